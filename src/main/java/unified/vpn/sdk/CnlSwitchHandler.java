package unified.vpn.sdk;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Watches the network against the carriers' rules (VPN process). On a ruled network the VPN is
 * paused; when the device leaves it, a StateSwitchEvent tells the carrier the state the VPN had
 * before, so a carrier that was connected starts its last session again.
 */
public class CnlSwitchHandler implements BusListener {

    @NonNull
    private static final Logger LOGGER = Logger.create("CnlSwitchHandler");

    @NonNull
    private final CnlConfigService configService;
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final Executor executor;
    @NonNull
    private volatile VpnState lastState = VpnState.IDLE;
    @Nullable
    private volatile Pair<VpnState, ClientInfo> paused;

    public CnlSwitchHandler(@NonNull CnlConfigService configService,
                            @NonNull ConnectionObserver connectionObserver,
                            @NonNull EventBus eventBus,
                            @NonNull UnifiedSdkConfigSource configSource,
                            @NonNull Executor executor) {
        this.configService = configService;
        this.eventBus = eventBus;
        this.executor = executor;
        eventBus.register(this);
        connectionObserver.listen(this::onNetworkChange);
    }

    /**
     * True while the device is on a network a rule pauses the VPN on.
     */
    public boolean isPaused() {
        return paused != null;
    }

    @Override
    public void onReceiveEvent(@NonNull Object event) {
        if (event instanceof VpnStateEvent) {
            lastState = ((VpnStateEvent) event).getState();
        }
    }

    private void onNetworkChange(@NonNull SdkNetworkStatus status) {
        configService.load().continueWith(task -> {
            ClientInfo matched = null;
            List<Pair<ClientInfo, CnlConfig>> rules = task.getResult();
            if (rules != null) {
                for (Pair<ClientInfo, CnlConfig> rule : rules) {
                    if (rule.second.matches(status)) {
                        matched = rule.first;
                        break;
                    }
                }
            }
            Pair<VpnState, ClientInfo> wasPaused = paused;
            if (matched != null && wasPaused == null) {
                LOGGER.debug("Network %s paused by rule of %s", status, matched.getCarrierId());
                paused = new Pair<>(lastState, matched);
                eventBus.post(new NotificationUpdateEvent());
            } else if (matched == null && wasPaused != null) {
                LOGGER.debug("Left paused network, state before: %s", wasPaused.first);
                paused = null;
                eventBus.post(new StateSwitchEvent(wasPaused));
                eventBus.post(new NotificationUpdateEvent());
            }
            return null;
        }, executor);
    }
}
