/*
 * Declares UserIdSource optional, so an injected Optional<UserIdSource> is empty unless another
 * module binds it.
 */
package com.anchorfree.firebaseauth;

import com.anchorfree.architecture.repositories.UserIdSource;

import dagger.BindsOptionalOf;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface UserIdSourceModule {

    @BindsOptionalOf
    @NotNull
    UserIdSource userIdSource();
}
