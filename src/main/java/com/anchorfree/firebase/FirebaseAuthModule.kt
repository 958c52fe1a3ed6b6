/*
 * Dagger module that supplies a FirebaseAuth bound to the FirebaseApp provided by the included
 * FirebaseAppModule.
 */
package com.anchorfree.firebase

import com.anchorfree.firebase.core.FirebaseAppModule
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module(
    includes = [
        FirebaseAppModule::class
    ]
)
class FirebaseAuthModule {

    @Provides
    @Reusable
    fun firebaseAuth(firebaseApp: FirebaseApp): FirebaseAuth {
        return FirebaseAuth.getInstance(firebaseApp)
    }
}
