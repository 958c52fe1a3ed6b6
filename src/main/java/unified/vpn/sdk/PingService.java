package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Pings an IPv4 address once a second (InetAddress.isReachable) until stopped; each run has an id.
 */
public class PingService {

    private static final int TIMEOUT_MS = 1000;

    @NonNull
    private final AtomicLong ids = new AtomicLong();
    @NonNull
    private final Map<Long, Run> runs = new HashMap<>();

    public PingService(@NonNull Context context, @NonNull VpnRouter vpnRouter) {
    }

    /**
     * Starts pinging ip; returns the id stopPing takes.
     */
    public synchronized long startPing(@NonNull String ip) {
        long id = ids.incrementAndGet();
        Run run = new Run(ip);
        runs.put(id, run);
        run.start();
        return id;
    }

    /**
     * Stops the run and returns what it measured; null for an unknown id.
     */
    @Nullable
    public synchronized PingResult stopPing(long id) {
        Run run = runs.remove(id);
        if (run == null) {
            return null;
        }
        run.interrupt();
        return run.result();
    }

    private static class Run extends Thread {
        @NonNull
        private final String ip;
        private int sent;
        private int received;
        private long totalMs;

        Run(@NonNull String ip) {
            super("ping-" + ip);
            this.ip = ip;
        }

        @Override
        public void run() {
            try {
                InetAddress address = InetAddress.getByName(ip);
                while (!isInterrupted()) {
                    long start = System.currentTimeMillis();
                    boolean reachable = address.isReachable(TIMEOUT_MS);
                    long elapsed = System.currentTimeMillis() - start;
                    synchronized (this) {
                        sent++;
                        if (reachable) {
                            received++;
                            totalMs += elapsed;
                        }
                    }
                    Thread.sleep(Math.max(0, TIMEOUT_MS - elapsed));
                }
            } catch (Exception ignored) {
                // Interrupted by stopPing, or the address is invalid: the counts so far stand.
            }
        }

        @NonNull
        synchronized PingResult result() {
            return new PingResult(ip, sent, received, received == 0 ? 0 : totalMs / received);
        }
    }
}
