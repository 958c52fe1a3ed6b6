package unified.vpn.sdk;

/**
 * What the reconnection logic remembers across restarts of the VPN process.
 */
public interface ReconnectionPrefs {

    long getConnectTs();

    long getConnectVersion();

    boolean isScheduled();

    void setScheduled(boolean isScheduled);

    void updateConnect(long time, long version);
}
