/*
 * Renders the launcher screen to target/screen.png, so the start-up layout can be looked at as an
 * image.
 */
package com.privavel.privavel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here, not a test: launches the manifest's launcher activity through the real
 * application class, lets the main looper settle, and writes a PNG of the screen to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The activity class is read from the manifest's launch intent, so a change of launcher
        // needs no edit here.
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // The first pass runs pending main-looper work, the pause lets background loads finish,
        // and the second pass runs what they posted back.
        waitFor { true }
        Thread.sleep(500)
        waitFor { true }
        val root = activity.window.decorView
        // Native graphics mode makes drawing produce real pixels, and setup has already given the
        // window its size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist under the working directory, or opening the
        // stream fails.
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
