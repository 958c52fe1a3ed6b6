/*
 * Builds TrafficInteractor objects for a Dagger graph from two providers, one for
 * TrafficHistoryRepository and one for TrafficUseCase. The graph calls create once with both
 * providers and later calls get. Each get reads both providers and passes them to newInstance,
 * which calls the constructor.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.TrafficHistoryRepository;
import com.anchorfree.architecture.usecase.TrafficUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrafficInteractor_Factory implements Factory<TrafficInteractor> {
  private final Provider<TrafficHistoryRepository> trafficHistoryRepositoryProvider;

  private final Provider<TrafficUseCase> trafficUseCaseProvider;

  public TrafficInteractor_Factory(
      Provider<TrafficHistoryRepository> trafficHistoryRepositoryProvider,
      Provider<TrafficUseCase> trafficUseCaseProvider) {
    this.trafficHistoryRepositoryProvider = trafficHistoryRepositoryProvider;
    this.trafficUseCaseProvider = trafficUseCaseProvider;
  }

  @Override
  public TrafficInteractor get() {
    // The history repository is read before the use case, in the constructor's argument order.
    // Each call returns a new interactor, because this factory keeps only the providers and never
    // an instance.
    return newInstance(trafficHistoryRepositoryProvider.get(), trafficUseCaseProvider.get());
  }

  public static TrafficInteractor_Factory create(
      Provider<TrafficHistoryRepository> trafficHistoryRepositoryProvider,
      Provider<TrafficUseCase> trafficUseCaseProvider) {
    return new TrafficInteractor_Factory(trafficHistoryRepositoryProvider, trafficUseCaseProvider);
  }

  public static TrafficInteractor newInstance(TrafficHistoryRepository trafficHistoryRepository,
      TrafficUseCase trafficUseCase) {
    return new TrafficInteractor(trafficHistoryRepository, trafficUseCase);
  }
}
