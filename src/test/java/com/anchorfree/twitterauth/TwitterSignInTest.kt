/*
 * Starts the app at its welcome screen with a local PartnerBackendServer running and reads the
 * stored user through UserJsonAdapter. It then runs the OAuth login use case for Twitter. The
 * login's activity-for-result request is answered by building LocalAuthActivity from the requested
 * intent and feeding its result back to MainActivity. The test waits for the use case to finish
 * and compares the stored user before and after. The server starts with the test instance and is
 * stopped after each test.
 */
package com.anchorfree.twitterauth

import android.preference.PreferenceManager
import com.anchorfree.architecture.data.MoshiAdapterModule
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.anchorfree.authflowrepository.createOauthLoginUseCase
import com.anchorfree.firebaseauth.FirebaseUserAccountRepository
import com.anchorfree.kraken.client.UserJsonAdapter
import com.anchorfree.vpnintouch.AppTestRunner
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.awaitMain
import com.anchorfree.vpnintouch.startAtWelcome
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule
import com.squareup.moshi.JsonDataException
import com.twitter.sdk.android.core.identity.LocalAuthActivity
import dagger.Lazy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import partnerbackend.PartnerBackendServer

/**
 * Sign-in with Twitter from MainActivity: the first start's anonymous user, then the Twitter Kit
 * stand-in's identity through Firebase Auth to the backend replacement; the user is stored as JSON.
 */
@RunWith(AppTestRunner::class)
class TwitterSignInTest {

    /**
     * Started in the field initializer, so it already listens when startAtWelcome runs.
     */
    private val server = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theAnonymousUserSignsInWithTwitterThroughTheStandIn() {
        val activity = startAtWelcome()
        val adapter = UserJsonAdapter(MoshiAdapterModule.provideMoshi())
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Reads the JSON under PREF_KEY_USER_STATUS on each call; either `!!` fails the test if
        // nothing is stored or the JSON parses to null.
        fun storedUser() = adapter.fromJson(prefs.getString(FirebaseUserAccountRepository.PREF_KEY_USER_STATUS, null)!!)!!
        val anonymous = storedUser()
        assertEquals(true, anonymous.isAnonymous)
        assertNotEquals("", anonymous.token)

        // Built directly from OAuthProviderModule, with MainActivity answering its
        // activity-for-result calls.
        val twitter = OAuthProviderModule.provideTwitterOAuthLogin(activity, OAuthProviderModule.asyncActivityForResult(activity))
        // Set by either subscription callback, so the wait below ends on success or failure, and
        // getOrThrow then rethrows a failure.
        var result: Result<Unit>? = null
        // The login is wrapped in a dagger Lazy, so the use case resolves the Twitter provider
        // only when oauth is called.
        createOauthLoginUseCase(
            OAuthProvidersMap(mapOf(OAuthSocialProvider.OAUTH_TWITTER to Lazy { twitter })),
            activity.userAccountRepository
        ).oauth(OAuthSocialProvider.OAUTH_TWITTER).subscribe({ result = Result.success(Unit) }, { result = Result.failure(it) })
        // The stand-in's authorisation screen answers at once; its result goes back to MainActivity.
        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Taking, not peeking, removes the request from the shadow's queue of started activities.
        val request = shadowOf(activity).nextStartedActivityForResult
        val authorization = shadowOf(Robolectric.buildActivity(LocalAuthActivity::class.java, request.intent).create().get())
        // Delivers that code and intent to MainActivity as if the started activity had finished,
        // which lets the pending login continue.
        shadowOf(activity).receiveResult(request.intent, authorization.resultCode, authorization.resultIntent)
        awaitMain { result != null }

        result!!.getOrThrow()
        val signedIn = storedUser()
        assertEquals(false, signedIn.isAnonymous)
        // After sign-in the stored user is a different one: its id differs and it is no longer
        // anonymous.
        assertNotEquals(anonymous.id, signedIn.id)
        // A stored user without its status is refused.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"user_status":null,"token":"t"}""") }
    }
}
