/*
 * Provides VersionEnforcer as a VersionEnforcerImpl built from the injected context, storage and
 * update repository.
 */
package com.anchorfree.versionenforcer

import android.content.Context
import com.anchorfree.architecture.enforcers.VersionEnforcer
import com.anchorfree.architecture.repositories.UpdateRepository
import com.anchorfree.architecture.storage.Storage
import dagger.Module
import dagger.Provides

@Module
class VersionEnforcerModule {

    /**
     * Unscoped, so each injection site gets its own new VersionEnforcerImpl.
     */
    @Provides
    fun provideVersionEnforcer(
        context: Context,
        storage: Storage,
        updateRepository: UpdateRepository
    ): VersionEnforcer = VersionEnforcerImpl(context, storage, updateRepository)
}
