package com.dravano.riderapp.view.widgets.slideToActView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dravano.riderapp.R

/**
 * A track with a knob the rider drags to the end to confirm an action (android:text is shown on
 * the track). Reaching the end calls onSlideCompleteListener once; resetSwipe brings the knob back.
 */
class SlideToActView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSlideCompleteListener {
        fun onSlideComplete(view: SlideToActView)
    }

    // Callers use both forms (onSlideCompleteListener = and setOnSlideCompleteListener()).
    @set:JvmName("assignOnSlideCompleteListener")
    var onSlideCompleteListener: OnSlideCompleteListener? = null

    private val text: CharSequence
    private var knobOffset = 0f
    private var dragStartX = 0f
    private var isDragging = false
    private var isCompleted = false

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primaryColor)
    }
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private val rect = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        text = array.getText(0) ?: ""
        array.recycle()
    }

    fun setOnSlideCompleteListener(listener: OnSlideCompleteListener?) {
        onSlideCompleteListener = listener
    }

    private val knobSize: Float
        get() = (height - paddingTop - paddingBottom).toFloat()

    private val maxOffset: Float
        get() = (width - paddingLeft - paddingRight - knobSize).coerceAtLeast(0f)

    /**
     * Completes the slide as if the rider had dragged the knob to the end.
     */
    fun performSwipeClick() {
        complete()
    }

    fun resetSwipe() {
        isCompleted = false
        isDragging = false
        knobOffset = 0f
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
    }

    private fun complete() {
        isCompleted = true
        isDragging = false
        knobOffset = maxOffset
        invalidate()
        onSlideCompleteListener?.onSlideComplete(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = (56 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = knobSize / 2
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        val textY = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, 0, text.length, rect.centerX(), textY, textPaint)
        canvas.drawCircle(paddingLeft + knobOffset + radius, rect.centerY(), radius * 0.85f, knobPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || isCompleted) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the knob starts a slide.
                val knobStart = paddingLeft + knobOffset
                if (event.x < knobStart || event.x > knobStart + knobSize) return false
                isDragging = true
                dragStartX = event.x - knobOffset
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (isDragging) {
                knobOffset = (event.x - dragStartX).coerceIn(0f, maxOffset)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isDragging) {
                // The slide counts once the knob is dragged (almost) to the end.
                if (event.actionMasked == MotionEvent.ACTION_UP && knobOffset >= maxOffset * 0.9f) complete()
                else resetSwipe()
            }
        }
        return true
    }
}
