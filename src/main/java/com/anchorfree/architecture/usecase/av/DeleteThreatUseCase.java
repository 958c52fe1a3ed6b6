/*
 * Contract for removing one antivirus Threat; the returned Completable signals when the deletion
 * finishes or fails.
 */
package com.anchorfree.architecture.usecase.av;

import com.anchorfree.architecture.data.av.Threat;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface DeleteThreatUseCase {

    @NotNull
    Completable deleteThreat(@NotNull Threat threat);
}
