package unified.vpn.sdk;

/**
 * The thread an OpenVPN engine runs on.
 */
public class OpenVPNThread {

    /**
     * Receives what the engine reports while it runs.
     */
    public interface ICallbackDelegate {
    }
}
