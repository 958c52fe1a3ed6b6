/*
 * Contract that asynchronously picks, for a named flow, the next Step out of four enum values.
 */
package com.anchorfree.architecture.usecase;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ExposedAppUiUseCase {

    @NotNull
    Single<Step> provideNextStep(@NotNull String flow);

    enum Step {
        AUTHORIZATION,
        OPT_IN,
        PAYWALL,
        DONE
    }
}
