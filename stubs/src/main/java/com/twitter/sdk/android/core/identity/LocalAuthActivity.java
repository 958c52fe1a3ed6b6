// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served by any registry):
// the screen authorize() starts. It shows nothing: it answers at once with the local test
// identity of this install for the app's consumer key, made on first use and kept in the app's
// preferences.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.security.SecureRandom;
import java.util.Locale;

public class LocalAuthActivity extends Activity {

    static final String EXTRA_CONSUMER_KEY = "consumer_key";
    static final String EXTRA_TOKEN = "tk";
    static final String EXTRA_SECRET = "ts";
    private static final String PREFS = "com.twitter.sdk.android.core.local_identity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String consumerKey = getIntent().getStringExtra(EXTRA_CONSUMER_KEY);
        if (consumerKey == null || consumerKey.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
            if (!prefs.contains(consumerKey + EXTRA_TOKEN)) {
                SecureRandom random = new SecureRandom();
                long userId = random.nextLong() & Long.MAX_VALUE;
                prefs.edit()
                    .putString(consumerKey + EXTRA_TOKEN, userId + "-" + hex(random))
                    .putString(consumerKey + EXTRA_SECRET, hex(random))
                    .apply();
            }
            setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_TOKEN, prefs.getString(consumerKey + EXTRA_TOKEN, null))
                .putExtra(EXTRA_SECRET, prefs.getString(consumerKey + EXTRA_SECRET, null)));
        }
        finish();
    }

    private static String hex(SecureRandom random) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format(Locale.ROOT, "%02x", b));
        }
        return text.toString();
    }
}
