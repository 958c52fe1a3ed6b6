package com.anchorfree.eliteiplocation

/**
 * Where the IP location service is. The default points at the location call of the local partner
 * backend replacement on this machine (stubs/src/main/java/partnerbackend/PartnerBackendServer.java,
 * started with its default port); a build for a real service sets its address here.
 */
object EliteIpLocationConfig {
    const val BASE_URL = "http://127.0.0.1:8765/ip/"
}
