/*
 * Static helpers that convert values between the unified VPN SDK and the kraken client types. App
 * policies, auth methods and log delegates are converted into SDK types, while connection
 * attempts, countries, locations, VPN state, traffic and users are converted into kraken types.
 * The list converters build their results with RxJava and blockingGet, so they run synchronously
 * on the calling thread. user relies on userStatus, which calls packageDetails for the
 * subscriber's purchases.
 */
package com.anchorfree.hydrasdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.kraken.client.PackageDetail;
import com.anchorfree.kraken.client.PackageType;
import com.anchorfree.kraken.client.RemainingTraffic;
import com.anchorfree.kraken.client.User;
import com.anchorfree.kraken.client.UserStatus;
import com.anchorfree.kraken.client.VirtualLocation;
import com.anchorfree.kraken.vpn.ConnectionAttemptId;
import com.anchorfree.kraken.vpn.VpnState;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unified.vpn.sdk.AppPolicy;
import unified.vpn.sdk.AuthMethod;
import unified.vpn.sdk.AvailableCountries;
import unified.vpn.sdk.AvailableLocations;
import unified.vpn.sdk.ConnectionStatus;
import unified.vpn.sdk.LogDelegate;
import unified.vpn.sdk.Purchase;
import unified.vpn.sdk.Social;

/**
 * Converts between VPN SDK types and kraken types, so both can be used side by side.
 */
public class Compat {

    private Compat() {
    }

    @NonNull
    public static AppPolicy appPolicy(@NonNull com.anchorfree.kraken.vpn.AppPolicy appPolicy) {
        return AppPolicy.newBuilder()
                .appList(appPolicy.getAppList())
                .policy(appPolicy.getPolicy())
                .build();
    }

    @NonNull
    public static AuthMethod authMethod(@NonNull com.anchorfree.kraken.client.AuthMethod method) {
        return AuthMethod.custom(method.getAccessToken(), method.getType());
    }

    @NonNull
    public static ConnectionAttemptId convert(@NonNull ConnectionStatus status) {
        return new ConnectionAttemptId(
                status.getConnectionAttemptId().getId(),
                status.getConnectionAttemptId().getTime()
        );
    }

    /**
     * Lists public countries first and private groups after them, each in its source order. For
     * example, 2 countries and 1 group give a 3-element list with the group last. Countries pass
     * their code twice along with their server count. Groups pass their name, an empty string and
     * zero servers, and set the fifth flag to true, where countries set it to false.
     */
    @NonNull
    public static List<VirtualLocation> countries(@NonNull AvailableCountries availableCountries) {
        return Observable.concat(
                Observable.fromIterable(availableCountries.getCountries())
                        .map(country -> new VirtualLocation(
                                country.getCountry(),
                                country.getCountry(),
                                country.getServers(),
                                "",
                                false,
                                true)),
                Observable.fromIterable(availableCountries.getPrivateGroups())
                        .map(group -> new VirtualLocation(
                                group.getName(),
                                "",
                                0,
                                "",
                                true,
                                true))
        )
                .toList()
                .blockingGet();
    }

    /**
     * A default UserStatus and an empty token argument; user() builds the same status for a user
     * without a subscriber.
     */
    @NonNull
    public static User emptyUser() {
        return new User(new UserStatus(), "");
    }

    /**
     * Adapts a kraken log delegate to the SDK interface. log calls pass straight through, and
     * getLogDump always returns null, so this adapter never supplies a dump file.
     */
    @NonNull
    public static LogDelegate hydraLogDelegate(@NonNull com.anchorfree.kraken.LogDelegate delegate) {
        return new LogDelegate() {
            @Override
            public void log(int level, @Nullable Throwable error, @NonNull String tag, @NonNull String message, @Nullable Object... args) {
                delegate.log(level, error, tag, message, args);
            }

            @Nullable
            @Override
            public File getLogDump(@NonNull File file) {
                return null;
            }
        };
    }

    /**
     * Maps each location in order, using its country and city labels and a server count of 0. A
     * location counts as available unless its status equals "FORBIDDEN" exactly, so "forbidden"
     * still counts as available.
     */
    @NonNull
    public static List<VirtualLocation> locations(@NonNull AvailableLocations availableLocations) {
        return Observable.fromIterable(availableLocations.getLocations())
                .map(location -> new VirtualLocation(
                        location.getName(),
                        location.getLabels().getCountry(),
                        0,
                        location.getLabels().getCity(),
                        false,
                        !location.getStatus().equals("FORBIDDEN"))
                )
                .toList()
                .blockingGet();
    }

    /**
     * Creates one ELITE package per purchase, in the same order, each flagged true and carrying
     * the purchase's checkTime.
     */
    @NonNull
    private static ArrayList<PackageDetail> packageDetails(@NonNull List<Purchase> purchases) {
        return new ArrayList<>(Observable.fromIterable(purchases)
                .map(purchase -> new PackageDetail(
                        PackageType.ELITE,
                        true,
                        purchase.checkTime()
                ))
                .toList()
                .blockingGet());
    }

    /**
     * The three SDK connecting phases all become CONNECTING. IDLE, UNKNOWN and any other value
     * fall through to IDLE, so no input state is left unmapped.
     */
    @NonNull
    public static VpnState state(@NonNull unified.vpn.sdk.VpnState state) {
        VpnState result;
        switch (state) {
            case DISCONNECTING:
                result = VpnState.DISCONNECTING;
                break;
            case CONNECTED:
                result = VpnState.CONNECTED;
                break;
            case CONNECTING_CREDENTIALS:
            case CONNECTING_PERMISSIONS:
            case CONNECTING_VPN:
                result = VpnState.CONNECTING;
                break;
            case PAUSED:
                result = VpnState.PAUSED;
                break;
            case ERROR:
                result = VpnState.ERROR;
                break;
            case IDLE:
            case UNKNOWN:
            default:
                result = VpnState.IDLE;
        }

        return result;
    }

    @NonNull
    public static RemainingTraffic traffic(@NonNull unified.vpn.sdk.RemainingTraffic traffic) {
        return new RemainingTraffic(
                traffic.isUnlimited(),
                traffic.getTrafficStart(),
                traffic.getTrafficLimit(),
                traffic.getTrafficUsed(),
                traffic.getTrafficRemaining()
        );
    }

    /**
     * A user without a subscriber gets a default UserStatus; the access token is passed through in
     * both cases.
     */
    @NonNull
    public static User user(@NonNull unified.vpn.sdk.User user) {
        return new User(
                user.getSubscriber() != null ? userStatus(user) : new UserStatus(),
                user.getAccessToken()
        );
    }

    /**
     * Called only after user() has checked that the subscriber is non-null. The email falls back
     * to an empty string when there is no social record or its email is empty. Device counts are
     * cast to int. A user counts as anonymous only when the auth method equals "anonymous"
     * exactly.
     */
    @NonNull
    private static UserStatus userStatus(@NonNull unified.vpn.sdk.User user) {
        Social social = user.getSubscriber().getSocial();
        String email = "";
        if (social != null && !TextUtils.isEmpty(social.getEmail())) {
            email = social.getEmail();
        }
        return new UserStatus(
                packageDetails(user.getSubscriber().getPurchases()),
                email,
                (int) user.getSubscriber().getBundle().getDevicesLimit(),
                (int) user.getSubscriber().getActivatedDevices(),
                user.getSubscriber().getAuthMethod().equals("anonymous"),
                false,
                false,
                0L,
                null,
                "",
                String.valueOf(user.getSubscriber().getId()),
                null,
                null,
                new ArrayList<>(),
                null,
                0,
                "{}"
        );
    }
}
