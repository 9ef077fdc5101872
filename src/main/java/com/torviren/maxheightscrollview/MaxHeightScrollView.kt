/*
 * Caps a vertical scroll container at a pixel height taken from the max_height layout attribute or
 * from setMaxHeight. Each measure pass rewrites the height spec into an AT_MOST spec no taller
 * than that cap, then lets ScrollView measure as usual.
 */
package com.torviren.maxheightscrollview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ScrollView

/**
 * A custom ScrollView that has Max Height Property
 */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Sentinel for no cap; any other value, including zero, acts as a real limit in onMeasure.
         */
        var WITHOUT_MAX_HEIGHT_VALUE = -1
    }

    private var maxHeight = WITHOUT_MAX_HEIGHT_VALUE

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView, 0, 0)
        // The finally block recycles the TypedArray even if reading the attribute throws.
        try {
            setMaxHeight(
                typedArray.getDimensionPixelOffset(
                    R.styleable.MaxHeightScrollView_max_height,
                    WITHOUT_MAX_HEIGHT_VALUE
                )
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * With cap 300 and EXACTLY 500 the spec becomes AT_MOST 300, while UNSPECIFIED with no cap
     * passes through unchanged. Errors are logged, and super still runs with the spec built so
     * far.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var updatedHeightSpec = heightMeasureSpec
        try {
            val unspecified = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
            var height = if (unspecified) maxHeight else MeasureSpec.getSize(heightMeasureSpec)
            if (maxHeight != WITHOUT_MAX_HEIGHT_VALUE && height > maxHeight)
                height = maxHeight

            if (!unspecified || maxHeight != WITHOUT_MAX_HEIGHT_VALUE)
                updatedHeightSpec =
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            // Only a bounded parent spec pins layoutParams to the clamped height.
            if (!unspecified)
                layoutParams.height = height
        } catch (e: Exception) {
            Log.e("MaxHeightScrollView", "onMeasure:: Error forcing height", e)
        } finally {
            super.onMeasure(widthMeasureSpec, updatedHeightSpec)
        }
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
