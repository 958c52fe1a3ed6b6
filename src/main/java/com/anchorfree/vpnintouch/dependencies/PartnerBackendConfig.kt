package com.anchorfree.vpnintouch.dependencies

/**
 * Where the app's VPN SDK backend is. The defaults point at the local replacement of the partner
 * backend on this machine (stubs/src/main/java/partnerbackend/PartnerBackendServer.java, started
 * with its default port); a build for a real backend sets its address and carrier here.
 */
object PartnerBackendConfig {
    const val BACKEND_URL = "http://127.0.0.1:8765/api/v1/"
    const val CARRIER_ID = "vit_local"
}
