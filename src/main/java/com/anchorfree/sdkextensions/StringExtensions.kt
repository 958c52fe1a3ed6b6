package com.anchorfree.sdkextensions

import android.net.Uri
import android.util.Base64
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject

/**
 * BigInteger drops leading zero bytes, so the hex is padped back to 32 digits. Any failure yields
 * "" instead of throwing.
 */
fun String.md5(): String = runCatching {
    BigInteger(1, MessageDigest.getInstance("MD5").digest(toByteArray())).toString(16)
        .padStart(32, '0')
        .uppercase(Locale.ENGLISH)
}.getOrDefault("")

fun generateRandomHashWithPrefix(prefix: String): String = prefix + UUID.randomUUID().toString().md5()

fun ByteArray.decodeDoubleBase64Default(charSet: Charset): String {
    // The input is Base64 encoded twice, so it is decoded twice before the bytes become text.
    val decrypted = Base64.decode(Base64.decode(this, Base64.DEFAULT), Base64.DEFAULT)
    return String(decrypted, charSet)
}

fun nullIfEmpty(str: String?) = if (str?.isEmpty() == false) str else null

/**
 * Extract host from url. A missing "www" prefix and "http://" scheme are added before parsing,
 * and "www." is removed from the resulting host
 * For example for
 * [http://www.google.com/searchQuery=1] => [google.com]
 */
fun String.extractHost(): String {
    val trimWww = if (startsWith("www") || startsWith("http://")) this else String.format("www.%s", this)
    val prefix = "http://"
    val urlWithScheme = if (trimWww.startsWith(prefix)) trimWww else String.format("%s%s", prefix, trimWww)
    val uri = Uri.parse(urlWithScheme)
    var host = this
    uri?.let {
        when {
            !it.host.isNullOrBlank() -> host = it.host!!.replace("www.", "")
            !it.authority.isNullOrBlank() -> host = it.authority!!
            else -> host = uri.toString()
        }
    }
    return host
}

/**
 * Convert string to lower snake case representation
 */
fun String.toLowerSnakeCase(): String = this.lowercase(Locale.getDefault()).replace(' ', '_')

/**
 * Try to parse ip string in xxx.xxx.xxx.xxx format into int
 */
fun String.ipToInt(): Int {
    val split = split('.').dropLastWhile { it.isEmpty() }
    var result = 0

    for (i in 0..3) {
        val ipPart = split[i].toLong()
        result = result or (ipPart shl (3 - i) * 8).toInt()
    }
    return result
}

/**
 * Capitalize string
 */
fun String.capitalizeCompat(): String = get(0).uppercase() + substring(1)

val EMAIL_PATTERN: Pattern
    get() = Pattern.compile("[a-zA-Z0-9+._%\\-+]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

val String.isValidEmail: Boolean get() = EMAIL_PATTERN.matcher(this).matches()

/**
 * Generate random string with given length
 */
fun String.Companion.random(
    length: Int,
    charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
): String = (1..length)
    .map { Random.nextInt(0, charPool.size) }
    .map(charPool::get)
    .joinToString("")

/**
 * Try to parse [String] into [Date] field based on given [pattern]
 */
fun String.toDate(pattern: String = "MM/yy", defaultYear: Int = 2000): Date? {
    val temp = Calendar.getInstance()
    // Two-digit years resolve within the 100 years starting at defaultYear. With 2000, "05/23"
    // parses as May 2023.
    temp[Calendar.YEAR] = defaultYear

    val defaultYearStart = temp.time
    return try {
        SimpleDateFormat(pattern, Locale.US).apply { this.set2DigitYearStart(defaultYearStart) }.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Converts string to json object
 */
@Throws(JSONException::class)
fun String.toJsonObject(): JSONObject = JSONObject(this)

/**
 * Checks that [other] is fully consumed, in order, by the starting characters
 * of the whitespace separated words of this string (case insensitive)
 *
 * For example for "Jack London" and [other] = "Jack New"
 * would be false
 */
fun String.hasAllStartingSubSequences(other: String): Boolean {
    val languageLocale = Locale.getDefault()
    var lowerCaseSubstring = other.lowercase(languageLocale)
    val lowerCaseTarget = this.lowercase(languageLocale)

    val regex = "\\s".toRegex()
    lowerCaseTarget.split(regex).forEach {
        // For example, with target "jack london" and other "jalo", "jack" consumes "ja" and
        // "london" consumes "lo", so the result is true.
        val startWithSymbolsCount = it.maxStartWithSymbolsCount(lowerCaseSubstring)
        if (startWithSymbolsCount > 0) {
            // Words that match nothing leave the remaining text unchanged.
            lowerCaseSubstring = lowerCaseSubstring.removeRange(0 until startWithSymbolsCount)
        }
    }
    return lowerCaseSubstring.isEmpty()
}

fun CharSequence.maxStartWithSymbolsCount(other: CharSequence): Int {
    var startWithCount = 0
    for (i in 0 until Math.min(this.length, other.length)) {
        if (this[i] == other[i]) {
            startWithCount++
        } else {
            break
        }
    }
    return startWithCount
}

fun String.isLuhnValid(): Boolean {
    try {
        if (isEmpty()) {
            return false
        }
        var sum = 0
        var alternate = false
        for (i in length - 1 downTo 0) {
            // A non-digit throws NumberFormatException, which the catch turns into false.
            var n = substring(i, i + 1).toInt()
            if (alternate) {
                n *= 2
                if (n > 9) {
                    // For a doubled value of 10 to 18, this equals the sum of its digits. For
                    // example, 14 becomes 5.
                    n = n % 10 + 1
                }
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    } catch (e: Throwable) {
        return false
    }
}

/**
 * A date equal to the current time does not count as in the future.
 */
fun isDateInTheFuture(targetDate: Date?, dateProvider: Long = System.currentTimeMillis()) =
    targetDate != null && dateProvider < targetDate.time
