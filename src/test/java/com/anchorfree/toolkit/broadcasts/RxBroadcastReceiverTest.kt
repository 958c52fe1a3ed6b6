/*
 * Subscribes to RxBroadcastReceiver for one action and sends a matching and a non-matching
 * broadcast to the app's own package. It checks that only the matching one arrives. After the
 * observer is disposed, a further matching broadcast must add nothing.
 */
package com.anchorfree.toolkit.broadcasts

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The screen, network and notification-action jobs listen to broadcasts through this stream. */
@RunWith(AppTestRunner::class)
class RxBroadcastReceiverTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun emitsBroadcastsOfTheActionUntilDisposed() {
        val observer = RxBroadcastReceiver(context).observe(ACTION).test()

        // setPackage limits delivery to this app; broadcasts are delivered through the main
        // looper, so counts are checked only after idle().
        context.sendBroadcast(Intent(ACTION).setPackage(context.packageName))
        context.sendBroadcast(Intent("other.action").setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        observer.assertValueCount(1)
        assertEquals(ACTION, observer.values()[0].action)

        observer.dispose()
        context.sendBroadcast(Intent(ACTION).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // Still one: the broadcast sent after dispose() was not emitted.
        observer.assertValueCount(1)
    }

    private companion object {
        const val ACTION = "com.anchorfree.test.ACTION_CONNECT"
    }
}
