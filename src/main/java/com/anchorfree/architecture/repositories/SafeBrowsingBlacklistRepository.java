/*
 * Checks URLs against a blacklist; the Maybe yields the matching entry or completes empty.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.architecture.data.BlacklistEntry;

import io.reactivex.rxjava3.core.Maybe;

import org.jetbrains.annotations.NotNull;

public interface SafeBrowsingBlacklistRepository {

    @NotNull
    Maybe<BlacklistEntry> isUrlInBlacklist(@NotNull String url);

    /**
     * Returns nothing, so callers cannot observe when or whether the refresh finishes.
     */
    void lazyRefresh();
}
