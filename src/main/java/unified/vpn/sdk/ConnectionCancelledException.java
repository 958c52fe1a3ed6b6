package unified.vpn.sdk;

/**
 * The connection attempt was cancelled, e.g. by a stop while connecting.
 */
public class ConnectionCancelledException extends VpnException {

    public ConnectionCancelledException() {
        super("Connection cancelled");
    }
}
