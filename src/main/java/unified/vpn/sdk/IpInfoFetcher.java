/*
 * Looks up the device's public IP address from an HTTP JSON endpoint, classifies it as IPv4 or
 * IPv6, and caches the last successful answer in the public ipInfo field. prefetch issues the
 * request, completes a task from the callback, and stores any non-null result. get runs prefetch
 * and then returns whatever is cached, so a failed lookup yields the earlier value or null rather
 * than an error.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import bolts.TaskCompletionSource;

import inet.ipaddr.IPAddress;
import inet.ipaddr.IPAddressString;

import java.util.HashMap;

import org.json.JSONObject;

public class IpInfoFetcher {
    @NonNull
    private final OkHttpNetworkLayer networkLayer;
    @Nullable
    public IpInfo ipInfo = null;

    public IpInfoFetcher(@NonNull OkHttpNetworkLayer networkLayer) {
        this.networkLayer = networkLayer;
    }

    public Task<IpInfo> get() {
        // continueWith ignores the prefetch outcome, so the task from get never faults.
        return prefetch().continueWith(task -> ipInfo);
    }

    public Task<IpInfo> prefetch() {
        TaskCompletionSource<IpInfo> tcs = new TaskCompletionSource<>();
        String url = "https://api64.ipify.org/?format=json";

        networkLayer.getFullRequest(url, new HashMap<>(), new ApiCallback<CallbackData>() {
            @Override
            public void failure(@NonNull PartnerRequestException e) {
                // trySetError returns false instead of throwing if the task is already completed.
                tcs.trySetError(e);
            }

            @Override
            public void success(@NonNull ApiRequest request, @NonNull CallbackData result) {
                try {
                    JSONObject json = new JSONObject(result.getBody());
                    String ip = json.getString("ip");
                    IPAddress address = new IPAddressString(ip).toAddress();
                    if (address.isIPv4()) {
                        tcs.setResult(new IpInfo(ip, 4));
                    } else if (address.isIPv6()) {
                        tcs.setResult(new IpInfo(ip, 6));
                    } else {
                        tcs.setResult(new IpInfo(ip, 0));
                    }
                } catch (Throwable e) {
                    // Any failure is wrapped in IllegalArgumentException, such as a body that is
                    // not JSON, a missing "ip" field or an unparsable address.
                    tcs.trySetError(new IllegalArgumentException(e));
                }
            }
        });
        return tcs.getTask().continueWith(task -> {
            // A faulted task has a null result, so an error leaves the cached ipInfo unchanged.
            // The returned task then succeeds with null instead of failing.
            if (task.getResult() != null) {
                ipInfo = task.getResult();
            }
            return task.getResult();
        });
    }

    /**
     * Immutable pair of an address string and its family: 4, 6 or 0.
     */
    public static class IpInfo {
        @NonNull
        private final String ip;
        private final int family;

        public IpInfo(@NonNull String ip, int family) {
            this.ip = ip;
            this.family = family;
        }

        public int getFamily() {
            return family;
        }

        @NonNull
        public String getIp() {
            return ip;
        }
    }
}
