/*
 * Converts an app-level OAuth provider credential into a Firebase AuthCredential, with both
 * declared non-null.
 */
package com.anchorfree.firebaseauth;

import com.anchorfree.architecture.repositories.OAuthProviderCredential;
import com.google.firebase.auth.AuthCredential;

import org.jetbrains.annotations.NotNull;

public interface AuthCredentialProviderMapper {

    @NotNull
    AuthCredential mapOAuthCredentialToAuthCredential(@NotNull OAuthProviderCredential credential);
}
