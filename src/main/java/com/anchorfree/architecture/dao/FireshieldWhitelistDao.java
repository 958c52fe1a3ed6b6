/*
 * Data-access contract for whitelisted Fireshield resources. It saves and removes entries, purges
 * entries by expiry time, and loads or observes them by timestamp, list or resource filter.
 */
package com.anchorfree.architecture.dao;

import com.anchorfree.architecture.data.FireshieldStatisticsWhitelistData;
import com.anchorfree.architecture.data.FireshieldWhitelistData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FireshieldWhitelistDao {

    @NotNull
    Completable save(@NotNull FireshieldWhitelistData fireshieldAdBlockData);

    /**
     * Unlike remove, this method reports an Integer result through a Single rather than only
     * signalling completion.
     */
    @NotNull
    Single<Integer> removeOld(long expiresAt);

    @NotNull
    Completable remove(@NotNull String resource);

    @NotNull
    Single<List<FireshieldWhitelistData>> loadResources(long timeStamp);

    /**
     * This overload returns a Maybe, so it may finish with no list, while the timestamp-only
     * overload returns a Single, which must emit a value or an error.
     */
    @NotNull
    Maybe<List<FireshieldWhitelistData>> loadResources(@NotNull List<String> lists, long timeStamp);

    /**
     * The filter here is a boxed Long array, not a List of strings like the lists filter in
     * loadResources.
     */
    @NotNull
    Observable<List<FireshieldStatisticsWhitelistData>> observeResourceWhitelist(@NotNull Long[] resourcesToFilter);

    @NotNull
    Observable<List<FireshieldWhitelistData>> observeResources(long timeStamp);
}
