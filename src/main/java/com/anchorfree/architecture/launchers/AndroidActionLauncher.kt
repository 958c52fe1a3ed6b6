package com.anchorfree.architecture.launchers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import timber.log.Timber

/**
 * Starts other apps' activities. The context may be the application's, so every intent starts a
 * new task. Without an app that handles an intent nothing starts and a warning is logged; for
 * Google Play the web page of the app is opened instead.
 */
class AndroidActionLauncher @Inject constructor(
    private val context: Context
) : ActionLauncher {

    override fun launchEmailChooser(emailAddress: String, subject: String, text: String, chooserTitle: String) {
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        launchActivityIntent(Intent.createChooser(email, chooserTitle))
    }

    override fun launchEmailApp() {
        launchActivityIntent(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL))
    }

    override fun launchGooglePlayForPackage(packageName: String) {
        try {
            start(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            launchWebUrl("https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    override fun launchActivityIntent(intent: Intent) {
        try {
            start(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "no activity for $intent")
        }
    }

    override fun launchShareChooser(subject: String, text: String, chooserTitle: String) {
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        launchActivityIntent(Intent.createChooser(share, chooserTitle))
    }

    override fun launchWebUrl(url: String) {
        launchActivityIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
