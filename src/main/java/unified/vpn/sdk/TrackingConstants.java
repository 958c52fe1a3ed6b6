package unified.vpn.sdk;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values the tracker reports with connection events.
 */
public final class TrackingConstants {

    private TrackingConstants() {
    }

    /**
     * Why a connection was started or stopped: m_* by the user, a_* by the app or the SDK.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            "m_ui", "m_tray", "m_system", "m_other",
            "a_network", "a_error", "a_reconnect", "a_sleep", "a_app_run", "a_other"
    })
    public @interface GprReason {
    }
}
