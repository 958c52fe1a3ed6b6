/*
 * Dagger module that binds AnimationStateMachine to AnimationStateMachineImpl, constructing a new
 * instance on every call to the provides method.
 */
package com.anchorfree.hssanimationstatemachinev1;

import com.anchorfree.architecture.interactors.animation.AnimationStateMachine;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class AnimationStateMachineModule {

    @Provides
    @NotNull
    public final AnimationStateMachine animationStateMachine() {
        return new AnimationStateMachineImpl();
    }
}
