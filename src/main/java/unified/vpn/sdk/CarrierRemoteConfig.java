/*
 * Exposes remote configuration by splitting the work between two collaborators. Value lookups,
 * defaults and the last fetch time come from the repository. Listening and fetching go through the
 * loader, whose results reach the repository by means this class does not show.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class CarrierRemoteConfig implements RemoteConfig {

    @NonNull
    private final RemoteConfigRepository remoteConfigRepository;

    private RemoteConfigLoader loader;


    public CarrierRemoteConfig(@NonNull RemoteConfigRepository remoteConfigRepository,
                        @NonNull RemoteConfigLoader loader) {
        this.remoteConfigRepository = remoteConfigRepository;
        this.loader = loader;
    }

    @Override
    @Nullable
    public Object get(@NonNull String key, @Nullable Object defaultValue) {
        return remoteConfigRepository.get(key, defaultValue);
    }

    @Override
    public long lastFetchTime() {
        return remoteConfigRepository.lastUpdate();
    }

    @NonNull
    @Override
    public ObservableSubscription listen(@NonNull ObservableListener listener) {
        return loader.addListener(listener);
    }

    @Override
    public void setDefaults(@NonNull Map<String, Object> defaults) {
        remoteConfigRepository.setDefaults(defaults);
    }

    @Override
    public void update(long ttl, @NonNull CompletableCallback listener) {
        // continueWith is given no executor, so Bolts runs the callback on the thread that
        // completes the load, or at once if it is already done.
        loader.loadConfig(ttl)
                .continueWith(BoltsExtensions.callbackContinue(listener));
    }
}
