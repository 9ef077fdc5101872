/*
 * Converts between dp, sp and pixels using the context's display metrics. The dp methods round to
 * whole numbers, while the sp methods keep fractions.
 */
package ir.melvavio.stepbarview

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.math.roundToInt

object DpHandler {
    fun dpToPx(ctx: Context, dp: Int): Int {
        // Density is the logical density, e.g. 320 dpi bucket gives 2.0, so 10 dp becomes 20 px.
        val density = ctx.resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    fun pxToDp(ctx: Context, px: Int): Int {
        val density = ctx.resources.displayMetrics.density
        // For example, 25 px at density 2.0 gives 12.5, which rounds to 13.
        return (px / density).roundToInt()
    }

    fun spToPx(ctx: Context, sp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ctx.resources.displayMetrics)
    }

    fun pxToSp(ctx: Context, px: Int): Float {
        // scaledDensity is density multiplied by the user's font scale, so this is the inverse of
        // spToPx.
        val scale = ctx.resources.displayMetrics.scaledDensity
        return px / scale
    }
}
