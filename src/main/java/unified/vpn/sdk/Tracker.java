/*
 * Process-wide event dispatcher: INSTANCE forwards each EventBase's name and tracking bundle to
 * the TrackerDelegate set most recently.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.utils.ObjectHelper;

public class Tracker {

    /**
     * No-op default, so events tracked before setTrackerDelegate is called are silently discarded.
     */
    @NonNull
    private TrackerDelegate trackerDelegate = (event, payload) -> {
        // do nothing
    };

    @NonNull
    public static final Tracker INSTANCE = new Tracker();

    public void setTrackerDelegate(@NonNull TrackerDelegate trackerDelegate) {
        this.trackerDelegate = trackerDelegate;
    }

    public void track(@NonNull EventBase event) {
        trackerDelegate.track(ObjectHelper.requireNonNull(event.getEventName()), event.getTrackingBundle());
    }

    public interface TrackerDelegate {
        void track(@NonNull String event, @NonNull Bundle payload);
    }
}
