/*
 * Watches a content URI and its descendants on the main thread and forwards each change's last
 * path segment to a listener, optionally only when that segment equals a fixed key. Registration
 * happens in the constructor, and cancel unregisters it.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentProviderObserver extends ContentObserver implements ObservableSubscription {

    @NonNull
    private final Context context;

    @NonNull
    private final ObservableListener listener;
    @NonNull
    private final Uri uri;

    @Nullable
    private final String key;

    public ContentProviderObserver(@NonNull Context context, @NonNull Uri uri, @Nullable String key, @NonNull ObservableListener listener) {
        // A Handler on the main looper means onChange, and therefore the listener, runs on the
        // main thread.
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
        this.key = key;
        this.uri = uri;
        this.listener = listener;
        // The observer is registered as soon as it is constructed, so callers don't call start
        // themselves.
        start();
    }

    @Override
    public void cancel() {
        stop();
    }

    @Override
    public void onChange(boolean selfChange, @NonNull Uri uri) {
        super.onChange(selfChange, uri);
        // With a null key every change passes. Otherwise a change to ".../abc" reaches the
        // listener only when key is "abc".
        if (key == null || key.equals(uri.getLastPathSegment())) {
            listener.onChange(uri.getLastPathSegment());
        }
    }

    public void start() {
        // The true flag also reports changes to descendant URIs, which is why onChange filters on
        // the last path segment.
        context.getContentResolver().registerContentObserver(uri, true, this);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }
}
