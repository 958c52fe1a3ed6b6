/*
 * Data-access contract for whitelist entries: add or remove an entry, look one up by URL, and
 * stream the full list of entries.
 */
package com.anchorfree.architecture.dao;

import com.anchorfree.architecture.data.WhiteListEntry;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface WhitelistDao {

    @NotNull
    Completable addWhitelistEntry(@NotNull WhiteListEntry entry);

    @NotNull
    Completable removeWhitelistEntry(@NotNull WhiteListEntry entry);

    /**
     * Returns a Maybe, so a lookup may end with no entry rather than with an error.
     */
    @NotNull
    Maybe<WhiteListEntry> whitelistEntryByUrl(@NotNull String url);

    @NotNull
    Observable<List<WhiteListEntry>> whitelistStream();
}
