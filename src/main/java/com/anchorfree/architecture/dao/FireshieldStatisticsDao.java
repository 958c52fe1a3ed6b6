/*
 * Data-access contract for Fireshield statistics records. It saves a record, counts records
 * similar to a given one, and observes records, totals and categories from a start time,
 * optionally narrowed by category and resource lists.
 */
package com.anchorfree.architecture.dao;

import com.anchorfree.architecture.data.FireshieldStatisticsData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FireshieldStatisticsDao {
    @NotNull
    Completable save(@NotNull FireshieldStatisticsData fireshieldStatisticsData);

    /**
     * Takes a timestamp with a time delta plus a resource and a repeat category, and returns the
     * count once through a Single.
     */
    @NotNull
    Single<Integer> countSimilar(long timesStamp, long timeDelta, @NotNull String resource, @NotNull String repeatCategory);

    /**
     * Each emission is a whole list for the period between periodStart and periodEnd, not a single
     * record.
     */
    @NotNull
    Observable<List<FireshieldStatisticsData>> observeData(long periodStart, long periodEnd);

    @NotNull
    Observable<List<FireshieldStatisticsData>> observeResourceInserted(@NotNull List<String> resources);

    /**
     * The four observeTotalCount overloads differ in which filters they take: none, categories,
     * resources, or both. Mind the argument order: startDate comes first unless a category list is
     * passed.
     */
    @NotNull
    Observable<Integer> observeTotalCount(long startDate, @NotNull List<String> listOfResourcesToFilter);

    @NotNull
    Observable<Integer> observeTotalCount(@NotNull List<String> filteredCategories, long startDate, @NotNull List<String> listOfResourcesToFilter);

    @NotNull
    Observable<Integer> observeTotalCount(@NotNull List<String> filteredCategories, long startDate);

    @NotNull
    Observable<Integer> observeTotalCount(long startDate);

    /**
     * Takes the same filter arguments as the three-argument observeTotalCount, but emits the
     * matching category names instead of a count.
     */
    @NotNull
    Observable<List<String>> observeCategories(@NotNull List<String> filteredCategories, long startDate, @NotNull List<String> listOfResourcesToFilter);
}
