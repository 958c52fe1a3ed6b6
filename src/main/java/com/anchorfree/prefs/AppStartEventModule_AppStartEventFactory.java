/*
 * Provides the app-start UcrEvent to Dagger by delegating to the static
 * AppStartEventModule.appStartEvent method. That method receives a Context, an AppInfoRepository
 * and a UiMode drawn from the providers. get() fetches all three values fresh on every call and
 * routes them through the static appStartEvent helper, which callers that already hold the values
 * can also use directly.
 */
package com.anchorfree.prefs;

import android.content.Context;

import com.anchorfree.architecture.data.UiMode;
import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.ucrtracking.events.UcrEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppStartEventModule_AppStartEventFactory implements Factory<UcrEvent> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<UiMode> uiModeProvider;

  public AppStartEventModule_AppStartEventFactory(Provider<Context> contextProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<UiMode> uiModeProvider) {
    this.contextProvider = contextProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.uiModeProvider = uiModeProvider;
  }

  @Override
  public UcrEvent get() {
    return appStartEvent(contextProvider.get(), appInfoRepositoryProvider.get(), uiModeProvider.get());
  }

  public static AppStartEventModule_AppStartEventFactory create(
      Provider<Context> contextProvider, Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<UiMode> uiModeProvider) {
    return new AppStartEventModule_AppStartEventFactory(contextProvider, appInfoRepositoryProvider, uiModeProvider);
  }

  public static UcrEvent appStartEvent(Context context, AppInfoRepository appInfoRepository,
      UiMode uiMode) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing event fails here at injection time rather than later where the event is used.
    return Preconditions.checkNotNullFromProvides(AppStartEventModule.appStartEvent(context, appInfoRepository, uiMode));
  }
}
