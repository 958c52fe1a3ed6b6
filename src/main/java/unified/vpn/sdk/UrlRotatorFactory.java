package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Makes the UrlRotator of one carrier; DepsData may name another factory class.
 */
public class UrlRotatorFactory {

    @NonNull
    public UrlRotator create(@NonNull Context context, @NonNull ClientInfo clientInfo) {
        return new UrlRotator(clientInfo.getUrls());
    }
}
