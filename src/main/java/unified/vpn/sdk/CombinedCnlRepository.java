/*
 * Fans CnlRepository calls out to a list of delegate repositories: clear reaches each delegate in
 * order, load concatenates their results, and store throws UnsupportedOperationException.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CombinedCnlRepository implements CnlRepository {

    @NonNull
    private static final Logger LOGGER = Logger.create("CombinedCnlRepository");

    @NonNull
    private final List<CnlRepository> delegates;

    public CombinedCnlRepository(@NonNull List<CnlRepository> delegates) {
        // The caller's list is kept as is, so later changes to that list change which delegates
        // are used.
        this.delegates = delegates;
    }

    @Override
    public void clear(@NonNull String ns) {
        for (CnlRepository repo : delegates) {
            repo.clear(ns);
        }
    }

    @NonNull
    @Override
    public List<CnlConfig> load(@NonNull String ns) {
        List<CnlConfig> result = new ArrayList<>();
        for (CnlRepository repo : delegates) {
            // A failing delegate is logged and skipped so the others still contribute; results
            // keep delegate order, and duplicates are not merged.
            try {
                result.addAll(repo.load(ns));
            } catch (Throwable t) {
                LOGGER.warning(t);
            }
        }
        return result;
    }

    @Override
    public void store(@NonNull String ns, @NonNull List<CnlConfig> configs) {
        throw new UnsupportedOperationException();
    }
}
