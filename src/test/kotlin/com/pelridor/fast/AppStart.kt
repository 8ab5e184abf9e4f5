package com.pelridor.fast

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does, with Robolectric as the host (README: the start command):
 * the application class from the manifest, then the launcher activity. It does only the host's part:
 * it opens each activity the app starts, reports the one in front to ActivityManager, and runs the
 * main looper. For each screen it prints the activity's name and the texts it shows, and saves a
 * picture of it under target/screens. Not part of the test run (picked with -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var front: Activity? = null
        var idleSince = 0
        var steps = 0
        // Until the screen after the splash has run 5 s, or 60 s in all
        while (idleSince < 50 && steps++ < 600) {
            if (intent != null) {
                // The screen being left is reported before the next one replaces it.
                front?.let { report(it) }
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // Set in front before it is built, so foreground checks made while it starts see
                // it.
                shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(
                    listOf(ActivityManager.RunningTaskInfo().apply { topActivity = intent!!.component })
                )
                // setup() takes the activity through create, start and resume, as a launch does.
                front = Robolectric.buildActivity(type, intent).setup().get()
                idleSince = 0
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // null when nothing was started during this step.
            intent = shadowOf(app).nextStartedActivity
            // Only steps away from the splash count, so a long splash never ends the run.
            if (front!!.javaClass.simpleName != "StartActivity") idleSince++
        }
        report(front!!)
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        texts(root).forEach { println("   $it") }
        val bitmap = render(activity)
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: ${file.path}")
    }

    private fun render(activity: Activity): Bitmap {
        val root = activity.window.decorView
        // The frame's time, which the device's renderer sets and animations are drawn at
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        // createBitmap rejects a width or height of 0, as on a view not yet laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides all its children too.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are left out.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
