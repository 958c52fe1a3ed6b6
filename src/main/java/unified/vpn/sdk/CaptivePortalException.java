package unified.vpn.sdk;

/**
 * The network is behind a captive portal, so the VPN cannot connect.
 */
public class CaptivePortalException extends VpnException {

    public CaptivePortalException() {
        super("Captive portal detected");
    }
}
