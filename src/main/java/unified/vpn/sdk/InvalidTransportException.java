package unified.vpn.sdk;

/**
 * No transport is registered under the requested name.
 */
public class InvalidTransportException extends VpnTransportException {

    public InvalidTransportException() {
        super(-1, "Invalid transport");
    }
}
