/*
 * Contract for clearing, loading and storing CnlConfig lists keyed by a namespace string; load is
 * declared never to return null.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.List;

public interface CnlRepository {

    Logger LOGGER = Logger.create("CnlRepository");

    void clear(@NonNull String ns);

    @NonNull
    List<CnlConfig> load(@NonNull String ns);

    void store(@NonNull String ns,
               @NonNull List<CnlConfig> cnlConfigs);
}
