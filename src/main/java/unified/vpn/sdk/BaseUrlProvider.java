package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Chooses the url tracking events are uploaded to. Subclasses read the domains from a config;
 * this base gives none. A domain that failed after its last success is avoided for an hour.
 */
public class BaseUrlProvider implements BusListener {

    @NonNull
    protected static final Logger LOGGER = Logger.create("UrlProvider");
    private static final long FAIL_BACKOFF_MS = TimeUnit.HOURS.toMillis(1);

    @NonNull
    protected final Gson gson;
    @NonNull
    protected final UnifiedSdkConfigSource configSource;
    @NonNull
    protected final ReportUrlPrefs reportUrlPrefs;
    @NonNull
    private volatile VpnState vpnState = VpnState.IDLE;

    public BaseUrlProvider(@NonNull Gson gson,
                           @NonNull UnifiedSdkConfigSource configSource,
                           @NonNull ReportUrlPrefs reportUrlPrefs,
                           @NonNull EventBus eventBus) {
        this.gson = gson;
        this.configSource = configSource;
        this.reportUrlPrefs = reportUrlPrefs;
        eventBus.register(this);
    }

    @Override
    public void onReceiveEvent(@NonNull Object event) {
        if (event instanceof VpnStateEvent) {
            vpnState = ((VpnStateEvent) event).getState();
        }
    }

    @NonNull
    protected VpnState getVpnState() {
        return vpnState;
    }

    /**
     * The url to upload to, or null when there is none.
     */
    @Nullable
    public String provide() {
        return null;
    }

    /**
     * The first domain that has not failed lately, as https://domain/reportName (a domain given
     * with its scheme keeps it); the first domain
     * when all failed lately; null for no domains.
     */
    @Nullable
    protected String handleDomains(@NonNull RemoteConfigData.ReportConfig reportConfig, @NonNull List<String> domains) {
        if (domains.isEmpty()) {
            return null;
        }
        long now = System.currentTimeMillis();
        String chosen = domains.get(0);
        for (String domain : domains) {
            long lastFail = reportUrlPrefs.getLastFail(domain);
            boolean failedLately = lastFail > reportUrlPrefs.getLastSuccess(domain) && now - lastFail < FAIL_BACKOFF_MS;
            if (!failedLately) {
                chosen = domain;
                break;
            }
        }
        String base = chosen.contains("://") ? chosen : "https://" + chosen;
        return base + "/" + reportConfig.getReportName();
    }

    /**
     * The domain of a url this provider gave, as the config lists it when given without a scheme:
     * the url less the https:// handleDomains adds and the report name.
     */
    @NonNull
    public static String domainOf(@NonNull String url) {
        String rest = url.startsWith("https://") ? url.substring("https://".length()) : url;
        int slash = rest.lastIndexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    public void onUrlSuccess(@NonNull String url) {
        String domain = domainOf(url);
        reportUrlPrefs.markDomainSuccess(domain);
        String schemed = withoutReportName(url);
        if (!schemed.equals(domain)) {
            reportUrlPrefs.markDomainSuccess(schemed);
        }
    }

    public void onUrlError(@NonNull String url, @Nullable Throwable error) {
        String domain = domainOf(url);
        reportUrlPrefs.markDomainError(domain, error);
        String schemed = withoutReportName(url);
        if (!schemed.equals(domain)) {
            reportUrlPrefs.markDomainError(schemed, error);
        }
    }

    /**
     * The url less the report name, keeping its scheme, as the config lists a domain given with it.
     */
    @NonNull
    private static String withoutReportName(@NonNull String url) {
        int slash = url.lastIndexOf('/');
        return slash < 0 ? url : url.substring(0, slash);
    }
}
