/*
 * Adapts a possibly null FirebaseUser to FirebaseUserWrapper, so a missing user reads as an empty
 * profile instead of throwing. Each getter forwards to the wrapped user when present and returns
 * null otherwise.
 */
package com.anchorfree.firebaseauth;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class GmsFirebaseUserWrapper extends FirebaseUserWrapper {

    @Nullable
    private final FirebaseUser firebaseUser;

    public GmsFirebaseUserWrapper(@Nullable FirebaseUser firebaseUser) {
        this.firebaseUser = firebaseUser;
    }

    @Nullable
    @Override
    public String getId() {
        return firebaseUser == null ? null : firebaseUser.getUid();
    }

    @Nullable
    @Override
    public String getEmail() {
        return firebaseUser == null ? null : firebaseUser.getEmail();
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return firebaseUser == null ? null : firebaseUser.getDisplayName();
    }

    @Nullable
    @Override
    public Uri getPhotoUrl() {
        return firebaseUser == null ? null : firebaseUser.getPhotoUrl();
    }

    @Override
    public boolean isAnonymous() {
        // A null user counts as not anonymous, since a boolean cannot be null. The short-circuit
        // && avoids calling isAnonymous on null.
        return firebaseUser != null && firebaseUser.isAnonymous();
    }

    @Nullable
    @Override
    public List<? extends UserInfo> getProviderData() {
        return firebaseUser == null ? null : firebaseUser.getProviderData();
    }
}
