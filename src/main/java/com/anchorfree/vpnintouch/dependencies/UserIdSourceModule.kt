/*
 * Binds UserIdSource app-wide: each userId call builds a new Single that fetches the user through
 * Kraken's client API and emits only its id, with no caching here.
 */
package com.anchorfree.vpnintouch.dependencies

import com.anchorfree.architecture.repositories.UserIdSource
import com.anchorfree.kraken.Kraken
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.Single

@Module
@InstallIn(SingletonComponent::class)
class UserIdSourceModule {

    @Provides
    fun userIdSource(kraken: Kraken): UserIdSource {
        return object : UserIdSource {
            override fun userId(): Single<String> {
                return kraken.clientApi().fetchUser().map { it.id }
            }
        }
    }
}
