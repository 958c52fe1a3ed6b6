/*
 * Builds a mailto intent for a feedback email and starts it from the given activity. The subject
 * carries the star rating, and the body lists device, account and token details. The
 * TelephonyManager is optional: when it is null, Kotlin string interpolation writes "null" on the
 * country and carrier lines instead of failing.
 */
package com.anchorfree.vpnintouch.screens.rateus

import android.app.Activity
import android.os.Build
import android.telephony.TelephonyManager
import com.anchorfree.kraken.client.ClientApi
import com.anchorfree.vpnintouch.R
import de.cketti.mailto.EmailIntentBuilder
import javax.inject.Inject

class FeedBackRouter @Inject constructor(
    private val clientApi: ClientApi,
    private val telephonyManager: TelephonyManager?,
) {

    fun open(user: FeedbackUserInfo, rating: Int, activity: Activity) {
        // The body is filled from Build constants, the FeedbackUserInfo fields and the injected
        // services, and trimIndent strips the shared leading whitespace so each line starts flush
        // left.
        val deviceInfo =
            """
            Version: 3.1.1| Build 30248040
            Device: ${Build.BRAND}/${Build.PRODUCT}/${Build.MODEL}
            User name: ${user.login}
            User ID: ${user.id}
            User status: ${if (user.isPremium) "paid" else "free"}
            Token: ${clientApi.getToken()}
            ROM info: Android ${Build.VERSION.RELEASE}
            Country ISO: ${telephonyManager?.networkCountryIso}
            Carrier: ${telephonyManager?.simOperatorName}
        """.trimIndent()

        val intent = EmailIntentBuilder.from(activity)
            .to(FEEDBACK_EMAIL)
            .subject(activity.getString(R.string.feedback_email_subject, rating))
            .body(deviceInfo)
            .build()
        activity.startActivity(intent)
    }

    private companion object {
        /**
         * Every address in this list goes into the To field of the same email.
         */
        val FEEDBACK_EMAIL = listOf(
            "qa@company.example",
            "dev.one@company.example",
            "dev.two@company.example"
        )
    }
}
