/*
 * Picks a patcher by the session's transport name, sending blst sessions to VitBlstConfigPatcher
 * and hydra sessions to VitHydraConfigPatcher. Both patchers share one VitBlstConfigHelper over
 * the KeyValueStorage from DepsLocator, so they see the same stored state. Errors from either
 * patcher are absorbed, and certificate requests fall back to the credentials' hydraCert.
 */
package unified.vpn.sdk

import android.content.Context

class VITConfigPatcher(context: Context) : ConfigPatcher {
    private val storage: KeyValueStorage = DepsLocatorExt.load(KeyValueStorage::class.java)
    private val blstConfigHelper: VitBlstConfigHelper = VitBlstConfigHelper(storage)
    private val blstPatcher: VitBlstConfigPatcher = VitBlstConfigPatcher(context, blstConfigHelper)
    private val hydraPatcher: VitHydraConfigPatcher = VitHydraConfigPatcher(context, blstConfigHelper)

    override fun patch(patchHelper: JsonPatchHelper, credentialsResponse: PartnerApiCredentials, sessionConfig: SessionConfig) {
        try {
            // Other transports leave the JSON unchanged; any Throwable is dropped, so a patch that
            // fails partway keeps the edits it made before failing.
            when (sessionConfig.transport) {
                "blst" -> blstPatcher.patch(patchHelper, credentialsResponse, sessionConfig)
                "hydra" -> hydraPatcher.patch(patchHelper, credentialsResponse, sessionConfig)
                else -> {
                }
            }
        } catch (_: Throwable) {
        }
    }

    override fun patchCert(creds: PartnerApiCredentials, sessionConfig: SessionConfig): String {
        return try {
            when (sessionConfig.transport) {
                "blst" -> blstPatcher.patchCert(creds, sessionConfig)
                "hydra" -> hydraPatcher.patchCert(creds, sessionConfig)
                else -> creds.hydraCert!!
            }
        } catch (_: Throwable) {
            // If hydraCert is null, the !! here throws outside the try, so the exception reaches
            // the caller.
            creds.hydraCert!!
        }
    }
}
