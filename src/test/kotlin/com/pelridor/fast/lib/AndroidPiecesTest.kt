/*
 * Exercises library helper classes under the app's Robolectric base: file helpers on
 * CalleeHandler, bundle and shape helpers on zzb, and runnables whose int argument picks the
 * branch in run(). Each task test builds the objects a branch touches, runs it, and reads the
 * fields or counters it changed. Failures surface through two static sinks: zzcgp holds the last
 * logged message and error, and zzcaf.INSTANCE holds the last reported error and its source label.
 * Static flags and zzt.zza.zzn counters persist between tests, so resetStatics restores them after
 * each one.
 */
package com.pelridor.fast.lib

import android.os.Bundle
import android.os.RemoteException
import androidx.core.provider.CalleeHandler
import androidx.core.provider.CalleeHandler.*
import com.google.android.gms.ads.*
import com.google.android.gms.ads.zze
import com.google.android.gms.ads.internal.client.*
import com.google.android.gms.ads.internal.util.*
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.*
import com.google.android.gms.internal.measurement.*
import com.google.android.material.shape.ShapePath
import com.pelridor.fast.AppTest
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import java.io.File
import com.google.android.gms.ads.internal.client.zze as ErrorParcel

class AndroidPiecesTest : AppTest() {
    /**
     * Holds only the latest entry, so each assert must follow the failing run it checks.
     */
    private fun logged() = listOf(zzcgp.lastMessage, zzcgp.lastError.message)
    /**
     * Pairs the last reported error's message with the source label it was reported under.
     */
    private fun reported() = zzcaf.INSTANCE.run { listOf(lastError.message, lastSource) }

    @After
    fun resetStatics() {
        // Tests set these flags to true, and they stay static; without this reset a later test
        // would see true from an earlier one.
        zznv.zza.value = false
        zzpc.zza.value = false
        // zzjResult picks the branch of zza index 1, and zzdCalls counts that branch's zzd calls;
        // both must start at false and 0.
        zzt.zza.zzn.apply { zzjResult = false; zzdCalls = 0 }
    }

    // Files resolve under a made subdirectory, are written, made directories and deleted; flag.
    @Test
    fun calleeHandlerFiles() {
        val root = File(app.cacheDir, "callee")
        // An empty first part or a null second part resolves to null instead of a file.
        assertNull(resolveFile("", "f", root))
        assertNull(resolveFile("d", null, root))
        val file = resolveFile("d", "f", root)
        assertEquals(File(root, "d/f"), file)
        // Resolving creates the parent directory "d" but not the file "f".
        assertTrue(file.parentFile!!.isDirectory && !file.exists())
        assertTrue(writeBytes(file, byteArrayOf(1, 2)))
        assertArrayEquals(byteArrayOf(1, 2), file.readBytes())
        // Writing under a path whose parent is a regular file returns false instead of throwing.
        assertFalse(writeBytes(File(file, "x"), byteArrayOf(1)))
        // With false, an existing file stays a file; with true, the same path ends up a directory.
        assertTrue(ensureDirectory(file, false).isFile)
        assertTrue(ensureDirectory(file, true).isDirectory)
        // A second delete of the missing root still returns true.
        assertTrue(deleteRecursively(root) && !root.exists() && deleteRecursively(root))
        zznv.zza.value = true
        assertEquals(true, CalleeHandler.INSTANCE.zza_2())
    }

    // Values are put and read back by type, a wrong type throws; extractors, edge, flag.
    @Test
    fun zzbBundlesAndShapes() {
        val bundle = Bundle()
        // Each put overwrites "value": 1.5 stays a Double and 7L stays a Long, but the Int 3 reads
        // back as the String "3".
        assertEquals(listOf(1.5, "3", 7L), listOf(1.5, 3, 7L).map { zzb.zzb(bundle, it); bundle.get("value") })
        assertEquals("d", zzb.zza(bundle, "none", String::class.java, "d"))
        // A stored Long passes a Number check, so no exception and no default.
        assertEquals(7L, zzb.zza(bundle, "value", Number::class.java, 0))
        assertTrue(assertThrows(IllegalStateException::class.java) { zzb.zza(bundle, "value", String::class.java, null) }
            .message!!.endsWith("'value' expected [java.lang.String] but was [java.lang.Long]"))
        // Each call builds three fresh instances in a fixed order; the next line checks that none
        // is reused.
        val first = zzb.zza.zza()
        assertEquals(listOf(zzawm::class, zzavr::class, zzawi::class), first.map { it::class })
        assertTrue(zzb.zza.zza().indices.all { first[it] !== zzb.zza.zza()[it] })
        val path = ShapePath().also { zzb.zza.getEdgePath(5f, 2f, 0.5f, it) }
        // Edge arguments (5, 2, 0.5) give a single line ending at (5, 0), a length equal to the
        // first argument.
        assertEquals(listOf(1, 5f, 0f), listOf(path.lineCount, path.lastLineX, path.lastLineY))
        zzpc.zza.value = true
        assertEquals(true, zzb.zza.zza_2())
    }

