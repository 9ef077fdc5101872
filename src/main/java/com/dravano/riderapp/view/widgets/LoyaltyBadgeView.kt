/*
 * Shows a badge made of an icon and text, drawn either as a padded card or flat. The layout is
 * inflated into this frame, and then XML attributes set the text, icon and style through the
 * public properties. The style setter reapplies background and padding only when the value
 * actually changes.
 */
package com.dravano.riderapp.view.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat

import com.dravano.riderapp.R

class LoyaltyBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as CARD without running setUpAsCard. A CARD value from XML or code therefore leaves
     * the inflated layout's background and padding untouched; only a switch between values runs a
     * setup.
     */
    var appearAs: AppearAs = AppearAs.CARD
        set(value) {
            if (field != value) {
                when (value) {
                    AppearAs.CARD -> setUpAsCard()
                    AppearAs.SIMPLE -> setUpAsSimple()
                }
                field = value
            }
        }

    var icon: Drawable?
        get() = findViewById<ImageView>(R.id.ivBadge).drawable
        set(icon) {
            findViewById<ImageView>(R.id.ivBadge).setImageDrawable(icon)
        }

    var text: String?
        get() = findViewById<TextView>(R.id.tvBadge)?.text?.toString()
        set(text) {
            findViewById<TextView>(R.id.tvBadge)?.text = text
        }


    init {
        inflate(context, R.layout.loyalty_badge_view, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LoyaltyBadgeView,
            0, 0
        )
        // Indices refer to the attributes of R.styleable.LoyaltyBadgeView
        try {
            // A missing text attribute gives an empty string rather than null.
            this.text = typedArray.getString(2) ?: ""
            this.icon = typedArray.getDrawable(1)
            // Attribute 0 defaults to the current value, and any number without a matching entry
            // maps to CARD through valueOf.
            appearAs = AppearAs.valueOf(
                typedArray.getInt(
                    0,
                    appearAs.value
                )
            )

        } finally {
            typedArray.recycle()
        }
    }

    private fun setUpAsSimple() {
        // Dropping both background and padding lets the content sit flush with the frame.
        findViewById<LinearLayoutCompat>(R.id.llBadge).background = null
        findViewById<LinearLayoutCompat>(R.id.llBadge).setPadding(0, 0, 0, 0)
        invalidate()
    }

    private fun setUpAsCard() {
        findViewById<LinearLayoutCompat>(R.id.llBadge).background =
            AppCompatResources.getDrawable(context, R.drawable.ic_rectangle_badge_card)
        // The dimension is truncated to whole pixels, so 21.6 becomes 21, and the same value pads
        // all four sides.
        val padding: Int =
            resources.getDimension(R.dimen.margin_design_21).toInt()
        findViewById<LinearLayoutCompat>(R.id.llBadge).setPadding(
            padding,
            padding,
            padding,
            padding
        )
        invalidate()
    }

    enum class AppearAs(val value: Int) {
        CARD(0),
        SIMPLE(1);

        companion object {
            /**
             * Int overload next to the generated String valueOf; an unmatched number such as 5
             * falls back to CARD instead of throwing.
             */
            fun valueOf(value: Int): AppearAs =
                values().find { it.value == value } ?: CARD
        }
    }
}
