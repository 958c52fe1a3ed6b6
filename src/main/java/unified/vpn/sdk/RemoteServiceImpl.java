/*
 * Connects to AFVpnService through a RemoteServiceSource and exposes the bound service as
 * IVpnControlService. The source is built once per instance. Its mapper names the service class
 * and turns the binder into the interface through the AIDL stub, and its connect and disconnect
 * hooks forward to whatever callbacks configure stored last. Because of that forwarding, configure
 * can be called before or after bind, and events that arrive before configure are dropped. bind,
 * doIfServiceAvailable and getIfServiceAvailable hand straight through to the source.
 */
package unified.vpn.sdk;

import android.app.Service;
import android.content.Context;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;

public class RemoteServiceImpl implements RemoteService {

    @Nullable
    private Consumer<IVpnControlService> onConnectAction;
    @Nullable
    private Consumer<IVpnControlService> onDisConnectAction;

    private void onConnectedToService(@NonNull IVpnControlService mIVpnControlService) throws Exception {
        // The field is read into a local once, so the null check and the call use the same
        // reference even if configure replaces it in between. The source runs this hook through
        // its doIfServiceAvailable, which logs and swallows anything the callback throws.
        Consumer<IVpnControlService> onConnectAction = this.onConnectAction;
        if (onConnectAction != null) {
            onConnectAction.accept(mIVpnControlService);
        }
    }

    /**
     * This uses the same local-copy pattern. The source runs this hook before it cancels its task,
     * so the callback still receives the live service instance.
     */
    private void onServiceDisconnected(@NonNull IVpnControlService mIVpnControlService) throws Exception {
        Consumer<IVpnControlService> onDisConnectAction = this.onDisConnectAction;
        if (onDisConnectAction != null) {
            onDisConnectAction.accept(mIVpnControlService);
        }
    }

    /**
     * The method references capture this, so the hooks always read the current callback fields
     * rather than the values present at construction.
     */
    @NonNull
    private final RemoteServiceSource<IVpnControlService> remoteServiceSource =
            RemoteServiceSource.<IVpnControlService>newBuilder(new RemoteServiceSource.RemoteServiceMapper<IVpnControlService>() {
                @Override
                public Class<? extends Service> getService() {
                    return AFVpnService.class;
                }

                @Override
                public IVpnControlService map(@NonNull IBinder binder) {
                    return IVpnControlService.Stub.asInterface(binder);
                }
            }).actionOnConnect(this::onConnectedToService)
                    .actionOnDisconnect(this::onServiceDisconnected)
                    .build();

    @NonNull
    @Override
    public Task<IVpnControlService> bind(@NonNull Context context) {
        return remoteServiceSource.bind(context);
    }

    @Override
    public void configure(@NonNull Consumer<IVpnControlService> onConnectAction,
                          @NonNull Consumer<IVpnControlService> onDisConnectAction) {
        // Both callbacks are replaced together with no locking, and later connect or disconnect
        // events use whichever pair is stored at that moment.
        this.onConnectAction = onConnectAction;
        this.onDisConnectAction = onDisConnectAction;
    }

    @Override
    public void doIfServiceAvailable(@NonNull Consumer<IVpnControlService> action) {
        remoteServiceSource.doIfServiceAvailable(action);
    }

    @NonNull
    @Override
    public <K> K getIfServiceAvailable(@NonNull K defaultValue, @NonNull Function<IVpnControlService, K> function) {
        return remoteServiceSource.getIfServiceAvailable(defaultValue, function);
    }
}
