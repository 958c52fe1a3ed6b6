package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * One-shot result of an SDK call: exactly one of the two methods is called.
 */
public interface Callback<T> {

    void success(@NonNull T result);

    void failure(@NonNull VpnException e);
}
