package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Sends a tracker's stored events. The ids of the events that were delivered are added to
 * idsToDelete; true when the upload went through.
 */
public interface ITrackerTransport {

    boolean upload(@NonNull List<String> idsToDelete, @NonNull List<JsonEvent> events);
}
