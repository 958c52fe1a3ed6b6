/*
 * Dagger factory producing ReferralWelcomeShowUseCase through a static method of
 * ReferralWelcomeLaunchUseCaseOptionalModule, so no module instance is held; get fetches the
 * Optional from the provider and hands it to that method.
 */
package com.anchorfree.architecture.usecase;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ReferralWelcomeLaunchUseCaseOptionalModule_ReferralWelcomeLaunchUseCaseFactory implements Factory<ReferralWelcomeShowUseCase> {
  /**
   * Supplies the optional use case on each get call; this factory keeps no copy of the result.
   */
  private final Provider<Optional<ReferralWelcomeShowUseCase>> useCaseProvider;

  public ReferralWelcomeLaunchUseCaseOptionalModule_ReferralWelcomeLaunchUseCaseFactory(
      Provider<Optional<ReferralWelcomeShowUseCase>> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReferralWelcomeShowUseCase get() {
    return referralWelcomeLaunchUseCase(useCaseProvider.get());
  }

  public static ReferralWelcomeLaunchUseCaseOptionalModule_ReferralWelcomeLaunchUseCaseFactory create(
      Provider<Optional<ReferralWelcomeShowUseCase>> useCaseProvider) {
    return new ReferralWelcomeLaunchUseCaseOptionalModule_ReferralWelcomeLaunchUseCaseFactory(useCaseProvider);
  }

  public static ReferralWelcomeShowUseCase referralWelcomeLaunchUseCase(
      Optional<ReferralWelcomeShowUseCase> useCase) {
    // checkNotNullFromProvides rejects a null result from the module method with a
    // NullPointerException rather than letting null reach the injection site.
    return Preconditions.checkNotNullFromProvides(ReferralWelcomeLaunchUseCaseOptionalModule.referralWelcomeLaunchUseCase(useCase));
  }
}
