/*
 * Builds the social sign-in clients for Facebook, Google and Twitter per activity and exposes them
 * through one `OAuthProvidersMap`. Each client is wrapped in Dagger's `Lazy`, so a provider's
 * setup runs only when its entry is first fetched. All three clients share an
 * `AsyncActivityForResult` that wraps the hosting activity for result-based login flows.
 */
package com.anchorfree.vpnintouch.dependencies

import android.app.Activity
import android.content.Context
import android.util.Log
import com.anchorfree.architecture.repositories.OAuthProvidersMap
import com.anchorfree.architecture.repositories.OAuthSocialProvider
import com.anchorfree.facebookauth.FacebookOAuthLogin
import com.anchorfree.firebaseauth.GoogleOAuthLogin
import com.anchorfree.shadowactivity.AsyncActivityForResult
import com.anchorfree.shadowactivity.AsyncActivityForResultImpl
import com.anchorfree.twitterauth.TwitterOAuthLogin
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
object OAuthProviderModule {

    @Provides
    fun oAuthProvidersMap(
        googleOAuthLogin: Lazy<GoogleOAuthLogin>,
        facebookOAuthLogin: Lazy<FacebookOAuthLogin>,
        twitterOAuthLogin: Lazy<TwitterOAuthLogin>
    ): OAuthProvidersMap {
        // The map is keyed by `OAuthSocialProvider`; a provider with no key here cannot be looked
        // up, and the `Lazy` values defer construction until get() is called.
        return OAuthProvidersMap(
            mapOf(
                OAuthSocialProvider.OAUTH_FACEBOOK to facebookOAuthLogin,
                OAuthSocialProvider.OAUTH_GOOGLE to googleOAuthLogin,
                OAuthSocialProvider.OAUTH_TWITTER to twitterOAuthLogin
            )
        )
    }

    @Provides
    fun asyncActivityForResult(@ActivityContext activity: Context): AsyncActivityForResult {
        // The cast requires the injecting activity to be `MainActivity`; from any other activity
        // this throws `ClassCastException`.
        return AsyncActivityForResultImpl((activity as MainActivity))
    }

    @Provides
    fun provideTwitterOAuthLogin(
        context: Activity,
        asyncActivityForResult: AsyncActivityForResult
    ): TwitterOAuthLogin {
        // The consumer key and secret come from string resources, so they are read through the
        // activity at call time.
        val config = TwitterAuthConfig(
            context.getString(R.string.twitter_consumer_key),
            context.getString(R.string.twitter_consumer_secret)
        )
        // The Twitter SDK is initialised with this auth config before `TwitterAuthClient` is
        // constructed a few lines below. It logs at DEBUG level through `DefaultLogger` while the
        // SDK's debug flag stays off.
        Twitter.initialize(
            TwitterConfig.Builder(context)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(config)
                .debug(false)
                .build()
        )
        return TwitterOAuthLogin(
            asyncActivityForResult,
            TwitterAuthClient()
        )
    }

    @Provides
    fun provideFacebookOAuthLogin(asyncActivityForResult: AsyncActivityForResult): FacebookOAuthLogin {
        // The login wraps the process-wide Facebook `LoginManager` singleton rather than creating
        // a new manager.
        return FacebookOAuthLogin(
            asyncActivityForResult,
            LoginManager.getInstance()
        )
    }

    @Provides
    fun provideGoogleOAuthLogin(
        context: Activity,
        asyncActivityForResult: AsyncActivityForResult
    ): GoogleOAuthLogin {

        val googleLoginClient = run {
            // The options request an ID token for the web client id from resources plus the user's
            // email, on top of the default sign-in scopes.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            // The client is bound to the current activity, so it lives only as long as this
            // activity component.
            GoogleSignIn.getClient(context, gso)
        }

        return GoogleOAuthLogin(
            asyncActivityForResult,
            googleLoginClient
        )
    }
}
