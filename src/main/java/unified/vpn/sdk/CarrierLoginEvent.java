package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * A user signed in to the backend of the given carrier.
 */
public class CarrierLoginEvent {

    @NonNull
    private final String carrier;

    public CarrierLoginEvent(@NonNull String carrier) {
        this.carrier = carrier;
    }

    @NonNull
    public String getCarrier() {
        return carrier;
    }
}
