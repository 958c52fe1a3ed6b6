/*
 * Declares no bindings of its own; it only pulls AuthModule and
 * OauthLoginUseCase_AssistedOptionalModule into Hilt's SingletonComponent, so their bindings are
 * available application-wide.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.usecase.OauthLoginUseCase_AssistedOptionalModule;
import com.anchorfree.authflowrepository.AuthModule;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module(
    includes = {
        AuthModule.class,
        OauthLoginUseCase_AssistedOptionalModule.class
    }
)
public interface SigningInteractorModule {
}
