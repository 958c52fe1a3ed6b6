/*
 * Adapts a partner Backend to the ClientApi interface so that callers get RxJava types instead of
 * callbacks. Most methods wrap one backend call in Single.create or Completable.create and hand
 * the emitter to a callback. Where a result comes back, a map object turns the backend value into
 * the client model. All calls share the one final backend field. Nothing runs until the returned
 * Single or Completable is subscribed, except the token getters, isLoggedIn and the unsupported
 * methods, which act or throw at once. purchase chains a backend purchase with a user fetch.
 */
package com.anchorfree.hydrasdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.hydrasdk.maps.CountriesMap;
import com.anchorfree.hydrasdk.maps.LocationsMap;
import com.anchorfree.hydrasdk.maps.RemainingTrafficMap;
import com.anchorfree.hydrasdk.maps.UserMap;
import com.anchorfree.hydrasdk.rx.RxCompletableCallback;
import com.anchorfree.hydrasdk.rx.RxMapCallback;
import com.anchorfree.kraken.client.ApiResponse;
import com.anchorfree.kraken.client.AuthMethod;
import com.anchorfree.kraken.client.ClientApi;
import com.anchorfree.kraken.client.EmailVerificationResult;
import com.anchorfree.kraken.client.PurchaseResult;
import com.anchorfree.kraken.client.RemainingTraffic;
import com.anchorfree.kraken.client.User;
import com.anchorfree.kraken.client.VirtualLocation;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

import unified.vpn.sdk.Backend;
import unified.vpn.sdk.Callback;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.ConnectionType;
import unified.vpn.sdk.VpnException;

public class PartnerClientApi implements ClientApi {

    @NonNull
    private final Backend partnerBackend;

    public PartnerClientApi(@NonNull Backend partnerBackend) {
        this.partnerBackend = partnerBackend;
    }

    @NonNull
    @Override
    public Completable deletePurchase(@NonNull String purchaseId) {
        // Integer.valueOf runs inside the create lambda. A non-numeric id such as "abc" therefore
        // throws NumberFormatException at subscription, and RxJava delivers it as onError instead
        // of throwing to the caller.
        return Completable.create(emitter ->
                partnerBackend.deletePurchase(Integer.valueOf(purchaseId), new RxCompletableCallback(emitter))
        );
    }

    @NonNull
    @Override
    public Single<User> fetchUser() {
        return Single.create(emitter ->
                partnerBackend.currentUser(new RxMapCallback<>(emitter, new UserMap()))
        );
    }

    @NonNull
    @Override
    public Single<List<VirtualLocation>> getCountries() {
        // Countries and locations are requested for the HYDRA_TCP connection type only. The mapper
        // turns the backend list into VirtualLocation values.
        return Single.create(emitter ->
                partnerBackend.countries(ConnectionType.HYDRA_TCP, new RxMapCallback<>(emitter, new CountriesMap()))
        );
    }

    @NonNull
    @Override
    public Single<List<VirtualLocation>> getLocations() {
        return Single.create(emitter ->
                partnerBackend.locations(ConnectionType.HYDRA_TCP, new RxMapCallback<>(emitter, new LocationsMap()))
        );
    }

    @Nullable
    @Override
    public <T> Single<T> getSpecificConfig(@NonNull Class<T> aClass) {
        // The exception is thrown by the call itself, before any Single exists, so an Rx error
        // handler on the result cannot catch it.
        throw new UnsupportedOperationException("getSpecificConfig is not supported");
    }

    @Nullable
    @Override
    public String getToken() {
        return partnerBackend.getAccessToken();
    }

    @NonNull
    @Override
    public Single<String> getTokenAsync() {
        // Single.just reads the token when this method is called, not at subscription. A later
        // subscription still emits the token from call time.
        return Single.just(partnerBackend.getAccessToken());
    }

