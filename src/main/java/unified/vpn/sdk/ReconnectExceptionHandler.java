package unified.vpn.sdk;

/**
 * Handles the errors of one transport when reconnecting; named by class in the transport's
 * reconnect settings.
 */
public interface ReconnectExceptionHandler {
}
