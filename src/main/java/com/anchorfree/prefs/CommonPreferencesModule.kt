/*
 * Dagger module exposing AppInfoPreferences as the AppInfoRepository.
 */
package com.anchorfree.prefs

import com.anchorfree.architecture.repositories.AppInfoRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CommonPreferencesModule {

    /**
     * Scoping the binding keeps one shared instance per component.
     */
    @Binds
    @Singleton
    internal abstract fun provideAppFlags(appInfoPreferences: AppInfoPreferences): AppInfoRepository
}
