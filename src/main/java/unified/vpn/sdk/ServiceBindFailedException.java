package unified.vpn.sdk;

/**
 * The VPN service could not be bound.
 */
public class ServiceBindFailedException extends VpnException {

    public ServiceBindFailedException() {
        super("Unable to bind vpn service");
    }
}
