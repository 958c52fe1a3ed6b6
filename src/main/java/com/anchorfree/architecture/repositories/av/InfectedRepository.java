/*
 * Contract for infected file scan results: two RxJava streams split the infections by their
 * ignored flag, and Completables delete one infection or set its ignored flag by id.
 */
package com.anchorfree.architecture.repositories.av;

import com.anchorfree.architecture.data.av.FileScanResult;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface InfectedRepository {

    @NotNull
    Observable<List<FileScanResult.Infected>> ignoredInfectionsStream();

    @NotNull
    Observable<List<FileScanResult.Infected>> notIgnoredInfectionsStream();

    @NotNull
    Completable deleteInfected(long infectedId);

    @NotNull
    Completable setInfectedIgnored(long infectedId, boolean ignored);
}
