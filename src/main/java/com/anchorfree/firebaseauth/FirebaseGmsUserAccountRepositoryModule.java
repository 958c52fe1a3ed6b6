/*
 * Dagger module that includes FirebaseUserAccountRepositoryModule and satisfies
 * FirebaseAuthWrapper with GmsFirebaseAuth. @Reusable lets Dagger share that instance.
 */
package com.anchorfree.firebaseauth;

import dagger.Binds;
import dagger.Reusable;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = FirebaseUserAccountRepositoryModule.class)
public abstract class FirebaseGmsUserAccountRepositoryModule {

    @Binds
    @Reusable
    @NotNull
    public abstract FirebaseAuthWrapper firebaseAuthWrapper$firebase_auth_release(
            @NotNull GmsFirebaseAuth gmsFirebaseAuth);

}
