package unified.vpn.sdk

/**
 * Address of the blst performance-test host. Set to this machine: no blst host is reachable
 * from here.
 */
object VitBlstSettings {
    const val BLST_DOMAIN = "127.0.0.1"
}
