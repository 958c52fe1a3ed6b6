package unified.vpn.sdk;

/**
 * The network changed while the VPN was connecting or connected.
 */
public class NetworkChangeVpnException extends VpnException {

    public NetworkChangeVpnException() {
        super("Network changed");
    }
}
