package com.anchorfree.architecture.interactors.animation;

import com.anchorfree.architecture.interactors.uievents.AnimationData;

import io.reactivex.rxjava3.core.ObservableTransformer;

import org.jetbrains.annotations.NotNull;

/**
 * Turns connection input events into the animation to play.
 */
public interface AnimationStateMachine {

    /**
     * A new machine in the same state, so each screen drives its own.
     */
    @NotNull
    AnimationStateMachine copy();

    @NotNull
    ObservableTransformer<StateMachineInputEvent, AnimationData> transform();
}
