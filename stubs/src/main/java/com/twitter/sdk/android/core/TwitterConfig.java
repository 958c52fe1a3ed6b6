// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served by any registry):
// what Twitter.initialize is given.
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {

    final Logger logger;
    final TwitterAuthConfig twitterAuthConfig;

    private TwitterConfig(Builder builder) {
        logger = builder.logger;
        twitterAuthConfig = builder.twitterAuthConfig;
    }

    public static class Builder {
        private Logger logger = new DefaultLogger(android.util.Log.WARN);
        private TwitterAuthConfig twitterAuthConfig;

        /** The stand-in keeps nothing of the context: its identity lives with its screen. */
        public Builder(Context context) {
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.twitterAuthConfig = authConfig;
            return this;
        }

        /** The stand-in logs through the logger whatever this says. */
        public Builder debug(boolean debug) {
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(this);
        }
    }
}
