/*
 * Contract for the safe-browsing whitelist. Adding a URL and removing an entry each return a
 * Completable, while whitelistStream emits the list of WhiteListEntry values as an Observable.
 */
package com.anchorfree.architecture.usecase.safebrowsing;

import com.anchorfree.architecture.data.WhiteListEntry;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.net.URL;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SafeBrowsingWhitelistUseCase {

    @NotNull Completable addToWhiteList(@NotNull URL url);

    @NotNull Completable removeEntryFromWhitelist(@NotNull WhiteListEntry entry);

    @NotNull Observable<List<WhiteListEntry>> whitelistStream();
}
