package com.anchorfree.vpnintouch.screens.help

import android.os.Looper
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The help screen's tips: read from the database under help/<language>, Android tips only. */
@RunWith(AppTestRunner::class)
class HelpTipsRepositoryTest {

    private lateinit var saved: Locale

    @Before
    fun setUp() {
        saved = Locale.getDefault()
        // The app's start sets up the default Firebase app from its resources.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = Locale.setDefault(saved)

    @Test
    fun aLanguageWithoutTipsGetsTheEnglishAndroidTips() {
        Locale.setDefault(Locale.JAPANESE)
        val tips = HelpTipsRepository().loadTips().test()
        shadowOf(Looper.getMainLooper()).idle()

        tips.assertComplete()
        val titles = tips.values().single().map { it.title }
        assertEquals(
            listOf("How do I connect?", "How do I change my location?", "The connection does not start"),
            titles
        )
    }
}
