/*
 * Contract for acting on a detected Threat: resolving it, ignoring it, or reversing an earlier
 * ignore, with each action reported through a Completable.
 */
package com.anchorfree.architecture.usecase.av;

import com.anchorfree.architecture.data.av.Threat;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface ThreatsResolverUseCase {

    @NotNull
    Completable resolveThreat(@NotNull Threat threat);

    @NotNull
    Completable ignoreThreat(@NotNull Threat threat);

    @NotNull
    Completable unIgnoreThreat(@NotNull Threat threat);
}
