/*
 * Data-access contract for infected-file results. It sets or clears an infection's ignored flag,
 * deletes one by id, and streams the ignored and not-ignored infections as separate lists.
 */
package com.anchorfree.architecture.dao;

import com.anchorfree.architecture.data.av.FileScanResult;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface InfectedDao {

    @NotNull
    Completable setInfectedIgnored(long infectionId, boolean ignored);

    @NotNull
    Completable deleteInfected(long id);

    @NotNull
    Observable<List<FileScanResult.Infected>> notIgnoredInfectionsStream();

    @NotNull
    Observable<List<FileScanResult.Infected>> ignoredInfectionsStream();
}
