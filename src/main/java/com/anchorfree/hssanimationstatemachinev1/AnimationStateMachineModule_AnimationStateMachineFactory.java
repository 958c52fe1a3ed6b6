/*
 * Dagger factory that gets an AnimationStateMachine by calling animationStateMachine() on the
 * module instance it holds. get() forwards to the static helper, which rejects a null return
 * through checkNotNullFromProvides. The module builds a new AnimationStateMachineImpl on each
 * call, so every get() returns a separate state machine.
 */
package com.anchorfree.hssanimationstatemachinev1;

import com.anchorfree.architecture.interactors.animation.AnimationStateMachine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AnimationStateMachineModule_AnimationStateMachineFactory implements Factory<AnimationStateMachine> {
  /**
   * Kept so that each get() calls back into this module instance.
   */
  private final AnimationStateMachineModule module;

  public AnimationStateMachineModule_AnimationStateMachineFactory(
      AnimationStateMachineModule module) {
    this.module = module;
  }

  @Override
  public AnimationStateMachine get() {
    return animationStateMachine(module);
  }

  public static AnimationStateMachineModule_AnimationStateMachineFactory create(
      AnimationStateMachineModule module) {
    return new AnimationStateMachineModule_AnimationStateMachineFactory(module);
  }

  public static AnimationStateMachine animationStateMachine(AnimationStateMachineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.animationStateMachine());
  }
}
