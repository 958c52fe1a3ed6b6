/*
 * Wraps an Android VpnService.Builder with chainable methods that pass each setting straight to
 * the builder and return this, so calls can be written as params.addAddress(...).addRoute(...).
 * getBuilder exposes the same builder for settings that have no wrapper here. Changes made through
 * either path therefore land on one object.
 */
package unified.vpn.sdk;

import android.app.PendingIntent;
import android.net.Network;
import android.net.VpnService;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.InetAddress;

public class VpnTunParams {

    @NonNull
    private final VpnService.Builder builder;

    public VpnTunParams(@NonNull VpnService.Builder builder) {
        this.builder = builder;
    }

    @NonNull
    public VpnTunParams addAddress(@NonNull InetAddress address, int prefixLength) {
        builder.addAddress(address, prefixLength);
        return this;
    }

    @NonNull
    public VpnTunParams addDnsServer(@NonNull InetAddress address) {
        builder.addDnsServer(address);
        return this;
    }

    @NonNull
    public VpnTunParams addRoute(@NonNull InetAddress address, int prefixLength) {
        builder.addRoute(address, prefixLength);
        return this;
    }

    @NonNull
    public VpnTunParams addSearchDomain(@NonNull String domain) {
        builder.addSearchDomain(domain);
        return this;
    }

    @NonNull
    public VpnService.Builder getBuilder() {
        return builder;
    }

    @NonNull
    public VpnTunParams setConfigureIntent(@Nullable PendingIntent pendingIntent) {
        // A null intent is passed through to the builder as it is.
        builder.setConfigureIntent(pendingIntent);
        return this;
    }


    @NonNull
    public VpnTunParams setMtu(int mtu) {
        // The builder rejects an MTU that is not positive, for example 0, with an
        // IllegalArgumentException.
        builder.setMtu(mtu);
        return this;
    }

    @NonNull
    public VpnTunParams setSession(@NonNull String session) {
        // The session name is what the system shows in its VPN dialogs and notifications.
        builder.setSession(session);
        return this;
    }

    @NonNull
    public VpnTunParams setUnderlynedNetworks(@Nullable Network[] networks) {
        // setUnderlyingNetworks exists only from API 22 (LOLLIPOP_MR1). On older devices the
        // networks are silently dropped, and this still returns for chaining.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            builder.setUnderlyingNetworks(networks);
        }
        return this;
    }

    @NonNull
    public VpnTunParams addAddress(@NonNull String address, int prefixLength) {
        // The string overloads leave parsing the text form of the address to the builder, which
        // throws on text it cannot parse.
        builder.addAddress(address, prefixLength);
        return this;
    }

    @NonNull
    public VpnTunParams addDnsServer(@NonNull String address) {
        builder.addDnsServer(address);
        return this;
    }

    @NonNull
    public VpnTunParams addRoute(@NonNull String address, int prefixLength) {
        builder.addRoute(address, prefixLength);
        return this;
    }
}
