// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served by any registry):
// where the kit logs.
package com.twitter.sdk.android.core;

public interface Logger {

    void d(String tag, String text);
}
