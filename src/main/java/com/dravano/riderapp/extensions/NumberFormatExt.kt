package com.dravano.riderapp.extensions

import android.content.Context
import com.dravano.riderapp.R
import com.dravano.riderapp.utils.DateTimeUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

/**
 * Grouped with commas and at most two decimals, e.g. 1234.5 gives "1,234.5".
 */
private fun Number.toAmountText(): String =
    DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ENGLISH)).format(this)

/**
 * The amount with the currency, from format_amount_string_with_currency; null without a context.
 */
fun Number.formatToCurrencyAmount(context: Context?): String? =
    context?.getString(R.string.format_amount_string_with_currency, toAmountText())

/**
 * A numeric string is formatted like a number; any other text is shown as it is.
 */
fun String.formatToCurrencyAmount(context: Context?): String? =
    context?.getString(R.string.format_amount_string_with_currency, toDoubleOrNull()?.toAmountText() ?: this)

@JvmName("formatToCurrencyAmountOf")
fun formatToCurrencyAmount(amount: Double, context: Context?): String? = amount.formatToCurrencyAmount(context)

/**
 * A deduction: "- " before the currency amount.
 */
fun String.formatToNegativeCurrencyAmount(context: Context?): String? =
    formatToCurrencyAmount(context)?.let { "- $it" }

/**
 * Grouped with commas, e.g. 12500 gives "12,500".
 */
fun Number.formatToCommaAmount(): String = toAmountText()

@JvmName("formatToCommaAmountOf")
fun formatToCommaAmount(amount: Number): String = amount.formatToCommaAmount()

/**
 * Between minimumPlaces and maxDecimalPlaces decimals, without grouping, e.g. 4.0 gives "4" and
 * with minimumPlaces = 1 gives "4.0".
 */
fun Number.formatUpToNPlaces(minimumPlaces: Int = 0, maxDecimalPlaces: Int = 2): String =
    DecimalFormat("0", DecimalFormatSymbols(Locale.ENGLISH)).apply {
        minimumFractionDigits = minimumPlaces
        maximumFractionDigits = maxDecimalPlaces
    }.format(this)

fun Number.formatUpTo2Places(): String = formatUpToNPlaces()

/**
 * Two digits, for timers such as 05:09.
 */
val Number.toTimeString: String
    get() = String.format(Locale.ENGLISH, "%02d", toLong())

/**
 * Reads a server timestamp in epoch seconds.
 */
fun Long.parseAsTime(): Date = DateTimeUtils.fromSeconds(this)

/**
 * Runs block with all items only when none is null.
 */
fun <T, R> Array<out T?>.multiLet(block: (List<T>) -> R): R? =
    if (all { it != null }) block(filterNotNull()) else null

@JvmName("multiLetOf")
fun <T, R> multiLet(vararg items: T?, block: (List<T>) -> R): R? = items.multiLet(block)
