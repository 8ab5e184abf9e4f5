/*
 * Covers classes that need no Android runtime, so the test extends no app base. EnumConverters is
 * checked for two-way mappings and their failures. ViewOverlayApi18 is built around different
 * objects, and each check shows which calls it forwards to that object. The static flag zzbky.zzd
 * switches the request field a connection uses, and it is reset after every test.
 */
package com.pelridor.fast.lib

import androidx.transition.ViewOverlayApi18
import androidx.work.EnumConverters
import com.google.android.gms.internal.ads.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

class PlainPiecesTest {

    @After
    fun resetFlag() {
        zzbky.zzd.value = false
    }

    // Target apps and names map both ways, case-sensitively; unknown values throw.
    @Test
    fun enumConverters() {
        // Ints 1 and 2 map to lower-case app names and upper-case constant names.
        assertEquals(listOf("facebook", "instagram"), listOf(1, 2).map(EnumConverters::getTargetApp))
        assertEquals(listOf("FACEBOOK", "INSTAGRAM"), listOf(1, 2).map(EnumConverters::name))
        assertEquals(listOf(1, 2), listOf("FACEBOOK", "INSTAGRAM").map(EnumConverters::valueOf))
        // 0 gives the string "null" rather than throwing.
        assertEquals(listOf("EXPONENTIAL", "LINEAR", "null"), listOf(1, 2, 0).map(EnumConverters::stringValueOf))
        val npe = NullPointerException::class.java
        assertThrows(npe) { EnumConverters.getTargetApp(3) }
        assertThrows(npe) { EnumConverters.name(0) }
        // Out-of-range ints and a null name throw NullPointerException.
        assertEquals("Name is null", assertThrows(npe) { EnumConverters.valueOf(null) }.message)
        // Lookup is case-sensitive: "facebook" is rejected even though 1 maps to it.
        assertEquals("No enum constant com.facebook.login.LoginTargetApp.facebook",
            assertThrows(IllegalArgumentException::class.java) { EnumConverters.valueOf("facebook") }.message)
    }

    // A connection starts once in state 1 or 3 (keyed by the flag), other states answer zzedj(2);
    // timings reach the recorder, the request builders nest, the service reaches the receiver.
    @Test
    fun overlayInterfaces() {
        val request = zzcbc().apply { zzh = "h"; zzj = "j" }
        fun start(state: Int) = zzeda().apply { zzh = state; zza = zzfzp(); zzf = zzedb() }.also {
            val overlay = ViewOverlayApi18(zzedt().apply { zzb = it })
            // Two calls return the same future, which shows the second call starts no new
            // connection.
            repeat(2) { _ -> assertSame(it.zza, overlay.zza(request)) }
        }
        val first = start(1)
        // State 1 connects once, moves to 3, and takes zzj ("j") from the request while the flag
        // is false.
        assertEquals(listOf(1, 3, "j", zzchc.zzf), first.run { listOf(zzf.connectCalls, zzh, zzg, zza.zzcExecutor) })
        first.zza.zzcListener.run()
        assertEquals(1, first.zzaCalls)
        zzbky.zzd.value = true
        // With the flag true, state 3 also connects once but takes zzh ("h").
        assertEquals(listOf(1, "h"), start(3).run { listOf(zzf.connectCalls, zzg) })
        val busy = zzeda().apply { zzh = 2; zzf = zzedb() }
        val answer = ViewOverlayApi18(zzedt().apply { zzb = busy }).zza(request) as zzfzj
        // State 2 never connects; it answers at once with a completed zzfzj holding code 2.
        assertEquals(listOf(2, 0), listOf((answer.value as zzedj).code, busy.zzf.connectCalls))

        val recorder = zzfmx()
        // Starting one second back makes each recorded duration at least 1000; the 60000 ceiling
        // allows for a slow run.
        val since = System.currentTimeMillis() - 1000
        ViewOverlayApi18(recorder).run { zzb(7, since, "d"); zza(8, since) }
        assertEquals(listOf(7, "d", 8), recorder.run { listOf(zzhEventId, zzhDetails, zzdEventId) })
        assertTrue(listOf(recorder.zzhDuration, recorder.zzdDuration).all { it in 1000L..60000L })

        val inner = zzbft()
        val innerBuilder = zzbfs().apply { zza = inner; zzb = true }
        val outer = zzbfb().apply { zzb = zzbft().apply { zza = innerBuilder } }
        val outerBuilder = zzbfa().apply { zza = outer }
        val adRequest = zzbge().apply { zza = outer.apply { zza = outerBuilder } }
        ViewOverlayApi18(zzfdw().apply { zzb = zzfdx().apply { zzb = zzfdn().apply { zzb = "app" } } }).zza(adRequest)
        assertEquals(listOf("app", inner, outerBuilder), listOf(inner.zzb, outer.zzb, adRequest.zzeBuilder))
        // Only the inner builder's zzaq is called, once, and it flips zzb to false; the outer
        // builder is untouched.
        assertEquals(listOf(1, false, 0), listOf(innerBuilder.zzaqCalls, innerBuilder.zzb, outerBuilder.zzaqCalls))

        val service = zzcce()
        val receiver = zzbqk()
        // The cast to Any makes the call choose the overload that forwards the service to the
        // receiver.
        ViewOverlayApi18(service).zza(receiver as Any)
        assertSame(service, receiver.zzaService)
    }
}
