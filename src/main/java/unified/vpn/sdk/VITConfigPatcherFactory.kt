/*
 * Factory that builds a VITConfigPatcher for the given context on each create call.
 */
package unified.vpn.sdk

import android.content.Context
import androidx.annotation.Keep

@Keep
class VITConfigPatcherFactory : ConfigPatcherFactory {
    override fun create(ctx: Context): ConfigPatcher {
        return VITConfigPatcher(ctx)
    }
}
