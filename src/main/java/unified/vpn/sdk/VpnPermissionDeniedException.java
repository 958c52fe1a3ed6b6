package unified.vpn.sdk;

/**
 * The user refused the VPN permission.
 */
public class VpnPermissionDeniedException extends VpnException {

    public VpnPermissionDeniedException() {
        super("Vpn permission denied");
    }
}
