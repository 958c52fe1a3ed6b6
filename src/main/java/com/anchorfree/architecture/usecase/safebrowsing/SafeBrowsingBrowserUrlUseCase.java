/*
 * Contract that consumes a Flowable of browser UrlEvent values and returns a Completable covering
 * the whole processing run.
 */
package com.anchorfree.architecture.usecase.safebrowsing;

import com.anchorfree.architecture.data.UrlEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import org.jetbrains.annotations.NotNull;

public interface SafeBrowsingBrowserUrlUseCase {

    @NotNull
    Completable processBrowserUrls(@NotNull Flowable<UrlEvent> browserUrlSource);
}
