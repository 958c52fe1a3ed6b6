// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served by any registry):
// the kit's one configuration, set once by initialize.
package com.twitter.sdk.android.core;

public class Twitter {

    private static TwitterConfig config;

    private Twitter() {
    }

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        if (config == null) {
            config = twitterConfig;
        }
    }

    static synchronized TwitterConfig config() {
        if (config == null) {
            throw new IllegalStateException("Must initialize Twitter before using it");
        }
        return config;
    }

    public static TwitterAuthConfig getAuthConfig() {
        return config().twitterAuthConfig;
    }

    public static Logger getLogger() {
        return config().logger;
    }
}
