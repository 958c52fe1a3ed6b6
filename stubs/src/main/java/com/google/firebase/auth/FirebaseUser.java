// Stand-in for firebase-auth's FirebaseUser (Firebase Authentication is not served by any
// registry): an account of the in-memory FirebaseAuth stand-in, with the providers linked to it.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {

    private static final String FIREBASE_PROVIDER_ID = "firebase";

    private final FirebaseAuth auth;
    private final String uid;
    private String email;
    /** Set for accounts that signed up with an email. */
    String password;
    private final List<UserInfo> providerData = new ArrayList<>();

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String getProviderId() {
        return FIREBASE_PROVIDER_ID;
    }

    /** The stand-in learns no names from the providers. */
    @Override
    public String getDisplayName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    /** A user stays anonymous until a provider is linked to it. */
    public boolean isAnonymous() {
        return providerData.isEmpty();
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.unmodifiableList(providerData);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return auth.issueIdToken(this);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }

    void setEmail(String email) {
        this.email = email;
    }

    void addProvider(String providerId) {
        providerData.add(new ProviderInfo(providerId));
    }

    boolean hasProvider(String providerId) {
        for (UserInfo info : providerData) {
            if (info.getProviderId().equals(providerId)) {
                return true;
            }
        }
        return false;
    }

    private static final class ProviderInfo implements UserInfo {
        private final String providerId;

        ProviderInfo(String providerId) {
            this.providerId = providerId;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getDisplayName() {
            return null;
        }
    }
}
