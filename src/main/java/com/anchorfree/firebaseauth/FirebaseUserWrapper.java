/*
 * Abstract view of a Firebase user: identity, email, display name, photo and provider data. Every
 * accessor except isAnonymous may return null, so callers must check.
 */
package com.anchorfree.firebaseauth;

import android.net.Uri;

import com.google.firebase.auth.UserInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class FirebaseUserWrapper {

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract String getEmail();

    @Nullable
    public abstract String getDisplayName();

    @Nullable
    public abstract Uri getPhotoUrl();

    public abstract boolean isAnonymous();

    @Nullable
    public abstract List<? extends UserInfo> getProviderData();

}
