/*
 * Dagger module that binds AuthCredentialProvider as the AuthCredentialProviderMapper and
 * FirebaseUserAccountRepository as the UserAccountRepository, both scoped @Reusable. It also
 * includes the Firebase auth, premium and user-id source modules.
 */
package com.anchorfree.firebaseauth

import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.UserAccountPremiumModule
import com.anchorfree.firebase.FirebaseAuthModule
import com.google.firebase.FirebaseApp
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module(
    includes = [
        FirebaseAuthModule::class,
        UserAccountPremiumModule::class,
        UserIdSourceModule::class
    ]
)
class FirebaseUserAccountRepositoryModule {

    @Provides
    @Reusable
    @JvmName("credentialsMapper\$firebase_auth_release")
    internal fun credentialsMapper(mapper: AuthCredentialProvider): AuthCredentialProviderMapper {
        return mapper
    }

    @Provides
    @Reusable
    @JvmName("userAccountRepository\$firebase_auth_release")
    internal fun userAccountRepository(app: FirebaseApp, repository: FirebaseUserAccountRepository): UserAccountRepository {
        return repository
    }
}
