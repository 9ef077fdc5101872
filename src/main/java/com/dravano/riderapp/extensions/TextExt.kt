package com.dravano.riderapp.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat

fun CharSequence.fromHtml(): Spanned = HtmlCompat.fromHtml(toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Renders the HTML and also turns plain web addresses into links. Links only take taps once the
 * TextView has a LinkMovementMethod.
 */
fun String?.linkifyHTML(): Spanned {
    val text = SpannableString(HtmlCompat.fromHtml(this.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
    val anchors = text.getSpans(0, text.length, URLSpan::class.java)
        .map { Triple(it, text.getSpanStart(it), text.getSpanEnd(it)) }
    // addLinks drops the existing link spans, so the HTML anchors are put back afterwards.
    LinkifyCompat.addLinks(text, Linkify.WEB_URLS)
    anchors.forEach { (span, start, end) -> text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return text
}

/**
 * The drawable in front of the text.
 */
fun String.toSpannableImageWithText(context: Context, @DrawableRes drawableRes: Int): Spannable =
    SpannableString("  $this").apply {
        setSpan(ImageSpan(context, drawableRes, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/**
 * A formatted string resource whose HTML markup is rendered.
 */
fun Context.getText(@StringRes id: Int, vararg formatArgs: Any?): CharSequence =
    getString(id, *formatArgs).fromHtml()
