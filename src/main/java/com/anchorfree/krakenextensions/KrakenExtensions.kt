/*
 * Extension helpers for the Kraken client. Two of them attach a carrier id under the same bundle
 * key: one builds a custom client and the other sets the parameters on this one. Another maps the
 * client's country list to ServerLocation values tagged with that carrier. The rest derive premium
 * status and a user-type label from a User.
 */
package com.anchorfree.krakenextensions

import android.os.Bundle
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.kraken.Kraken
import com.anchorfree.kraken.client.User
import com.anchorfree.kraken.config.RemoteConfig
import io.reactivex.rxjava3.core.Single
import java.util.Locale

fun Kraken.getCustomKrakenForCarrier(carrier: String) = this.custom(Bundle().apply {
    putString("params:carrier:id", carrier)
})

fun Kraken.getListOfLocationsForCarrier(carrier: String): Single<List<ServerLocation>> =
    clientApi()
        .getCountries()
        .map { list ->
            list.map { virtualLocation ->
                ServerLocation.fromVirtualLocation(
                    virtualLocation,
                    carrier
                )
            }
        }

fun RemoteConfig.hasOptimalLocation(): Boolean = !this.getBoolean("disable_optimal_location")

fun Kraken.initForCustomCarrier(carrier: String) {
    this.setCustomParams(Bundle().apply {
        putString("params:carrier:id", carrier)
    })
}

val User.isPremium
    get() = (this.userStatus.isElite || this.userStatus.isBusiness) && !this.userStatus.isGracePeriod

fun getUserTypeString(user: User?) : String {
    val strBuilder = mutableListOf<String>()
    user?.userStatus?.packageDetails?.let {
        for (pack in it) {
            // Each package becomes its lowercase id name, prefixed "expired_" when inactive. After
            // sorting, an inactive X and an active Y give "expired_x+y". A null user or no
            // packages yields "free".
            strBuilder.add("${if (pack.isActive) "" else "expired_"}${pack.id.name.lowercase(Locale.ENGLISH)}")
        }
    }
    return if (strBuilder.size > 0) {
        strBuilder.sort()
        strBuilder.joinToString("+")
    } else {
        "free"
    }
}
