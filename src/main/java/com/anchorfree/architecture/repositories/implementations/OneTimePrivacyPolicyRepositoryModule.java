package com.anchorfree.architecture.repositories.implementations;

import com.anchorfree.architecture.repositories.PrivacyPolicyRepository;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * PrivacyPolicyRepository is OneTimeShowPrivacyPolicyRepository: the policy is shown until the
 * user has seen it once.
 */
@dagger.Module
public abstract class OneTimePrivacyPolicyRepositoryModule {

	@Binds
	@NotNull
	public abstract PrivacyPolicyRepository privacyPolicyRepository(@NotNull OneTimeShowPrivacyPolicyRepository repository);
}
