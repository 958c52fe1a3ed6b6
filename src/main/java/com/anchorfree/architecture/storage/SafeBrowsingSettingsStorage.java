/*
 * Contract for safe browsing settings: an enabled flag that is streamed and written through a
 * Completable, plus promo and banner flags that are streamed and can only be marked shown.
 */
package com.anchorfree.architecture.storage;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public interface SafeBrowsingSettingsStorage {

    @NotNull
    Observable<Boolean> isSafeBrowsingEnabledStream();

    @NotNull
    Completable setSafeBrowsingEnabled(boolean enabled);

    @NotNull
    Observable<Boolean> isSafeBrowsingPromoShownStream();

    @NotNull
    Observable<Boolean> isSafeBrowsingBannerShownStream();

    void setSafeBrowsingPromoShown();

    void setSafeBrowsingBannerShown();
}
