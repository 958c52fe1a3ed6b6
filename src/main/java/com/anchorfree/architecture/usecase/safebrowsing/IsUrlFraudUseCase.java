/*
 * Contract that checks a URL and, through a Maybe, either emits a BlacklistEntry or completes
 * without one.
 */
package com.anchorfree.architecture.usecase.safebrowsing;

import com.anchorfree.architecture.data.BlacklistEntry;

import io.reactivex.rxjava3.core.Maybe;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

public interface IsUrlFraudUseCase {

    @NotNull
    Maybe<BlacklistEntry> isUrlFraud(@NotNull URL url);
}
