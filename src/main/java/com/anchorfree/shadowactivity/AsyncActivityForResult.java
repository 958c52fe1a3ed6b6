/*
 * Contract for launching a fragment-backed request identified by a string request code and
 * receiving its ActivityResult through RxJava types.
 */
package com.anchorfree.shadowactivity;

import androidx.fragment.app.Fragment;

import com.anchorfree.architecture.ActivityResult;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface AsyncActivityForResult {

    /**
     * Returns a Maybe, so it can complete empty when no result is available for the code.
     */
    @NotNull
    Maybe<ActivityResult> pendingRequest(@NotNull String requestCode);

    /**
     * The factory builds the Fragment that performs the request, and the Single emits its single
     * ActivityResult.
     */
    @NotNull
    Single<ActivityResult> startForResult(@NotNull String requestCode, @NotNull Function1<? super Fragment, Unit> factory);
}
