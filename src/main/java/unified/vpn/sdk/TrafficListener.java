package unified.vpn.sdk;

/**
 * Receives the session's byte counters as they change.
 */
public interface TrafficListener {

    void onTrafficUpdate(long bytesTx, long bytesRx);
}
