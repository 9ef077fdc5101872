/*
 * Shows a horizontal row of dots, one per page, with the dot at the current index tinted in the
 * selected color and the rest in the unselected color. The view inflates its own layout, reads any
 * XML attributes once in init, and forwards each setter straight to a RecyclerAdapter that holds
 * all the state. The RecyclerView is attached to that adapter only afterwards, in setup. Later
 * calls to the count and index setters redraw through the adapter's change notifications.
 */
package com.torviren.paginationdots

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlin.math.roundToInt

class PaginationDots @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This is lazy because property initializers run before the init block. An eager findViewById
     * would run before the layout is inflated and fail on the non-null type.
     */
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recycler_view) }

    private val adapter: RecyclerAdapter = RecyclerAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pagination_dots, this, true)
        if (attrs != null) {
            // Attributes are read only when the view comes from XML. Without attrs, the adapter
            // keeps its own defaults of white, gray, size 0 and margin 0.
            val attrArray = context.obtainStyledAttributes(attrs, R.styleable.PaginationDots, 0, 0)

            setSelectedColor(attrArray.getColor(R.styleable.PaginationDots_selected_color, Color.WHITE))
            setUnselectedColor(attrArray.getColor(R.styleable.PaginationDots_unselected_color, Color.GRAY))
            // The 12dp fallback is scaled to the screen, for example 12 * 480/160 = 36 px.
            setDotSize(
                attrArray.getDimensionPixelSize(
                    R.styleable.PaginationDots_dot_size,
                    convertDpToPixel(DEFAULT_DOT_SIZE, context).roundToInt()
                )
            )
            setDotMargin(
                attrArray.getDimensionPixelSize(
                    R.styleable.PaginationDots_dot_margin,
                    convertDpToPixel(DEFAULT_DOT_MARGIN, context).roundToInt()
                )
            )
            setTotalItems(attrArray.getInt(R.styleable.PaginationDots_total_items, 0))
            setCurrentIndex(attrArray.getInt(R.styleable.PaginationDots_current_item, 0))

            // Recycling must follow the last read, because the TypedArray can't be used after it.
            attrArray.recycle()
        }
        // This runs after the attributes are applied, so the adapter already holds its count and
        // style when it is attached.
        setup()
    }

    /**
     * The scale factor is densityDpi / 160, so 16dp at 320 dpi gives 16 * 2 = 32 px. The result is
     * left as a float for the caller to round.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val densityDpi = context.resources.displayMetrics.densityDpi.toFloat()
        val conversionFactor = densityDpi / DisplayMetrics.DENSITY_DEFAULT
        return dp * conversionFactor
    }

    /**
     * Sets up a horizontal, non-reversed list. Change animations are turned off so that moving the
     * index swaps dot tints without a cross-fade.
     */
    private fun setup() {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.adapter = adapter

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    fun setSelectedColor(color: Int) {
        adapter.selectedColor = color
    }

    fun setUnselectedColor(color: Int) {
        adapter.unselectedColor = color
    }

    /**
     * The size is in pixels and is used as both the width and the height of each dot when it is
     * bound.
     */
    fun setDotSize(size: Int) {
        adapter.size = size
    }

    fun setDotMargin(margin: Int) {
        adapter.margin = margin
    }

    fun setTotalItems(total: Int) {
        adapter.setTotalItems(total)
    }

    fun setCurrentIndex(index: Int) {
        adapter.setCurrentIndex(index)
    }

    companion object {
        private const val DEFAULT_DOT_MARGIN = 16F
        private const val DEFAULT_DOT_SIZE = 12F
    }
}
