// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served by any registry):
// a signed-in identity.
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
