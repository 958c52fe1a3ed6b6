/*
 * Declares reactive access to a whitelist of URLs keyed by resource id: insert and remove return
 * Completables, while the two reads return Observables that emit lists of whitelist entries.
 */
package com.anchorfree.fireshield;

import com.anchorfree.architecture.data.FireshieldStatisticsWhitelistDataInfo;
import com.anchorfree.architecture.data.FireshieldWhitelistDataInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface WhiteListUrlsRepository {

    @NotNull
    Completable insert(@NotNull String url, long resourceId);

    @NotNull
    Observable<List<FireshieldWhitelistDataInfo>> observeResourceWhiteList(long id);

    @NotNull
    Completable remove(@NotNull String url);

    /**
     * Overloads the single-id read by parameter type; this array form emits statistics whitelist
     * entries instead of plain whitelist entries.
     */
    @NotNull
    Observable<List<FireshieldStatisticsWhitelistDataInfo>> observeResourceWhiteList(@NotNull Long[] id);
}
