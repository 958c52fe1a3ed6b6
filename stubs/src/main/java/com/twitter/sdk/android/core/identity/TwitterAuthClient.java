// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core, not served by any registry):
// authorisation. No Twitter service is asked: authorize() starts LocalAuthActivity, which
// authorises the local test identity of this install, and onActivityResult() hands its session
// (or the cancellation) to the callback.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * The pending callback belongs to this client only, so two clients can each start an
 * authorisation; in Twitter Kit, the in-progress state is shared by all clients in the process.
 */
public class TwitterAuthClient {

    private static final String TAG = "Twitter";

    private Callback<TwitterSession> pending;

    public TwitterAuthClient() {
        Twitter.getAuthConfig();
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (pending != null) {
            callback.failure(new TwitterException("Authorize already in progress"));
            return;
        }
        pending = callback;
        Twitter.getLogger().d(TAG, "authorize with the local test identity");
        Intent intent = new Intent(activity, LocalAuthActivity.class)
            .putExtra(LocalAuthActivity.EXTRA_CONSUMER_KEY, Twitter.getAuthConfig().getConsumerKey());
        activity.startActivityForResult(intent, Twitter.getAuthConfig().getRequestCode());
    }

    public void cancelAuthorize() {
        pending = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != Twitter.getAuthConfig().getRequestCode() || pending == null) {
            return;
        }
        Callback<TwitterSession> callback = pending;
        pending = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(LocalAuthActivity.EXTRA_TOKEN)) {
            TwitterSession session = new TwitterSession(
                new TwitterAuthToken(data.getStringExtra(LocalAuthActivity.EXTRA_TOKEN),
                    data.getStringExtra(LocalAuthActivity.EXTRA_SECRET)));
            callback.success(new Result<>(session));
        } else {
            callback.failure(new TwitterException("Authorize failed: the request was canceled"));
        }
    }
}