    @Override
    public boolean isLoggedIn() {
        // The calling thread blocks until the backend answers through the callback. A failure
        // counts down the latch without setting the flag, so any error is reported as not logged
        // in.
        final AtomicBoolean result = new AtomicBoolean(false);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        partnerBackend.isLoggedIn(new Callback<Boolean>() {
            @Override
            public void success(@NonNull Boolean value) {
                result.set(value);
                countDownLatch.countDown();
            }

            @Override
            public void failure(@NonNull VpnException e) {
                countDownLatch.countDown();
            }
        });
        try {
            // An interrupt ends the wait early. The result is then false unless success already
            // arrived, and the interrupt flag is restored.
            countDownLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result.get();
    }

    @NonNull
    @Override
    public Completable magicLinkSignIn(@NonNull String link) {
        throw new UnsupportedOperationException("magic link auth is not supported");
    }

    @NonNull
    @Override
    public Observable<ApiResponse> observerRequestAttempts() {
        throw new UnsupportedOperationException("observerRequestAttempts is not supported");
    }

    @NonNull
    @Override
    public Single<PurchaseResult> purchase(@NotNull String currency, @NotNull String s1, @NotNull String s2) {
        // The backend purchase runs first, and only after it completes is the current user
        // fetched. That user is wrapped in a PurchaseResult whose flag is false. A purchase error
        // ends the chain before fetchUser is subscribed.
        return Completable.create(emitter ->
                partnerBackend.purchase(currency, s2, new CompletableCallback() {
                    @Override
                    public void complete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void error(@NonNull VpnException error) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                })
        ).andThen(fetchUser()).map(user -> new PurchaseResult(user, false));
    }

    @NonNull
    @Override
    public Completable pushToken(@NonNull String tokenId, @NonNull String type) {
        throw new UnsupportedOperationException("pushToken is not supported");
    }

    @NonNull
    @Override
    public Single<User> redeem(@NonNull String code) {
        throw new UnsupportedOperationException("redeem is not supported");
    }

    @NonNull
    @Override
    public Single<RemainingTraffic> remainingTraffic() {
        return Single.create(emitter ->
                partnerBackend.remainingTraffic(new RxMapCallback<>(emitter, new RemainingTrafficMap()))
        );
    }

    @NonNull
    @Override
    public Completable restorePassword(@NonNull AuthMethod authMethod) {
        throw new UnsupportedOperationException("restorePassword is not supported");
    }

    @NonNull
    @Override
    public Single<PurchaseResult> restorePurchase(@NonNull String s, @NonNull String s1) {
        throw new UnsupportedOperationException("restorePurchase is not supported");
    }

    @NonNull
    @Override
    public Single<User> signIn(@NonNull AuthMethod authMethod) {
        // Compat converts the client AuthMethod into the backend's form before login, and the
        // logged-in user comes back through UserMap.
        return Single.create(emitter ->
                partnerBackend.login(Compat.authMethod(authMethod), new RxMapCallback<>(emitter, new UserMap()))
        );
    }

    @NonNull
    @Override
    public Single<User> signOut() {
        return Single.create(emitter ->
                partnerBackend.logout(new CompletableCallback() {
                    @Override
                    public void complete() {
                        if (!emitter.isDisposed()) {
                            // Logout has no user to return, so success emits the placeholder user
                            // from Compat.
                            emitter.onSuccess(Compat.emptyUser());
                        }
                    }

                    @Override
                    public void error(@NonNull VpnException error) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                })
        );
    }

    @NonNull
    @Override
    public Single<User> signUp(@NonNull AuthMethod authMethod) {
        // Sign-up has no separate backend path and runs the same login as signIn with the same
        // AuthMethod.
        return signIn(authMethod);
    }

    @NotNull
    @Override
    public Single<EmailVerificationResult> verifyEmail() {
        throw new UnsupportedOperationException("VerifyEmail feature not implemented");
    }

    @NotNull
    @Override
    public Completable updateSettings(boolean shouldSendCrashAnalytics) {
        // This completes at once without contacting the backend, so the flag has no effect here.
        return Completable.complete();
    }
}
