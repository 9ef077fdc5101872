/*
 * Builds a card-style button with a title, a summary and an icon by inflating its layout into
 * itself. Every setter looks up its target child by id at the moment it is called. The XML
 * attributes are read once in init and passed through the same public setters, so rules such as
 * the -1 "no size" check live in one place. Clicks are routed to the inner card view, and the
 * background is routed to the inner constraint layout instead of this view.
 */
package com.torviren.ticketbutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.card.MaterialCardView

class TicketButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With a non-null root, inflate attaches the layout to this view and returns that root, so the
     * lookups below search this view's own children. As a property initializer, it runs before the
     * init block, so the children exist when the attributes are applied.
     */
    private val myView: View = inflate(context, R.layout.layout_ticket_button, this)

    init {
        if (attrs != null) {
            val attrArray = context.obtainStyledAttributes(attrs, R.styleable.TicketButton, 0, 0)

            // A missing title becomes an empty string, which clears any text set in the layout.
            setTitle(attrArray.getString(R.styleable.TicketButton_title) ?: "")
            setTitleTextColor(attrArray.getColor(R.styleable.TicketButton_title_text_color, Color.BLACK))
            // A missing size reads as -1, which setTitleTextSize treats as "leave the layout's
            // size alone".
            setTitleTextSize(
                attrArray.getDimensionPixelSize(R.styleable.TicketButton_title_text_size, -1).toFloat()
            )
            // The font is loaded only when the attribute is present and the view is not in the
            // editor preview. A null result from getFont leaves the current typeface unchanged.
            if (attrArray.hasValue(R.styleable.TicketButton_title_font) && !this.isInEditMode) {
                ResourcesCompat.getFont(context, attrArray.getResourceId(R.styleable.TicketButton_title_font, -1))
                    ?.let { setTitleTypeface(it) }
            }

            setSummary(attrArray.getString(R.styleable.TicketButton_summary) ?: "")
            setSummaryTextColor(attrArray.getColor(R.styleable.TicketButton_summary_text_color, Color.BLACK))
            setSummaryTextSize(
                attrArray.getDimensionPixelSize(R.styleable.TicketButton_summary_text_size, -1).toFloat()
            )
            if (attrArray.hasValue(R.styleable.TicketButton_summary_font) && !this.isInEditMode) {
                ResourcesCompat.getFont(context, attrArray.getResourceId(R.styleable.TicketButton_summary_font, -1))
                    ?.let { setSummaryTypeface(it) }
            }

            // A missing icon attribute passes null, which clears the image.
            setIcon(attrArray.getDrawable(R.styleable.TicketButton_icon))
            setIconTint(attrArray.getColor(R.styleable.TicketButton_icon_tint, Color.BLACK))
            // Each missing dimension falls back to WRAP_CONTENT on its own, so a width can be
            // given without a height.
            setIconSize(
                attrArray.getDimensionPixelSize(R.styleable.TicketButton_icon_width, ViewGroup.LayoutParams.WRAP_CONTENT),
                attrArray.getDimensionPixelSize(R.styleable.TicketButton_icon_height, ViewGroup.LayoutParams.WRAP_CONTENT)
            )

            // The default radius of 0 gives square card corners.
            setCornerRadius(attrArray.getDimension(R.styleable.TicketButton_corner_radius, 0F))
            // This assignment goes through the overridden setBackground, so the drawable lands on
            // the inner layout.
            attrArray.getDrawable(R.styleable.TicketButton_background)?.let { background = it }
            attrArray.recycle()
        }
    }

    /**
     * The listener goes to the card view, so taps are handled there and this layout itself keeps
     * no listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        myView.findViewById<MaterialCardView>(R.id.card_view).setOnClickListener(l)
    }

    fun setTitle(title: String) {
        myView.findViewById<TextView>(R.id.tv_title).text = title
    }

    /**
     * Resolves the string resource and then uses the String overload.
     */
    fun setTitle(@StringRes title: Int) {
        val titleString = context.getString(title)
        setTitle(titleString)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        myView.findViewById<TextView>(R.id.tv_title).setTextColor(color)
    }

    /**
     * The size is taken as raw pixels, with no density or font scaling, so 42 stays 42 px on every
     * screen. Any value of -1 or less leaves the current size in place.
     */
    fun setTitleTextSize(textSize: Float) {
        // -1 means no size was given
        if (textSize > -1F) {
            myView.findViewById<TextView>(R.id.tv_title).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    fun setTitleTypeface(typeface: Typeface) {
        myView.findViewById<TextView>(R.id.tv_title).typeface = typeface
    }

    fun setSummary(summary: String) {
        myView.findViewById<TextView>(R.id.tv_secondary).text = summary
    }

    fun setSummary(@StringRes summary: Int) {
        val summaryString = context.getString(summary)
        setSummary(summaryString)
    }

    fun setSummaryTextColor(@ColorInt color: Int) {
        myView.findViewById<TextView>(R.id.tv_secondary).setTextColor(color)
    }

    fun setSummaryTextSize(textSize: Float) {
        // -1 means no size was given
        if (textSize > -1F) {
            myView.findViewById<TextView>(R.id.tv_secondary).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    fun setSummaryTypeface(typeface: Typeface) {
        myView.findViewById<TextView>(R.id.tv_secondary).typeface = typeface
    }

    fun setIcon(icon: Drawable?) {
        myView.findViewById<ImageView>(R.id.iv_icon).setImageDrawable(icon)
    }

    /**
     * Resolves the drawable resource through the context and then uses the Drawable overload.
     */
    fun setIcon(@DrawableRes icon: Int) {
        setIcon(context.getDrawable(icon))
    }

    /**
     * The tint is set as a single-color state list, so it stays the same in every view state.
     */
    fun setIconTint(@ColorInt color: Int) {
        ImageViewCompat.setImageTintList(myView.findViewById(R.id.iv_icon), ColorStateList.valueOf(color))
    }

    /**
     * Assigning the params back, instead of only changing them, makes the icon request a new
     * layout with the new size.
     */
    fun setIconSize(width: Int, height: Int) {
        val layoutParams = myView.findViewById<ImageView>(R.id.iv_icon).layoutParams
        layoutParams.width = width
        layoutParams.height = height
        myView.findViewById<ImageView>(R.id.iv_icon).layoutParams = layoutParams
    }

    /**
     * The radius is in pixels and is applied to the card's corners.
     */
    fun setCornerRadius(radius: Float) {
        myView.findViewById<MaterialCardView>(R.id.card_view).radius = radius
    }

    override fun setBackground(background: Drawable) {
        // The base constructor may call this before the children are inflated.
        @Suppress("SENSELESS_COMPARISON")
        if (myView == null) { super.setBackground(background); return }
        // Once the children exist, the drawable replaces the inner layout's background, and this
        // view's own background stays unchanged.
        myView.findViewById<ConstraintLayout>(R.id.ticket_button).background = background
    }
}
