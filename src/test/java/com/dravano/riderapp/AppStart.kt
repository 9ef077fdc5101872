package com.dravano.riderapp

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dravano.riderapp.view.activities.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the stub rider server, points the app at it, launches the
 * app from its launcher intent, prints the screen it reached and writes target/app-start.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppRun.setUp()
        println("Stub rider server: ${AppRun.server.url()}")
        val activity = AppRun.launch { it !is SplashActivity }.last()
        AppRun.idleUntil(2_000) { false }
        println("Reached: ${activity.javaClass.name}")
        AppRun.visibleTexts(activity).forEach { println("  text: $it") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/app-start.png")
    }
}
