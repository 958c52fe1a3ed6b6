package com.anchorfree.textformatters

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

/**
 * A formatter built on [java.text.NumberFormat] that shows a price with the symbol
 * of the given currency, at most two fraction digits, rounded down.
 */
class PriceLocaleFormatter(
    currency: String
) {
    private val currencyNumberFormat = createNumberFormat(currency)

    private fun createNumberFormat(currency: String): NumberFormat {
        // Uses the default locale for grouping and symbol placement, and only swaps in the symbol
        // of the given currency.
        return (NumberFormat.getCurrencyInstance() as DecimalFormat).apply {
            decimalFormatSymbols = decimalFormatSymbols.apply {
                // Currency.getInstance throws for a code that is not ISO 4217.
                currencySymbol = currencySymbol(currency)
            }
            currency.let {
                maximumFractionDigits = 2
                // FLOOR rounds toward negative infinity: 9.999 shows 9.99, and -9.991 shows
                // -10.00.
                roundingMode = RoundingMode.FLOOR
            }
        }
    }

    private fun currencySymbol(currency: String): String {
        return Currency.getInstance(currency).symbol
    }

    fun format(price: Double): String {
        return currencyNumberFormat.format(price)
    }
}
