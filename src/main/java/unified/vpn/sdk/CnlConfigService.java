/*
 * Builds a flat list of network rules from all registered clients. loadRegisteredClients gives the
 * clients, and the local repository, keyed by carrier id, gives each client's rules.
 */
package unified.vpn.sdk;

import android.util.Pair;

import androidx.annotation.NonNull;

import bolts.Task;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the network rules of every registered carrier.
 */
public class CnlConfigService {

    @NonNull
    private final CnlRepository repository;
    @NonNull
    private final UnifiedSdkConfigSource configSource;

    public CnlConfigService(@NonNull KeyValueStorage storage, @NonNull Gson gson, @NonNull UnifiedSdkConfigSource configSource) {
        // The repository is created here from the given storage and Gson, not injected.
        this.repository = new CnlLocalRepository(gson, storage);
        this.configSource = configSource;
    }

    /**
     * Each rule paired with the client it belongs to.
     */
    @NonNull
    public Task<List<Pair<ClientInfo, CnlConfig>>> load() {
        return configSource.loadRegisteredClients().continueWith(task -> {
            List<Pair<ClientInfo, CnlConfig>> result = new ArrayList<>();
            List<ClientInfo> clients = task.getResult();
            // A faulted or empty client load yields an empty list instead of an error, since
            // getResult is null for a faulted task.
            if (clients != null) {
                for (ClientInfo client : clients) {
                    for (CnlConfig config : repository.load(client.getCarrierId())) {
                        result.add(new Pair<>(client, config));
                    }
                }
            }
            return result;
        });
    }
}
