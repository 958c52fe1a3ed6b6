/*
 * Pairs a category name with its domain file's path, serialized through Gson under the keys
 * category and file.
 */
package com.anchorfree.fireshieldcore.rules.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class FireshieldCategoryRule(

    @SerializedName("category")
    val name: String,

    @SerializedName("file")
    val filePath: String
) {

    val json: JsonElement get() = Gson().toJsonTree(this)
}
