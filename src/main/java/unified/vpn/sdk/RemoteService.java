package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import bolts.Task;

/**
 * Handle to the bound VPN control service. bind() gives a task to wait on. The IfServiceAvailable
 * methods are for calls that should be skipped, or fall back to a default, when no service is
 * connected.
 */
public interface RemoteService {

    /**
     * Binds to client service
     *
     * @param context - binding context
     * @return bound task
     */
    @NonNull
    Task<IVpnControlService> bind(@NonNull Context context);

    /**
     * Configures callbacks to track service connect/disconnect events.
     *
     * @param onConnectAction    event will be produced every time service is connected
     * @param onDisConnectAction event will be produced every time service is disconnected
     */
    void configure(@NonNull Consumer<IVpnControlService> onConnectAction,
                   @NonNull Consumer<IVpnControlService> onDisConnectAction);

    /**
     * This method is useful when you should call something on client service but without any return value
     *
     * @param action remote action to call
     */
    void doIfServiceAvailable(@NonNull Consumer<IVpnControlService> action);

    /**
     * This method is useful when you should call something on client service and use it return value
     *
     * @param function remote action to call
     */
    <K> K getIfServiceAvailable(
            @NonNull K defaultValue,
            @NonNull Function<IVpnControlService, K> function);

}
