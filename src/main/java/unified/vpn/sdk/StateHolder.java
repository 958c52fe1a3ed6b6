/*
 * Holds live session state shared across threads: the VPN state, traffic counters, connection
 * start time and current connection attempt id. State access goes through the instance lock. Each
 * traffic update replaces the TrafficStats reference rather than changing it, so a reader gets one
 * complete snapshot.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public class StateHolder {
    @NonNull
    private volatile TrafficStats trafficStats = new TrafficStats(0, 0);
    /**
     * Zero means no connected session is being timed; onVpnConnected sets it and resetTimer clears
     * it.
     */
    private volatile long startVpnTimestamp = 0;
    @NonNull
    private volatile VpnState state = VpnState.IDLE;
    @NonNull
    private ConnectionAttemptId connectionAttemptId = ConnectionAttemptId.NULL;

    private void resetTraffic() {
        this.trafficStats = new TrafficStats(0, 0);
    }

    @NonNull
    public ConnectionAttemptId getConnectionAttemptId() {
        return connectionAttemptId;
    }

    public long getStartVpnTimestamp() {
        return startVpnTimestamp;
    }

    @NonNull
    public synchronized VpnState getState() {
        return state;
    }

    @NonNull
    public TrafficStats getTrafficStats() {
        return trafficStats;
    }

    public synchronized boolean isStarted() {
        return state.equals(VpnState.CONNECTED);
    }

    /**
     * Covers the three connecting phases only; CONNECTED is reported by isStarted, not here.
     */
    public synchronized boolean isStarting() {
        return state.equals(VpnState.CONNECTING_VPN)
                || state.equals(VpnState.CONNECTING_PERMISSIONS)
                || state.equals(VpnState.CONNECTING_CREDENTIALS);
    }

    public void onVpnConnected() {
        this.startVpnTimestamp = System.currentTimeMillis();
    }

    public void resetTimer() {
        this.startVpnTimestamp = 0;
    }

    public synchronized void setState(@NonNull VpnState state) {
        this.state = state;
    }

    /**
     * Begins a new attempt with a fresh id and zeroed traffic, so counters from a previous session
     * are not carried over.
     */
    public void startConnection() {
        this.connectionAttemptId = ConnectionAttemptId.generateId();
        resetTraffic();
    }

    public void updateConnectionId(@NonNull ConnectionAttemptId connectionAttemptId) {
        this.connectionAttemptId = connectionAttemptId;
    }

    public void updateTraffic(long in, long out) {
        trafficStats = new TrafficStats(in, out);
    }
}
