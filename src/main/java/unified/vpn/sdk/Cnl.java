package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A carrier's list of network rules (CnlConfig): on which networks the VPN stays off.
 */
public interface Cnl {

    void clear(@NonNull CompletableCallback completionCallback);

    void loadList(@NonNull Callback<List<CnlConfig>> callback);

    void updateList(@NonNull List<CnlConfig> newList, @NonNull CompletableCallback completionCallback);
}
