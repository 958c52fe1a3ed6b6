/*
 * Contract for a whitelist of entries. whitelistStream emits the list over time, the add and
 * remove calls report only completion, and isInWhitelist answers once with a Boolean.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.architecture.data.WhiteListEntry;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SafeBrowsingWhitelistRepository {

    @NotNull
    Observable<List<WhiteListEntry>> whitelistStream();

    @NotNull
    Completable addEntryToWhitelist(@NotNull WhiteListEntry entry);

    /**
     * A Single, so it yields exactly one answer or an error.
     */
    @NotNull
    Single<Boolean> isInWhitelist(@NotNull WhiteListEntry entry);

    @NotNull
    Completable removeEntryFromWhitelist(@NotNull WhiteListEntry entry);
}
