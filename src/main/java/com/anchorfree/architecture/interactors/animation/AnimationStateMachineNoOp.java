/*
 * Provides a stateless AnimationStateMachine that plays no animations. One shared instance serves
 * all callers, and its transformer drops every input.
 */
package com.anchorfree.architecture.interactors.animation;

import com.anchorfree.architecture.interactors.uievents.AnimationData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

import org.jetbrains.annotations.NotNull;

public final class AnimationStateMachineNoOp implements AnimationStateMachine {
    @NotNull
    public static final AnimationStateMachineNoOp INSTANCE = new AnimationStateMachineNoOp();

    private AnimationStateMachineNoOp() {}

    @Override
    @NotNull
    public AnimationStateMachineNoOp copy() {
        return this;
    }

    @Override
    @NotNull
    public ObservableTransformer<StateMachineInputEvent, AnimationData> transform() {
        // The upstream input stream is ignored and never subscribed to. Subscribers get an
        // immediate completion with no AnimationData.
        return observable -> Observable.empty();
    }
}
