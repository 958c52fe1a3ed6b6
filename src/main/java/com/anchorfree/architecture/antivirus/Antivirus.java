/*
 * Declares the antivirus contract as RxJava types: the lifecycle and update steps each return a
 * Completable, and scanning one path with its item yields a single FileScanResult.
 */
package com.anchorfree.architecture.antivirus;

import com.anchorfree.architecture.data.av.FileScanResult;
import com.anchorfree.architecture.data.av.ScannableItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface Antivirus {

    @NotNull
    Completable initialize();

    @NotNull
    Completable update();

    @NotNull
    Completable initializeScanner();

    @NotNull
    Completable destroyScanner();

    /**
     * Unlike the other members, a scan returns a value, delivered once through a Single.
     */
    @NotNull
    Single<FileScanResult> scan(@NotNull String path, @NotNull ScannableItem item);

}
