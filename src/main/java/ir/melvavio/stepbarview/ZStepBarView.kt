package ir.melvavio.stepbarview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A row of numbered steps joined by a line, for the loyalty tiers (steps 1 to 4, as
 * LoyaltyTierType numbers them). Steps up to [reachedStep], and the line up to it, are drawn in
 * the reached colour, later ones in grey. A tap on step n makes it the reached step only when
 * n <= [allowTouchStepTo], so 0 turns taps off.
 */
class ZStepBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var reachedStep = 0
        set(value) {
            field = value
            invalidate()
        }

    var allowTouchStepTo = 0

    private val radius = DpHandler.dpToPx(context, 12).toFloat()
    private val lineWidth = DpHandler.dpToPx(context, 3).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = DpHandler.spToPx(context, 12f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * radius + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    /** Centre x of step [step] (1-based): the steps are spread evenly between the paddings. */
    private fun centreX(step: Int): Float {
        val left = paddingLeft + radius
        val span = width - paddingRight - radius - left
        return left + span * (step - 1) / (STEP_COUNT - 1)
    }

    override fun onDraw(canvas: Canvas) {
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        paint.strokeWidth = lineWidth
        for (step in 1 until STEP_COUNT) {
            paint.color = if (step < reachedStep) REACHED_COLOR else UNREACHED_COLOR
            canvas.drawLine(centreX(step), y, centreX(step + 1), y, paint)
        }
        for (step in 1..STEP_COUNT) {
            val reached = step <= reachedStep
            paint.color = if (reached) REACHED_COLOR else UNREACHED_COLOR
            canvas.drawCircle(centreX(step), y, radius, paint)
            textPaint.color = if (reached) Color.WHITE else Color.BLACK
            canvas.drawText(step.toString(), centreX(step), y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (allowTouchStepTo < 1) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val step = (1..STEP_COUNT).minByOrNull { Math.abs(centreX(it) - event.x) } ?: return true
            if (step <= allowTouchStepTo) reachedStep = step
        }
        return true
    }

    companion object {
        private const val STEP_COUNT = 4
        private val REACHED_COLOR = Color.parseColor("#FF9800")
        private val UNREACHED_COLOR = Color.parseColor("#9E9E9E")
    }
}
