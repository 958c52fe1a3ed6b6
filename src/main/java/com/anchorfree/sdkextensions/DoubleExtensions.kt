/*
 * Formats doubles as prices and fixed-decimal strings and rounds them. asFormattedPrice builds a
 * currency format from a symbol looked up through the locales, and falls back to plain digits plus
 * the code if any step throws.
 */
package com.anchorfree.sdkextensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow

/**
 * An unknown code, no matching locale or a symbol made only of letters all throw inside
 * createCurrencyFormat, giving for example "12.50 XYZ".
 */
fun Double.asFormattedPrice(currencyCode: String): String {
    val defaultPrice = "${this.asFormattedString()} $currencyCode"
    return runCatching {
        createCurrencyFormat(currencyCode).format(this)
    }.getOrDefault(defaultPrice)
}

/**
 * Minimum and maximum are both set, so 3.0 prints as "3.00" with grouping and decimal marks from
 * the default locale.
 */
fun Double.asFormattedString(maxFractionDigits: Int = 2): String {
    val numberFormat: NumberFormat = NumberFormat.getInstance()
    numberFormat.maximumFractionDigits = maxFractionDigits
    numberFormat.minimumFractionDigits = maxFractionDigits
    numberFormat.roundingMode = RoundingMode.HALF_UP
    return numberFormat.format(this)
}

private fun createCurrencyFormat(currency: String): NumberFormat {
    // The pattern and separators come from the default locale's currency format; only the symbol
    // is swapped, so placement follows the device locale.
    val currencyFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
    val currencyFormatSymbol = currencyFormat.decimalFormatSymbols

    val currencySymbol = runCatching {
        getLocaleFromCode(currency).let { locale -> Currency.getInstance(locale).getSymbol(locale) }
    }.getOrElse { Currency.getInstance(currency).symbol }

    // keep only the symbol part, dropping any letters of the code
    val symbol = currencySymbol.replace(Regex("[a-zA-Z]"), "")
    // A symbol such as "US$" becomes "$", but one made only of letters becomes empty and fails
    // here.
    require(symbol.isNotEmpty()) { "Not a symbol: $symbol" }

    currencyFormatSymbol.currencySymbol = symbol
    currencyFormat.decimalFormatSymbols = currencyFormatSymbol
    currencyFormat.maximumFractionDigits = 2
    currencyFormat.minimumFractionDigits = 2
    currencyFormat.roundingMode = RoundingMode.HALF_UP
    return currencyFormat
}

/**
 * Returns the first available locale whose currency format uses this code, building a currency
 * format for every locale until one matches.
 */
private fun getLocaleFromCode(currencyCode: String): Locale =
        NumberFormat.getAvailableLocales()
                .find { locale -> currencyCode == NumberFormat.getCurrencyInstance(locale).currency?.currencyCode }
                ?: throw IllegalArgumentException("No currency match found in available locales")

fun Double.round(decimals: Int = 2): Double {
    val multiplier = 10.0.pow(decimals)
    // Math.rint rounds halves to the even neighbour: 0.125 with two decimals gives 12.5, then
    // 12.0, then 0.12.
    return Math.rint(this * multiplier) / multiplier
}
