/*
 * Converts an app-level OAuth credential into a Firebase AuthCredential by choosing the Firebase
 * provider that matches the credential's social provider. Facebook, Twitter and Google are
 * handled, and any other provider throws NotImplementedError.
 */
package com.anchorfree.firebaseauth

import com.anchorfree.architecture.repositories.OAuthProviderCredential
import com.anchorfree.architecture.repositories.OAuthSocialProvider.OAUTH_FACEBOOK
import com.anchorfree.architecture.repositories.OAuthSocialProvider.OAUTH_GOOGLE
import com.anchorfree.architecture.repositories.OAuthSocialProvider.OAUTH_TWITTER
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.TwitterAuthProvider
import javax.inject.Inject

class AuthCredentialProvider @Inject constructor() : AuthCredentialProviderMapper {

    override fun mapOAuthCredentialToAuthCredential(oAuthCredential: OAuthProviderCredential): AuthCredential {
        return when (oAuthCredential.provider) {
            OAUTH_FACEBOOK -> FacebookAuthProvider.getCredential(oAuthCredential.token)
            // Twitter also needs a token secret, and a null secret is passed on as an empty
            // string.
            OAUTH_TWITTER -> TwitterAuthProvider.getCredential(oAuthCredential.token, oAuthCredential.secret ?: "")
            // For Google, the token is used as the ID token, and no access token is given.
            OAUTH_GOOGLE -> GoogleAuthProvider.getCredential(oAuthCredential.token, null)
            else -> throw NotImplementedError("Provider ${oAuthCredential.provider} is not supported by FirebaseUserAccountRepository")
        }
    }
}
