/*
 * Dagger module that supplies AuthMigration as an AuthMigratorWrapper, built from the injected
 * FirebaseApp's AuthMigrator and the shared Storage.
 */
package com.anchorfree.firebase.migration

import com.anchorfree.architecture.storage.Storage
import com.anchorfree.firebase.core.FirebaseAppModule
import com.google.firebase.FirebaseApp
import dagger.Module
import dagger.Provides

@Module(includes = [FirebaseAppModule::class])
class FirebaseAuthMigratorModule {

    /**
     * Without a scope annotation, each injection builds a new wrapper, and the wrappers share
     * state only through Storage.
     */
    @Provides
    fun provideAuthMigratorWrapper(
        firebaseApp: FirebaseApp,
        storage: Storage
    ): AuthMigration = AuthMigratorWrapper(
        AuthMigrator.getInstance(firebaseApp),
        storage
    )
}
