/*
 * Keeps one carrier's list of CnlConfig entries in key-value storage through CnlLocalRepository.
 * Every storage call runs on bgExecutor, and the callback is invoked on callbackExecutor. A
 * successful clear or update also posts a NotificationUpdateEvent on the event bus.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Executor;

public class CarrierCnl implements Cnl {

    @NonNull
    private final Executor callbackExecutor;

    @NonNull
    private final Executor bgExecutor;

    @NonNull
    public final String carrier;

    @NonNull
    public final CnlLocalRepository localRepository;

    private final EventBus eventBus;

    public CarrierCnl(@NonNull Gson gson,
               @NonNull KeyValueStorage keyValueStorage,
               @NonNull String carrier,
               @NonNull EventBus eventBus,
               @NonNull Executor bgExecutor,
               @NonNull Executor callbackExecutor) {
        this.carrier = carrier;
        this.eventBus = eventBus;
        this.callbackExecutor = callbackExecutor;
        this.bgExecutor = bgExecutor;
        // The repository is not tied to a carrier, so every call below passes the carrier field as
        // the key scope; two instances with different carriers share storage without overlap.
        localRepository = new CnlLocalRepository(gson, keyValueStorage);
    }

    /**
     * Returns true only so that it can serve as the body of an onSuccess continuation, which needs
     * a result value.
     */
    private boolean notifyUpdate() {
        eventBus.post(new NotificationUpdateEvent());
        return true;
    }

    @Override
    public void clear(@NonNull CompletableCallback completionCallback) {
        // onSuccess skips notifyUpdate when the clear fails, so listeners hear of successful
        // writes only, and the fault passes on to the callback continuation.
        Task.call(() -> {
            localRepository.clear(carrier);
            return null;
        }, bgExecutor)
                .onSuccess(task -> notifyUpdate())
                .continueWith(BoltsExtensions.callbackContinue(completionCallback), callbackExecutor);
    }

    @Override
    public void loadList(@NonNull Callback<List<CnlConfig>> callback) {
        // A read changes nothing, so no update event is posted here.
        Task.call(() -> localRepository.load(carrier), bgExecutor)
                .continueWith(BoltsExtensions.callbackContinue(callback), callbackExecutor);
    }

    @Override
    public void updateList(@NonNull List<CnlConfig> newList, @NonNull CompletableCallback completionCallback) {
        // Same order as clear: store on the background executor, notify only on success, then
        // report success or error on the callback executor.
        Task.call(() -> {
            localRepository.store(carrier, newList);
            return null;
        }, bgExecutor)
                .onSuccess(task1 -> notifyUpdate())
                .continueWith(BoltsExtensions.callbackContinue(completionCallback), callbackExecutor);
    }
}
