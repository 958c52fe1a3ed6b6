package com.anchorfree.vpnintouch

import java.util.Locale

private const val FLAG_PREFIX = "ic_flag_"
private const val BIG_FLAG_SUFFIX = "_big"

/**
 * Country codes of the bundled flag drawables: ic_flag_us gives "us", and the ic_flag_<code>_big
 * variants are left out so each code appears once.
 */
fun getFlagsList(): List<String> =
    R.drawable::class.java.fields
        .map { it.name }
        .filter { it.startsWith(FLAG_PREFIX) && !it.endsWith(BIG_FLAG_SUFFIX) }
        .map { it.removePrefix(FLAG_PREFIX).lowercase(Locale.ENGLISH) }
