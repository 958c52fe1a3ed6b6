/*
 * One OAuthLogin per provider, each a dagger.Lazy built on first get().
 */
package com.anchorfree.architecture.repositories

import dagger.Lazy

class OAuthProvidersMap(
    val providers: Map<OAuthSocialProvider, Lazy<out OAuthLogin>>
)
