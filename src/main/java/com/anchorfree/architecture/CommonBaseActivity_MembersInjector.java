/*
 * Sets the appSchedulers and windowStateRepository fields of a CommonBaseActivity, pulling one
 * value from each provider per injectMembers call. The window-state repository arrives wrapped in
 * a Guava Optional. Whether a repository is available is therefore expressed by the Optional's
 * presence rather than by a null field. The static inject methods each write a single field and
 * can be called independently.
 */
package com.anchorfree.architecture;

import com.anchorfree.architecture.repositories.WindowStateRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.google.common.base.Optional;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonBaseActivity_MembersInjector implements MembersInjector<CommonBaseActivity> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Optional<WindowStateRepository>> windowStateRepositoryProvider;

  public CommonBaseActivity_MembersInjector(Provider<AppSchedulers> appSchedulersProvider,
      Provider<Optional<WindowStateRepository>> windowStateRepositoryProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
    this.windowStateRepositoryProvider = windowStateRepositoryProvider;
  }

  public static MembersInjector<CommonBaseActivity> create(
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<Optional<WindowStateRepository>> windowStateRepositoryProvider) {
    return new CommonBaseActivity_MembersInjector(appSchedulersProvider, windowStateRepositoryProvider);
  }

  @Override
  public void injectMembers(CommonBaseActivity instance) {
    // Schedulers are assigned before the repository; neither write reads the other field.
    injectAppSchedulers(instance, appSchedulersProvider.get());
    injectWindowStateRepository(instance, windowStateRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.architecture.CommonBaseActivity.appSchedulers")
  public static void injectAppSchedulers(CommonBaseActivity instance, AppSchedulers appSchedulers) {
    instance.appSchedulers = appSchedulers;
  }

  @InjectedFieldSignature("com.anchorfree.architecture.CommonBaseActivity.windowStateRepository")
  public static void injectWindowStateRepository(CommonBaseActivity instance,
      Optional<WindowStateRepository> windowStateRepository) {
    // The Optional is stored exactly as given and not unwrapped here, so readers must check
    // isPresent before calling get.
    instance.windowStateRepository = windowStateRepository;
  }
}
