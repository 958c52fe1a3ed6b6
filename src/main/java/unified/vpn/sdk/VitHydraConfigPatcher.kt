/*
 * Extends the caller's config in place with BLST settings, but only when helper.useBlst() is true;
 * otherwise it marks BLST disabled with an empty config. When enabled, it resolves helper.domain()
 * to an IP, records that IP and a freshly tagged PTM config in helper, then adds MTU, proxy rules,
 * remote-pool IPs, frontend pool 3 overrides, a blst block and performance_testing. An exception
 * is logged and stops the remaining edits, while the edits already applied stay in patchHelper. In
 * every case, the resulting content is written to hydra.json in the cache directory.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Random
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@SuppressLint("all")
class VitHydraConfigPatcher(
    private val context: Context,
    private val helper: VitBlstConfigHelper,
) : ConfigPatcher {
    /**
     * Sets "ip" only on array objects whose "impl" is exactly "remote" and leaves the other
     * objects as they are; a non-object element throws JSONException.
     */
    @Throws(JSONException::class)
    private fun patchPool(poolJson: String, ip: String): JSONArray {
        val jsonPool = JSONArray(poolJson)
        for (i in 0 until jsonPool.length()) {
            val pool = jsonPool.getJSONObject(i)
            val impl = pool.optString("impl")
            if ("remote" == impl) {
                pool.put("ip", ip)
            }
        }
        return jsonPool
    }

    private fun serverIp(credentials: PartnerApiCredentials): String {
        val i = Random().nextInt(credentials.servers.size)
        return credentials.servers[i].address
    }

    override fun patch(
        patchHelper: JsonPatchHelper,
        credentialsResponse: PartnerApiCredentials,
        sessionConfig: SessionConfig
    ) {
        if (!helper.useBlst()) {
            helper.setBlstEnabled(
                false,
                ""
            )
        } else {
            try {
                // A DNS lookup that can block; if it fails, nothing is saved or patched, and
                // hydra.json still receives the unmodified content.
                val blstIp = resolve(helper.domain())

                // Если PTM включена, то берем настройки
                helper.savePtmIp(blstIp)

                val uuid = UUID.randomUUID()
                    .toString()
                    .replace("-", "")

                val oldConfig = helper.ptmConfig()
                // Every %test_id% becomes the dashless UUID, so each patch gives helper a distinct
                // test id.
                val newConfig = oldConfig.replace("%test_id%".toRegex(), uuid)

                helper.setBlstEnabled(true, newConfig)

                val poolNode = patchPool(helper.pool(), blstIp)

                // From here on, edits change patchHelper directly, so an exception keeps the edits
                // already made.
                patchHelper.patch("modules/viper/nat/mtu", helper.mtu().toString())

                val proxyRules: JSONArray = JSONArray(helper.viperRules())

                val rules = patchHelper.findArray("modules/viper/dns-proxy/proxy-rules")
                for (i in 0 until proxyRules.length()) {
                    // Throws if the proxy-rules path is absent, which skips every later edit.
                    rules!!.put(proxyRules.opt(i))
                }

                val backendPools = patchHelper.findArray("modules/tranceport/backend/pools")
                val pool3 = helper.pool3()

                for (i in 0 until poolNode.length()) {
                    backendPools!!.put(poolNode.opt(i))
                }

                val frontendPools = patchHelper.findArray("modules/tranceport/frontend/pools")
                // For each frontend pool with id 3, every key of pool3 is written onto it and
                // existing values are overwritten.
                if (!TextUtils.isEmpty(pool3)) {
                    val poolObj = JSONObject(pool3)

                    for (i in 0 until frontendPools!!.length()) {
                        val pool = frontendPools.getJSONObject(i)
                        if (pool.getInt("id") == 3) {
                            val keys = poolObj.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                pool.put(key, poolObj.get(key))
                            }
                        }
                    }
                }

                // helper.blst() must be JSON object text, or the blst and performance_testing
                // entries are both skipped.
                patchHelper.patch("modules/tranceport/blst", JSONObject(helper.blst()))

                val perfTest = JSONObject(
                    """{
           "https_client":{}
       }"""
                )

                patchHelper.patch("modules/performance_testing", perfTest)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }

        // This is reached in both branches and after a caught failure, so the dump shows whatever
        // state patchHelper ended in.
        val content = patchHelper.patched

        val file = File(context.cacheDir, "hydra.json")
        VitFiles.dumpString(
            content,
            file
        )
    }


    override fun patchCert(
        credentials: PartnerApiCredentials,
        sessionConfig: SessionConfig
    ): String {
        return credentials.hydraCert!!
    }

    companion object {
        /**
         * Returns the textual address of the first result from InetAddress.getByName, or an empty
         * string when hostAddress is null; lookup failure throws UnknownHostException.
         */
        @Throws(UnknownHostException::class)
        fun resolve(url: String?): String {
            val add: InetAddress = InetAddress.getByName(url)
            return add.hostAddress ?: ""
        }
    }
}
