/*
 * Dagger module that binds four use-case interfaces to implementations in this package and pulls
 * in MarketingConsentUseCase_AssistedOptionalModule. Each abstract @Binds method maps its
 * parameter type to its return type, so a request for LoginUseCase yields whatever the graph
 * builds for ValidatedLoginUseCase.
 */
package com.anchorfree.authflowrepository;

import com.anchorfree.architecture.usecase.AuthValidationUseCase;
import com.anchorfree.architecture.usecase.LoginUseCase;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.ResetPasswordUseCase;
import com.anchorfree.architecture.usecase.SignUpUseCase;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {
		MarketingConsentUseCase_AssistedOptionalModule.class
})
public abstract class AuthModule {

	// AuthValidationUseCase resolves to AsyncAuthValidationUseCase, and the validated login,
	// sign-up and reset factories then receive that instance.
	@Binds
	@NotNull
	public abstract AuthValidationUseCase emailValidationUseCase$auth_flow_repository_release(@NotNull AsyncAuthValidationUseCase validationUseCase);

	@Binds
	@NotNull
	public abstract LoginUseCase loginUseCase$auth_flow_repository_release(@NotNull ValidatedLoginUseCase validatedUseCase);

	@Binds
	@NotNull
	public abstract SignUpUseCase signUpUseCase$auth_flow_repository_release(@NotNull ValidatedSignUpUseCase validatedUseCase);

	@Binds
	@NotNull
	public abstract ResetPasswordUseCase resetPasswordUseCase$auth_flow_repository_release(@NotNull ValidatedResetPasswordUseCase validationUseCase);
}
