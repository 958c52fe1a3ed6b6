/*
 * Extends the connection end event with an optional network availability figure, sent under the
 * type connection_end_detailed.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class EventConnectionEndDetailed extends EventConnectionEnd {

    /**
     * Sentinel meaning the value was never set; the key is only added when the value differs from
     * it, so passing exactly -1.0 also leaves it out.
     */
    private static final float UNDEFINED = -1.0f;

    private float networkAvailability = UNDEFINED;


    public EventConnectionEndDetailed() {
        super("connection_end_detailed");
    }

    @Override
    @NonNull
    public Bundle getTrackingBundle() {
        Bundle bundle = super.getTrackingBundle();
        if (networkAvailability != UNDEFINED) {
            bundle.putFloat("network_availability", networkAvailability);
        }
        return bundle;
    }

    @NonNull
    public EventConnectionEndDetailed setNetworkAvailability(float networkAvailability) {
        this.networkAvailability = networkAvailability;
        return this;
    }

}
