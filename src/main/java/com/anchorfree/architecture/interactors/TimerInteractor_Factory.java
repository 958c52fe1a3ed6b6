/*
 * Builds TimerInteractor objects for a Dagger graph. Each call to get reads the TimerUseCase
 * provider and passes the use case to the constructor through newInstance.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.usecase.TimerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimerInteractor_Factory implements Factory<TimerInteractor> {
  private final Provider<TimerUseCase> timerUseCaseProvider;

  public TimerInteractor_Factory(Provider<TimerUseCase> timerUseCaseProvider) {
    this.timerUseCaseProvider = timerUseCaseProvider;
  }

  @Override
  public TimerInteractor get() {
    // The provider is read on each call rather than at construction, so no TimerUseCase is
    // requested until an interactor is needed.
    return newInstance(timerUseCaseProvider.get());
  }

  public static TimerInteractor_Factory create(Provider<TimerUseCase> timerUseCaseProvider) {
    return new TimerInteractor_Factory(timerUseCaseProvider);
  }

  public static TimerInteractor newInstance(TimerUseCase timerUseCase) {
    return new TimerInteractor(timerUseCase);
  }
}
