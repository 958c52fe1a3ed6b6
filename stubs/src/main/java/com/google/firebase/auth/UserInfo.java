// Stand-in for firebase-auth's UserInfo (Firebase Authentication is not served by any registry).
package com.google.firebase.auth;

public interface UserInfo {

    String getProviderId();

    String getDisplayName();
}
