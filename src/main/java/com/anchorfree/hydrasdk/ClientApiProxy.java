/*
 * Implements ClientApi by passing each call unchanged to a delegate that can be replaced at
 * runtime through setDelegate. Callers keep a reference to this proxy while the client behind it
 * changes. Every method reads the field at the moment it is called, so a switch takes effect on
 * the next call. The proxy adds no caching, retries or threading, and the Rx types it returns come
 * straight from the delegate. setDelegate has to run before any API method, since the field starts
 * out null.
 */
package com.anchorfree.hydrasdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import org.jetbrains.annotations.NotNull;

public class ClientApiProxy implements ClientApi {

    /**
     * Null until setDelegate runs, despite the annotation; afterwards it holds whichever client
     * was set last.
     */
    @NonNull
    private ClientApi delegate;

    @NonNull
    @Override
    public Completable deletePurchase(@NonNull String token) {
        return delegate.deletePurchase(token);
    }

    @NonNull
    @Override
    public Single<User> fetchUser() {
        return delegate.fetchUser();
    }

    @NonNull
    @Override
    public Single<List<VirtualLocation>> getCountries() {
        return delegate.getCountries();
    }

    @NotNull
    @Override
    public Single<List<VirtualLocation>> getLocations() {
        return delegate.getLocations();
    }

    /**
     * Declared nullable, so callers must handle a null return from the delegate as well as errors
     * emitted by a non-null Single.
     */
    @Nullable
    @Override
    public <T> Single<T> getSpecificConfig(@NonNull Class<T> type) {
        return delegate.getSpecificConfig(type);
    }

    /**
     * Returns the delegate's token directly and may return null, while getTokenAsync returns a
     * non-null Single.
     */
    @Nullable
    @Override
    public String getToken() {
        return delegate.getToken();
    }

    @NonNull
    @Override
    public Single<String> getTokenAsync() {
        return delegate.getTokenAsync();
    }

    @Override
    public boolean isLoggedIn() {
        return delegate.isLoggedIn();
    }

    @NonNull
    @Override
    public Completable magicLinkSignIn(@NonNull String link) {
        return delegate.magicLinkSignIn(link);
    }

    /**
     * The Observable comes from the delegate current at the time of the call, so subscribers keep
     * seeing that client's attempts even after setDelegate replaces it.
     */
    @NonNull
    @Override
    public Observable<ApiResponse> observerRequestAttempts() {
        return delegate.observerRequestAttempts();
    }

    @NonNull
    @Override
    public Single<PurchaseResult> purchase(@NotNull String token, @NotNull String sku, @NotNull String type) {
        return delegate.purchase(token, sku, type);
    }

    @NonNull
    @Override
    public Completable pushToken(@NonNull String token, @NonNull String source) {
        return delegate.pushToken(token, source);
    }

    @NonNull
    @Override
    public Single<User> redeem(@NonNull String code) {
        return delegate.redeem(code);
    }

    @NonNull
    @Override
    public Single<RemainingTraffic> remainingTraffic() {
        return delegate.remainingTraffic();
    }

    @NonNull
    @Override
    public Completable restorePassword(@NonNull AuthMethod authMethod) {
        return delegate.restorePassword(authMethod);
    }

    @NonNull
    @Override
    public Single<PurchaseResult> restorePurchase(@NonNull String token, @NonNull String sku) {
        return delegate.restorePurchase(token, sku);
    }

    /**
     * Affects subsequent calls only; Rx objects already returned remain tied to the previous
     * delegate.
     */
    public void setDelegate(@NonNull ClientApi delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public Single<User> signIn(@NonNull AuthMethod authMethod) {
        return delegate.signIn(authMethod);
    }

    @NonNull
    @Override
    public Single<User> signOut() {
        return delegate.signOut();
    }

    @NonNull
    @Override
    public Single<User> signUp(@NonNull AuthMethod authMethod) {
        return delegate.signUp(authMethod);
    }

    @Override
    @NotNull
    public Completable updateSettings(boolean allowAdvertisement) {
        return delegate.updateSettings(allowAdvertisement);
    }

    @NotNull
    @Override
    public Single<EmailVerificationResult> verifyEmail() {
        return delegate.verifyEmail();
    }
}
