/*
 * Generic shortcut that asks DepsLocator's shared instance to provide the requested class.
 */
package unified.vpn.sdk

object DepsLocatorExt {
    fun <T> load(clz: Class<T>): T = DepsLocator.instance().provide(clz)
}
