package com.anchorfree.eliteiplocation

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

/**
 * The IP location service; Retrofit implements it in [EliteIpLocationModule].
 */
interface EliteIpApiService {

    @GET("location")
    fun getLocationData(): Single<EliteLocationData>
}
