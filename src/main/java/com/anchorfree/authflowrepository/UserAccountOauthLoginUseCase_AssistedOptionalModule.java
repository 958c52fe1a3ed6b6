/*
 * Supplies the Impl-qualified binding that the optional lookup of OauthLoginUseCase looks for.
 */
package com.anchorfree.authflowrepository;

import com.anchorfree.architecture.usecase.OauthLoginUseCase;
import com.anchorfree.codegen.daggermodules.AssistedOptional;

import dagger.Binds;
import dagger.Module;

/**
 * Binds UserAccountOauthLoginUseCase as the {@link AssistedOptional.Impl} of OauthLoginUseCase.
 */
@Module
public interface UserAccountOauthLoginUseCase_AssistedOptionalModule {
  /**
   * Because this binding is present, the optional resolves to UserAccountOauthLoginUseCase and not
   * to OauthLoginUseCase.EMPTY.
   */
  @Binds
  @AssistedOptional.Impl
  OauthLoginUseCase bindImplementation(UserAccountOauthLoginUseCase impl);
}
