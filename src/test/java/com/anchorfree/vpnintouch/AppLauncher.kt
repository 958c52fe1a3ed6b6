package com.anchorfree.vpnintouch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import partnerbackend.PartnerBackendServer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Starts the app in Robolectric, the way the README describes (not part of the test suite: its
 * name is no test name, so only `-Dtest=AppLauncher` runs it):
 *
 *     mvn -q -o test -pl android-libs,stubs,android-test-libs,app -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 *
 * The application (VITApplication) and MainActivity come from the manifest. The partner backend
 * replacement is started on PartnerBackendConfig's default port unless one already listens there.
 * After the first screens settle it prints the texts on screen and saves a picture of it to
 * app/target/app-screen.png (native graphics: Linux and macOS x86_64, macOS arm64).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = ["com.getkeepsafe.relinker"])
class AppLauncher {

    @Test
    fun launch() {
        val server = try {
            PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()
        } catch (e: IOException) {
            null
        }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle(activity)
            println("== visible texts")
            val roots = listOfNotNull(activity.window.decorView, shownDialogView())
            roots.forEach { root -> visibleTexts(root).forEach { println(it) } }
            val file = File("target/app-screen.png")
            FileOutputStream(file).use { screenshot(roots).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screen saved to ${file.absolutePath}")
        } finally {
            server?.stop()
        }
    }

    /** Runs the main looper while background work (Rx, the SDK) posts to it, up to 15 s. */
    private fun settle(activity: Activity) {
        var last = ""
        var stableSince = System.currentTimeMillis()
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = listOfNotNull(activity.window.decorView, shownDialogView())
                .joinToString("|") { visibleTexts(it).joinToString() + it.hashCode() }
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > 2_000) {
                return
            }
            Thread.sleep(100)
        }
    }

    private fun shownDialogView(): View? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity's window with a shown dialog drawn centred over it. */
    private fun screenshot(roots: List<View>): Bitmap {
        val screen = roots.first()
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        screen.draw(canvas)
        roots.drop(1).forEach { dialog ->
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
