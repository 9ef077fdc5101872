// Stand-in for ViewTooltip (com.github.florent37.viewtooltip): not served on Maven Central.
// Written from this app's callers (extensions/ViewExt.kt showTooltip): only what they use.
package com.github.florent37.viewtooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A bubble with an arrow pointing at a view, shown in a PopupWindow above or below it. Built with
 * [on], then the setters, then [show].
 */
class ViewTooltip private constructor(private val anchor: View) {

    /** Where the bubble sits along the anchor: from the anchor's start edge, or centred on it. */
    enum class ALIGN { START, CENTER }

    /** The side of the anchor the bubble is shown on. */
    enum class Position { TOP, BOTTOM }

    private var content: View? = null
    private var text: String? = null
    private var color = Color.DKGRAY
    private var textColor = Color.WHITE
    private var align = ALIGN.CENTER
    private var position = Position.TOP
    private var arrowWidth = 15
    private var arrowHeight = 15
    private var clickToHide = false
    private var autoHide = false
    private var duration = 0L

    fun customView(view: View) = apply { content = view }

    fun text(text: String) = apply { this.text = text }

    fun color(color: Int) = apply { this.color = color }

    fun textColor(color: Int) = apply { textColor = color }

    fun align(align: ALIGN) = apply { this.align = align }

    fun position(position: Position) = apply { this.position = position }

    fun arrowWidth(width: Int) = apply { arrowWidth = width }

    fun arrowHeight(height: Int) = apply { arrowHeight = height }

    fun clickToHide(clickToHide: Boolean) = apply { this.clickToHide = clickToHide }

    /** With [autoHide] true the tooltip closes after [duration] ms. */
    fun autoHide(autoHide: Boolean, duration: Long) = apply {
        this.autoHide = autoHide
        this.duration = duration
    }

    fun show(): TooltipView {
        val context = anchor.context
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        val body = content ?: TextView(context).apply {
            text = this@ViewTooltip.text
            setTextColor(textColor)
        }
        val tooltip = TooltipView(context, color, position, arrowWidth, arrowHeight)
        tooltip.setPadding(pad, pad + if (position == Position.BOTTOM) arrowHeight else 0,
            pad, pad + if (position == Position.TOP) arrowHeight else 0)
        tooltip.addView(body)

        val screenWidth = context.resources.displayMetrics.widthPixels
        tooltip.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val location = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val anchorCenter = location[0] + anchor.width / 2
        val x = when (align) {
            ALIGN.START -> location[0]
            ALIGN.CENTER -> anchorCenter - tooltip.measuredWidth / 2
        }.coerceIn(0, (screenWidth - tooltip.measuredWidth).coerceAtLeast(0))
        val y = when (position) {
            Position.TOP -> location[1] - tooltip.measuredHeight
            Position.BOTTOM -> location[1] + anchor.height
        }
        tooltip.arrowX = (anchorCenter - x).toFloat()

        val popup = PopupWindow(tooltip, WRAP_CONTENT, WRAP_CONTENT)
        tooltip.popup = popup
        if (clickToHide) tooltip.setOnClickListener { tooltip.close() }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        if (autoHide) tooltip.postDelayed({ tooltip.close() }, duration)
        return tooltip
    }

    /** The shown bubble; [close] takes it off the screen. */
    class TooltipView internal constructor(
        context: Context,
        color: Int,
        private val position: Position,
        private val arrowWidth: Int,
        private val arrowHeight: Int
    ) : FrameLayout(context) {

        internal var popup: PopupWindow? = null
        internal var arrowX = 0f
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

        init {
            setWillNotDraw(false)
        }

        fun close() {
            popup?.dismiss()
            popup = null
        }

        override fun onDraw(canvas: Canvas) {
            val top = if (position == Position.BOTTOM) arrowHeight.toFloat() else 0f
            val bottom = height - if (position == Position.TOP) arrowHeight.toFloat() else 0f
            val radius = 6 * resources.displayMetrics.density
            canvas.drawRoundRect(RectF(0f, top, width.toFloat(), bottom), radius, radius, paint)
            val tipX = arrowX.coerceAtMost(width - arrowWidth / 2f).coerceAtLeast(arrowWidth / 2f)
            val baseY = if (position == Position.TOP) bottom else top
            val tipY = if (position == Position.TOP) height.toFloat() else 0f
            canvas.drawPath(Path().apply {
                moveTo(tipX - arrowWidth / 2f, baseY)
                lineTo(tipX, tipY)
                lineTo(tipX + arrowWidth / 2f, baseY)
                this.close()
            }, paint)
        }
    }

    companion object {
        @JvmStatic
        fun on(view: View) = ViewTooltip(view)
    }
}
