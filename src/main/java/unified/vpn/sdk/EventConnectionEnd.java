/*
 * Describes the end of a connection as a tracking event. Callers fill in duration and traffic
 * counts through chained setters, and getTrackingBundle adds them to the bundle that
 * EventConnection builds. Counts that are never set stay 0 and are still sent.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class EventConnectionEnd extends EventConnection {

    private long durationMs;
    private long bytesIn;
    private long bytesOut;

    public EventConnectionEnd() {
        this("connection_end");
    }

    /**
     * Lets subclasses send these same fields under their own event type; the no-argument
     * constructor uses connection_end.
     */
    public EventConnectionEnd(@NonNull String eventType) {
        super(eventType);
    }

    public long getBytesIn() {
        return bytesIn;
    }

    public long getBytesOut() {
        return bytesOut;
    }

    public long getDuration() {
        return durationMs;
    }

    @Override
    @NonNull
    public Bundle getTrackingBundle() {
        Bundle bundle = super.getTrackingBundle();

        bundle.putLong("duration", durationMs);

        // Traffic goes out as a single JSON string, e.g. bytesIn 1024 and bytesOut 2048 give
        // {"bytes_in":1024,"bytes_out":2048}.
        final JSONObject trafficJson = new JSONObject();
        try {
            trafficJson.put("bytes_in", bytesIn);
            trafficJson.put("bytes_out", bytesOut);
        } catch (JSONException e) {
            // Ignored
        }
        putString(bundle, "traffic", trafficJson.toString());
        return bundle;
    }

    @NonNull
    public EventConnectionEnd setBytesIn(long bytesIn) {
        this.bytesIn = bytesIn;
        return this;
    }

    @NonNull
    public EventConnectionEnd setBytesOut(long bytesOut) {
        this.bytesOut = bytesOut;
        return this;
    }

    @NonNull
    public EventConnectionEnd setDuration(long durationMs) {
        this.durationMs = durationMs;
        return this;
    }
}
