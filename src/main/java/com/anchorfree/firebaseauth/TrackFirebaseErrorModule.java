/*
 * Dagger module that injects FirebasePurchaseErrorEventFactory wherever an ApiErrorEventFactory is
 * requested. The binding is unscoped.
 */
package com.anchorfree.firebaseauth;

import com.anchorfree.architecture.repositories.ApiErrorEventFactory;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class TrackFirebaseErrorModule {

    @Binds
    @NotNull
    public abstract ApiErrorEventFactory firebaseErrorTrackAction$firebase_auth_release(
            @NotNull FirebasePurchaseErrorEventFactory firebasePurchaseErrorEventFactory);
}