    // Each run() branch of zza, zzc, zzd, zze and zzf, and the failures they log or report.
    @Test
    fun adTaskBranches() {
        val loader = AdLoader.Builder(app, "unit").build()
        val parcel = zzdr()
        zza(loader, parcel, 0).run()
        // Index 0 hands the parcel to the loader's zzc.zzg unchanged.
        assertSame(parcel, loader.zzc.zzgRequest)
        loader.zzc = object : zzeb() { override fun zzg(request: zzdr) { throw RemoteException("down") } }
        zza(loader, parcel, 0).run()
        // A RemoteException from zzg is logged with a fixed message and the cause's message, not
        // thrown.
        assertEquals(listOf("Failed to load ad.", "down"), logged())

        val owner = zzas().apply { zza = app; zzd = "a"; zze_2 = "b" }
        val executor = zzfzq()
        val checks = zzt.zza.zzn
        zza(owner, executor, 1).run()
        // While zzjResult is false, index 1 calls zzd once with the owner's zzd and zze_2 values.
        assertEquals(listOf(1, "a", "b"), checks.run { listOf(zzdCalls, zzdFirst, zzdSecond) })
        checks.zzjResult = true
        zza(owner, executor, 1).run()
        // Once zzjResult is true, the same index hands the executor a zzaq wrapping the owner, and
        // zzd is not called again.
        assertSame(owner, (executor.lastCommand as zzaq).zza)
        assertEquals(1, checks.zzdCalls)

        val collector = zzms()
        zza(zznr().apply { zzb = zzip().apply { zza = zziq().apply { zzr = collector } } }, "decoder", 2).run()
        // Index 2 emits event id 1012 carrying the decoder name and the collector's own event
        // time.
        assertEquals(listOf(1012, "decoder", collector.eventTime),
            collector.run { listOf(zzZEventId, zzZEvent.decoderName, zzZEvent.eventTime) })

        val request = AdRequest.Builder().build()
        val client = zzdu()
        zzc(BaseAdView(app).apply { zza = client }, request, 0).run()
        assertSame(request.zza, client.zzmRequest)
        val failing = object : zzdu() { override fun zzm(r: zzdr) { throw IllegalStateException("x") } }
        zzc(BaseAdView(app).apply { zza = failing }, request, 0).run()
        // A non-remote exception is reported with source "BaseAdView.loadAd" rather than logged.
        assertEquals(listOf("x", "BaseAdView.loadAd"), reported())
        assertSame(app, zzbev().also { zzc(it, app, 1).run() }.zzcContext)
        val listener = zzfcw()
        val error = ErrorParcel()
        zzc(zzfcu().apply { zze = zzfcv().apply { zzd = listener } }, error, 2).run()
        assertSame(error, listener.zzaError)

        fun view(manager: zzbs?) = BaseAdView(app).apply { zza = zzdu().apply { zzj = manager } }
        fun manager(fail: (String) -> Exception) = object : zzbs() {
            override fun zzz() { throw fail("zzz") }
            override fun zzx() { throw fail("zzx") }
            override fun zzB() { throw fail("zzB") }
        }
        // Each triple pairs a task with the manager method it calls and the source suffix reported
        // for it.
        listOf(Triple(::zzd, "zzz", "pause"), Triple(::zze, "zzx", "destroy"), Triple(::zzf, "zzB", "resume"))
            .forEach { (task, call, source) ->
            task(view(null), 0).run()
            task(view(manager(::RemoteException)), 0).run()
            // A RemoteException is logged under the "#007" message.
            assertEquals(listOf("#007 Could not call remote method.", call), logged())
            task(view(manager(::IllegalStateException)), 0).run()
            // Any other exception is reported under "BaseAdView." plus the action.
            assertEquals(listOf(call, "BaseAdView.$source"), reported())
        }

        zzd(owner, 1).run()
        val target = zzbeu().also { zzd(it, 2).run() }
        // zzd index 1 calls owner.zzr once and leaves state 4; index 2 calls target.zzd once.
        assertEquals(listOf(1, 4, 1), listOf(owner.zzrCalls, owner.zzrState, target.zzdCalls))

        val (held, free) = listOf("c", null).map { c -> zzty().apply { zzC = c; zzg = "g" } }
        val holder = zzrl().apply { zzb = "b"; zzc = "c" }
        zze(zztl().apply { zzs = arrayOf(held, free); zzl = holder }, 1).run()
        assertTrue(held.zzpValue && free.zzpValue)
        // Every track gets zzp set, but only one with a non-null zzC has zzC and zzg cleared;
        // "free" keeps "g".
        assertEquals(listOf(null, null, "g"), listOf(held.zzC, held.zzg, free.zzg))
        assertTrue(holder.zzb == null && holder.zzc == null)

        assertEquals(1, zzdsn().also { zzf(it, 1).run() }.zzdCalls)
        // Only the error is checked here, because logged() also compares the message field.
        zzf(object : zzdsn() { override fun zzd() { throw RemoteException("y") } }, 1).run()
        assertEquals("y", zzcgp.lastError.message)
    }
}
