/*
 * Immutable value holding the address, the counts and the mean answer time of one ping run.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The outcome of pinging one address: packets sent, answered, and the mean answer time.
 */
public class PingResult {

    /**
     * Shared zero value with an empty ip for runs that measured nothing. Because 0 packets were
     * received, a probe built from it reports failure.
     */
    @NonNull
    public static final PingResult EMPTY_RESULT = new PingResult("", 0, 0, 0);

    @NonNull
    private final String ip;
    private final int sent;
    private final int received;
    private final long averageMs;

    public PingResult(@NonNull String ip, int sent, int received, long averageMs) {
        this.ip = ip;
        this.sent = sent;
        this.received = received;
        this.averageMs = averageMs;
    }

    @NonNull
    public String getIp() {
        return ip;
    }

    public int getSent() {
        return sent;
    }

    public int getReceived() {
        return received;
    }

    public long getAverageMs() {
        return averageMs;
    }

    @Override
    public String toString() {
        return "PingResult{ip='" + ip + "', sent=" + sent + ", received=" + received + ", averageMs=" + averageMs + '}';
    }
}
