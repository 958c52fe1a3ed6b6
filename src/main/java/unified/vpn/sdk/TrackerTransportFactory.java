package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds the transport of one tracker, named by class in the tracker config.
 */
public interface TrackerTransportFactory {

    @NonNull
    ITrackerTransport create(@NonNull Context context, @NonNull DepsLocator depsLocator, @NonNull String trackerKey);
}
