/*
 * Mirrors the VPN state into a single system notification. The service registers itself on the
 * EventBus when it is built. A VpnStateEvent records the new state and a NotificationUpdateEvent
 * only asks for a redraw, and both lead to update. update loads the stored notification config
 * through the config source, then on this class's executor turns that config and the latest state
 * into NotificationData, and either posts or cancels the notification under one fixed id.
 */
package unified.vpn.sdk;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import unified.vpn.sdk.service.R;

/**
 * Keeps the SDK's notification in step with the VPN state (VPN process), from the
 * SdkNotificationConfig the app stored.
 */
public class UnifiedSDKNotificationService implements BusListener {

    public static final int NOTIFICATION_ID = 3333;

    @NonNull
    static final String DEFAULT_CHANNEL_ID = "vpn_sdk";

    @NonNull
    private final Context context;
    @NonNull
    private final CnlSwitchHandler cnlSwitchHandler;
    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final Executor executor;
    @NonNull
    private final ServiceNotification serviceNotification;
    /**
     * Volatile because onReceiveEvent writes it while the continuation in update reads it on the
     * executor; the continuation sees the state that is current when it runs, not the state at the
     * time the event arrived.
     */
    @NonNull
    private volatile VpnState state = VpnState.IDLE;

    public UnifiedSDKNotificationService(@NonNull Context context,
                                         @NonNull CnlSwitchHandler cnlSwitchHandler,
                                         @NonNull EventBus eventBus,
                                         @NonNull UnifiedSdkConfigSource configSource,
                                         @NonNull RemoteDaemonService remoteDaemonService,
                                         @NonNull Executor executor) {
        this.context = context;
        this.cnlSwitchHandler = cnlSwitchHandler;
        this.configSource = configSource;
        this.executor = executor;
        this.serviceNotification = new ServiceNotification(context);
        // Because registration happens in the constructor, events reach onReceiveEvent as soon as
        // the object exists.
        eventBus.register(this);
    }

    @Override
    public void onReceiveEvent(@NonNull Object event) {
        if (event instanceof VpnStateEvent) {
            state = ((VpnStateEvent) event).getState();
            update();
        } else if (event instanceof NotificationUpdateEvent) {
            update();
        }
    }

    private void update() {
        configSource.loadNotification().continueWith(task -> {
            NotificationData data = dataFor(task.getResult(), state);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // A null result from dataFor cancels the notification, so an idle VPN whose config
                // has no idle text leaves no notification showing.
                if (data == null) {
                    manager.cancel(NOTIFICATION_ID);
                } else {
                    manager.notify(NOTIFICATION_ID, serviceNotification.create(data));
                }
            }
            return null;
        }, executor);
    }

    /**
     * Null (no notification) without a config, or while idle when the config has no idle text.
     */
    @Nullable
    private NotificationData dataFor(@Nullable SdkNotificationConfig config, @NonNull VpnState state) {
        if (config == null) {
            return null;
        }
        String channelId = config.getChannelId() != null ? config.getChannelId() : DEFAULT_CHANNEL_ID;
        String title = config.getTitle() != null ? config.getTitle() : "";
        // The paused check comes before the state check, so even an idle VPN shows the paused text
        // while the switch handler reports paused.
        if (cnlSwitchHandler.isPaused()) {
            return new NotificationData(channelId, title, context.getString(R.string.notification_paused_on_network), config.getSmallIconId());
        }
        if (state == VpnState.IDLE) {
            SdkNotificationConfig.StateNotification idle = config.getIdle();
            return idle == null ? null : new NotificationData(channelId, idle.title, idle.message, config.getSmallIconId());
        }
        // For any state other than IDLE, the message is the constant's name() and the title falls
        // back to an empty string when the config has none.
        return new NotificationData(channelId, title, state.name(), config.getSmallIconId());
    }
}
