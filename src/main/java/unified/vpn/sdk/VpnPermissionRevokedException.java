package unified.vpn.sdk;

/**
 * Another VPN took the VPN permission away while connected.
 */
public class VpnPermissionRevokedException extends VpnException {

    public VpnPermissionRevokedException() {
        super("Vpn permission revoked");
    }
}
