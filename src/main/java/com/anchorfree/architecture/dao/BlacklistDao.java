/*
 * Data-access contract for blacklist entries. It refreshes stored entries from a stream of source
 * lists, looks up one entry by URL, and replaces the stored labels.
 */
package com.anchorfree.architecture.dao;

import com.anchorfree.architecture.data.BlacklistEntry;
import com.anchorfree.architecture.data.BlacklistEntrySource;
import com.anchorfree.architecture.data.Label;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BlacklistDao {

    @NotNull
    Completable updateBlacklist(@NotNull Flowable<List<BlacklistEntrySource>> sources);

    /**
     * A Maybe lets the lookup finish with no entry rather than with an error.
     */
    @NotNull
    Maybe<BlacklistEntry> blacklistEntryByUrl(@NotNull String url);

    @NotNull
    Completable updateBlacklistLabels(@NotNull List<? extends Label> labels);
}
