/*
 * Builds a new config by substituting the API credentials, a random partner server address and the
 * fixed BLST_DOMAIN value into helper.template(), then writes it to blst.json in the cache
 * directory and swaps it into the caller's patchHelper. When helper.runPTM() is true, the new
 * config is also given helper's MTU, proxy rules, backend and frontend pool entries and a
 * performance_testing block. Before the template is filled, helper receives savePtmIp and
 * setBlstEnabled(true, …) calls, and those calls stay in effect even if a later step fails. Any
 * Throwable is swallowed, and in that case patchHelper keeps its previous content.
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

@SuppressLint("all")
class VitBlstConfigPatcher(
    private val context: Context,
    private val helper: VitBlstConfigHelper,
) : ConfigPatcher {
    /**
     * Parses poolJson as an array of objects and sets "ip" on each object whose "impl" is exactly
     * "remote"; for example, [{"impl":"remote"},{"impl":"local"}] with ip "a" becomes
     * [{"impl":"remote","ip":"a"},{"impl":"local"}].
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

    @Throws(UnknownHostException::class)
    private fun resolve(url: String): String {
        val add: InetAddress = InetAddress.getByName(url)
        return add.hostAddress ?: ""
    }

    /**
     * Random.nextInt throws IllegalArgumentException when servers is empty, which aborts patch
     * through its catch.
     */
    private fun serverIp(credentials: PartnerApiCredentials): String {
        val i = Random().nextInt(credentials.servers.size)
        return credentials.servers[i].address
    }

    override fun patch(
        patchHelper: JsonPatchHelper,
        credentialsResponse: PartnerApiCredentials,
        sessionConfig: SessionConfig
    ) {
        try {
            val template = helper.template()

            val partnerIp = serverIp(credentialsResponse)
            // This constant is used unresolved as the saved PTM IP, the %BLST_IP% value and the ip
            // of every remote pool.
            val blstIp = BLST_DOMAIN

            helper.savePtmIp(blstIp)

            // Yields 32 hex characters, so it carries no regex replacement specials into the
            // substitution below.
            val uuid = UUID.randomUUID()
                .toString()
                .replace("-", "")

            val oldConfig = helper.ptmConfig()
            val newConfig = oldConfig.replace("%test_id%".toRegex(), uuid)

            // Runs before the credential substitution, so it stays set even if a later step
            // throws.
            helper.setBlstEnabled(true, newConfig)

            // подставляем значения из ответа от апи
            @Suppress("NullAssertingOperator")
            val content = template
                .replace("%AUTH_HASH%", credentialsResponse.username!!)
                .replace("%AUTH_STRING%", credentialsResponse.password!!)
                .replace("%BLST_IP%", blstIp)
                .replace("%PARTNER_IP%", partnerIp)

            // Edits go into this separate helper built from the template, not into the caller's
            // existing config.
            val patchHelper2 = JsonPatchHelperExt(content)
            // Если PTM отключена, то патч уже готов.
            if (helper.runPTM()) {
                // если включена, то добавляем в патч нужные настройки.
                val poolNode = patchPool(helper.pool(), blstIp)

                patchHelper2.patch("modules/viper/nat/mtu", helper.mtu().toString())

                val proxyRules: JSONArray = JSONArray(helper.viperRules())

                val rules = patchHelper2.findArray("modules/viper/dns-proxy/proxy-rules")
                for (i in 0 until proxyRules.length()) {
                    // A missing proxy-rules path makes rules null, and the resulting exception
                    // abandons the whole patch.
                    rules!!.put(proxyRules.opt(i))
                }

                val backendPools = patchHelper2.findArray("modules/tranceport/backend/pools")
                val pool3 = helper.pool3()

                for (i in 0 until poolNode.length()) {
                    backendPools!!.put(poolNode.opt(i))
                }

                val frontendPools =
                    patchHelper2.findArray("modules/tranceport/frontend/pools")
                // Copies every key of pool3 into each frontend pool whose id is 3 and overwrites
                // keys that already exist; a pool without "id" makes getInt throw.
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

                val perfTest = JSONObject(
                    """{
           "https_client":{}
       }"""
                )

                patchHelper2.patch("modules/performance_testing", perfTest)
            }

            // The file is overwritten on every successful patch and receives exactly the text that
            // is swapped in below.
            val FILE = File(context.cacheDir, "blst.json")
            VitFiles.dumpString(patchHelper2.patched, FILE)

            // This is reached only when every earlier step succeeded.
            patchHelper.replace(patchHelper2.patched)
        } catch (ex: Throwable) {
            // ignore
        }
    }


    /**
     * Returns hydraCert unchanged and throws if it is null, because nothing catches the exception
     * here.
     */
    override fun patchCert(
        credentials: PartnerApiCredentials,
        sessionConfig: SessionConfig,
    ): String = credentials.hydraCert!!

    companion object {
        const val BLST_DOMAIN = VitBlstSettings.BLST_DOMAIN
    }
}
