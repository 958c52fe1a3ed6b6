package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Names the request cipher of the backend client. No cipher is written here: PartnerApi sends
 * every request plain and only keeps this object.
 */
public class PartnerCelpher {

    @NonNull
    private final Context context;

    public PartnerCelpher(@NonNull Context context) {
        this.context = context;
    }
}
