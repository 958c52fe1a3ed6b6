/*
 * Holds a category name and its action type, serialized to JSON through Gson.
 */
package com.anchorfree.fireshieldcore.rules.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class FireshieldCategory(

    @SerializedName("category")
    val name: String,

    @SerializedName("type")
    val type: String
) {

    /**
     * Set only for block_dns; other types leave it null, which default Gson omits.
     */
    @SerializedName("dst-ip")
    val forward: String? = if (type == "block_dns") "127.0.0.1" else null

    val json: JsonElement get() = Gson().toJsonTree(this)
}
