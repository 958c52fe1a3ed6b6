/*
 * Runs one background ping against a domain at a time and hands its result back once. startPing
 * cancels earlier work, resolves the domain through the configured resolvers and, after a delay,
 * starts a ping on an IPv4 address. stopPing ends that ping and keeps its result, and test returns
 * the running or kept result and clears it. Resolution, the delayed ping and test all run on the
 * one executor, and ping state is read and written under the instance lock.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.CancellationToken;
import bolts.CancellationTokenSource;
import bolts.Task;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

public class PingTestService {
    private static final long PING_DELAY = TimeUnit.SECONDS.toMillis(5);

    @NonNull
    private final PingService pingService;
    @NonNull
    private final Dns[] dns;
    @NonNull
    private final ScheduledExecutorService executor;
    @NonNull
    private final Logger logger = Logger.create("PingTest");

    /**
     * Result saved by stopPing for the next test call; cleared once test returns it.
     */
    @Nullable
    private PingResult lastPingResult = null;
    /**
     * Id returned by PingService.startPing; 0 means no ping is running.
     */
    private long runningPingCommand = 0L;
    /**
     * Token source of the current resolve-and-schedule chain; replaced on each startPing,
     * cancelled and set to null by stopPing.
     */
    @Nullable
    private CancellationTokenSource cancellationToken;


    public PingTestService(@NonNull PingService pingService, @Nullable Dns dns) {
        // The system resolver is listed before the protected one, so the protected resolver's
        // answer wins when both return addresses; a null protected resolver is skipped during
        // resolution.
        this(pingService, new Dns[]{Dns.SYSTEM, dns}, Executors.newSingleThreadScheduledExecutor());
    }

    public PingTestService(
            @NonNull PingService pingService,
            @NonNull Dns[] dns,
            @NonNull ScheduledExecutorService executor
    ) {
        this.pingService = pingService;
        this.dns = dns;
        this.executor = executor;
    }

    public void startPing(@NonNull String domain) {
        startPing(domain, PING_DELAY);
    }

    public void startPing(@NonNull String domain, long delay) {
        this.stopPing();

        // Works out to about the requested delay and is clamped at zero, so 5000 gives roughly
        // 5000 ms while -100 gives 0.
        final long delayBias = Math.max(0,
                System.currentTimeMillis() + delay - System.currentTimeMillis());
        cancelScheduledPingCommand();

        cancellationToken = new CancellationTokenSource();
        final CancellationToken token = cancellationToken.getToken();

        resolveDomainName(domain, token)
                .onSuccess(task -> {
                        executor.schedule(() -> {
                            synchronized (PingTestService.this) {
                                // A stopPing or newer startPing that runs between scheduling and
                                // execution cancels this token, so the stale task skips the ping.
                                if (!token.isCancellationRequested()) {
                                    InetAddress inetAddress = task.getResult();
                                    if (inetAddress != null) {
                                        doPing(inetAddress);
                                    } else {
                                        logger.error("Error by resolving domain: " + domain + ". Ping command was skipped.");
                                        }
                                    }
                                }
                            }, delayBias, TimeUnit.MILLISECONDS);
                    return null;
                }, executor, token);
    }


    public void stopPing() {
        cancelScheduledPingCommand();

        synchronized (this) {
            if (runningPingCommand != 0L) {
                // The result is kept rather than dropped, so a following test call can still
                // report it.
                lastPingResult = pingService.stopPing(runningPingCommand);
                runningPingCommand = 0L;
            }
        }
    }


    @NonNull
    public Task<PingResult> test() {
        return Task.call(() -> {

            synchronized (PingTestService.this) {
                // Returns null when nothing ran since the last test; otherwise a running ping is
                // stopped and its result returned, or else the kept result is handed back and
                // cleared.
                if (runningPingCommand == 0 && lastPingResult == null) {
                    return null;
                }
                if (runningPingCommand != 0) {
                    PingResult result = getPingResult();
                    runningPingCommand = 0;
                    return result;
                } else {
                    PingResult result = ObjectHelper.requireNonNull(lastPingResult);
                    lastPingResult = null;
                    return result;
                }

                }
            }, executor);
    }

    private void cancelScheduledPingCommand() {
        if (cancellationToken != null) {
            cancellationToken.cancel();
        }
        cancellationToken = null;
    }

    private void doPing(@NonNull InetAddress inetAddress) {
        // Only IPv4 addresses are pinged.
        if (inetAddress instanceof Inet4Address) {
            String ip = inetAddress.getHostAddress();

            // Stores the new id so stopPing or test can end this ping; a non-IPv4 address leaves
            // the id as it was.
            runningPingCommand = pingService.startPing(ip);
        }
    }


    @NonNull
    private PingResult getPingResult() {
        PingResult pingResult = pingService.stopPing(runningPingCommand);
        // A null from stopPing becomes EMPTY_RESULT, so test still reports that a ping ran even
        // without data.
        return pingResult == null ? PingResult.EMPTY_RESULT : pingResult;
    }

    @NonNull
    private Task<InetAddress> resolveDomainName(@NonNull String domain, @NonNull CancellationToken token) {
        return Task.call(() -> {
                    InetAddress address = null;
                    // A cancellation before the lookups start yields null without querying any
                    // resolver.
                    if (!token.isCancellationRequested()) {
                        // Every resolver is queried; the last one that returns an address wins.
                        for (Dns dns : this.dns) {
                            if (dns == null) {
                                continue;
                            }
                            try {
                                List<InetAddress> inetAddresses = dns.lookup(domain);
                                // Only the first address of each resolver's list is taken; a
                                // lookup failure is logged and the next resolver is tried.
                                if (!inetAddresses.isEmpty()) {
                                    address = inetAddresses.get(0);
                                }
                            } catch (UnknownHostException e) {
                                logger.info("Unable to resolve: " + domain + " to IP address", e);
                            }
                        }
                    }
                    return address;
                }, executor,
                token);
    }
}
