/*
 * Kotlin extension helpers for Android views: hiding the keyboard, validating text inputs by
 * setting or clearing their error message, turning an EditText into a read-only date field driven
 * by a picker dialog, and showing snackbars, drop-down popups, tooltips, fades and
 * checked/unchecked tints. Date fields keep their chosen time as a Long in the view tag under
 * R.id.calendar. showDatePickerOnClick writes that tag, and both it and the no-argument
 * setDateText read it. Storing a value with setDateTimeInSeconds before calling setDateText makes
 * the field show that date instead of the current one.
 */
package com.dravano.riderapp.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.Scroller
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SnackbarUtils
import com.dravano.riderapp.R
import com.dravano.riderapp.helper.ClearErrorOnInputTextWatcher
import com.dravano.riderapp.view.dialogs.AppAlertDialog
import com.dravano.riderapp.view.widgets.CustomInputView
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Default formatter for the date helpers, giving day, abbreviated month name, comma and four-digit
 * year; Locale.ENGLISH keeps month names in English whatever the device language.
 */
private val dateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)

fun View.hideKeyboard() {
    // If the service is not an InputMethodManager, the function returns without doing anything;
    // flag 0 passes no hide options.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun TextInputLayout.clearErrorOnTextChange() {
    // Each call adds a new watcher, so calling it twice attaches two; nothing happens when there
    // is no EditText.
    editText?.addTextChangedListener(ClearErrorOnInputTextWatcher(this))
}

fun TextInputLayout.validate(
    errorOnEmpty: String = context.getString(R.string.error_message_empty_field),
    errorOnInvalid: String = errorOnEmpty,
    validator: (text: String) -> Boolean = { it.isNotBlank() }
): Boolean {
    // A missing EditText counts as empty text. Blank text always shows errorOnEmpty, even when a
    // custom validator accepts it; the return value is still the validator's result.
    val string = editText?.text?.toString() ?: ""
    val valid = validator(string)
    error = when {
        string.isBlank() -> errorOnEmpty
        !valid -> errorOnInvalid
        else -> null
    }
    return valid
}

var TextInputLayout.text: String
    get() = editText?.text.toString()
    set(value) {
        // Without an EditText the setter does nothing.
        editText?.setText(value)
    }

fun EditText.wrapMultilineText(maxLines: Int = Integer.MAX_VALUE, verticalScrollEnabled: Boolean = true) {
    // Turning off horizontal scrolling makes long text wrap onto new lines; the default maxLines
    // leaves the line count unbounded.
    setHorizontallyScrolling(false)
    this.maxLines = maxLines
    setVerticalScrollEnabled(verticalScrollEnabled)
}

fun EditText.setVerticalScrollEnabled(verticalScrollEnabled: Boolean = true) {
    if (verticalScrollEnabled) {
        // The scroller and the movement method let the field scroll its own text; the else branch
        // only hides the scrollbar and leaves any earlier scroller in place.
        setScroller(Scroller(context))
        isVerticalScrollBarEnabled = true
        movementMethod = ScrollingMovementMethod()
    } else {
        isVerticalScrollBarEnabled = false
    }
}

fun EditText.setEditable(editable: Boolean = false) {
    // TYPE_NULL keeps the soft keyboard from opening; clearing focus and long-click also blocks
    // selection and paste.
    inputType = if (editable) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
    isClickable = editable
    isCursorVisible = editable
    isFocusable = editable
    isFocusableInTouchMode = editable
    isLongClickable = editable
    setSelectAllOnFocus(editable)
}

fun MaterialTextView.setDateRange(
    startTime: Long,
    endTime: Long,
    format: SimpleDateFormat = dateFormat,
    context: Context
) {
    // The placeholder string takes the start and end as two format arguments; both Longs go to
    // SimpleDateFormat as epoch milliseconds, unlike the seconds kept in the tag.
    text =
        String.format(
            context.getString(R.string.date_range_place_holder),
            format.format(startTime),
            format.format(endTime)
        )
}

/**
 * Yields null when no tag is stored or the tag is not a Long.
 */
var EditText.dateTimeInSeconds
    get() = getTag(R.id.calendar) as? Long
    set(it) = setTag(R.id.calendar, it)

// Callers use both forms (dateTimeInSeconds and get/setDateTimeInSeconds()).
@JvmName("dateTimeInSecondsOf")
fun EditText.getDateTimeInSeconds(): Long? = dateTimeInSeconds

/**
 * The JvmName annotations keep these functions from clashing on the JVM with the property
 * accessors, which compile to the same names.
 */
@JvmName("putDateTimeInSeconds")
fun EditText.setDateTimeInSeconds(seconds: Long?) {
    dateTimeInSeconds = seconds
}

fun EditText.setDateText(format: SimpleDateFormat = dateFormat) {
    val currentTime = Calendar.getInstance()
    // Falls back to the current time when nothing is stored, but does not write that fallback into
    // the tag.
    currentTime.setTimeInSeconds(dateTimeInSeconds ?: currentTime.getTimeInSeconds())
    this.setText(format.format(currentTime.time))
}

/**
 * Shows the given time without updating the stored tag.
 */
fun EditText.setDateText(timeInSeconds: Long, format: SimpleDateFormat = dateFormat) {
    val currentTime = Calendar.getInstance()
    currentTime.setTimeInSeconds(timeInSeconds)
    this.setText(format.format(currentTime.time))
}

fun EditText.showDatePickerOnClick(
    format: SimpleDateFormat = dateFormat,
    minDate: Calendar? = null,
    maxDate: Calendar? = null,
    onDateChange: (Calendar) -> Unit
) {
    this.setEditable(false)
    // setOnClickListener makes the view clickable again after setEditable(false), so taps still
    // reach this listener.
    this.setOnClickListener {
        // Disabling the field until the dialog is dismissed stops a double tap from opening two
        // pickers; the dismiss listener re-enables it whether a date was set or the dialog was
        // cancelled.
        isEnabled = false
        val currentTime = Calendar.getInstance()
        // The picker opens on the stored date, or today. Only year, month and day are overwritten,
        // so the time of day carries over.
        currentTime.setTimeInSeconds(dateTimeInSeconds ?: currentTime.getTimeInSeconds())
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            currentTime.set(Calendar.YEAR, year)
            // DatePicker months are zero-based, like Calendar.MONTH, so no adjustment is needed.
            currentTime.set(Calendar.MONTH, month)
            currentTime.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // The callback receives the same Calendar before the tag and text are updated, so any
            // change it makes to that object also reaches both.
            onDateChange.invoke(currentTime)
            dateTimeInSeconds = currentTime.getTimeInSeconds()

            setText(format.format(currentTime.time))
        }
        DatePickerDialog(
            context,
            dateSetListener,
            currentTime[Calendar.YEAR],
            currentTime[Calendar.MONTH],
            currentTime[Calendar.DAY_OF_MONTH]
        ).apply {
            // Limits apply only when given; each is converted to milliseconds.
            minDate?.let { this.datePicker.minDate = it.timeInMillis }
            maxDate?.let { this.datePicker.maxDate = it.timeInMillis }
        }.apply {
            setOnDismissListener {
                isEnabled = true
            }
            show()
        }
    }
}

fun EditText.setCursorToTextEnd() {
    try {
        // If the text is empty, the selection is left unchanged; any exception from setSelection
        // is logged, not thrown.
        val l = text.toString().length
        if (l > 0) {
            setSelection(l)
        }
    } catch (ex: Exception) {
        Timber.e(ex)
    }
}

fun ScrollView.scrollToTop() {
    this.fullScroll(ScrollView.FOCUS_UP)
}

fun NestedScrollView.smoothVerticalScrollToViewBottom(view: View) {
    // left and bottom are relative to the view's parent, so the target matches the view only when
    // that parent is the scroll content.
    smoothScrollTo(view.left, view.bottom)
}

fun View.showCustomSnackBar(
    duration: Int = Snackbar.LENGTH_SHORT,
    text: CharSequence? = null,
    textRes: Int? = null,
    textColorRes: Int? = null,
    backgroundRes: Int? = null
): Snackbar {
    return SnackbarUtils.with(this).apply {
        setDuration(duration)
        setMessage(text ?: "")

        // When both text and textRes are given, textRes wins because it is applied last.
        textRes?.let { setMessage(context.getString(it)) }
        textColorRes?.let { setMessageColor(context.getCompatColor(it)) }

        backgroundRes?.let { setBgResource(it) }
    }.show()
}

fun View.showDropDownPopUp(activity: FragmentActivity, bind: ((View) -> Unit)? = null): PopupWindow {
    val popup = PopupWindow(activity)
    // bind lets the caller fill the inflated content before it is attached; inflating with a null
    // root skips the XML root's layout params.
    val popupView: View = activity.layoutInflater.inflate(R.layout.layout_simple_recycler, null, false)
    bind?.invoke(popupView)
    popup.contentView = popupView
    popup.height = resources.getDimensionPixelSize(R.dimen.margin_design_630)
    // The popup matches the anchor's width but uses a fixed dimension for its height.
    popup.width = width
    popup.contentView.setPadding(0, 0, 0, 0)
    // Outside touches and focus together let a tap outside or the back key close the popup.
    popup.isOutsideTouchable = true
    popup.isFocusable = true
    popup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_pop_up))
    popup.showAsDropDown(this)
    return popup
}

fun View.showTooltip(
        customView: View,
        align: ViewTooltip.ALIGN = ViewTooltip.ALIGN.CENTER,
        position: ViewTooltip.Position = ViewTooltip.Position.TOP,
        backgroundColor: Int? = null,
        duration: Long = -1
): ViewTooltip.TooltipView {
    // A duration of -1 turns auto-hide off; any other value hides the tooltip after that duration.
    // Custom views get a larger 25 by 50 arrow than the text variant's 15 by 15.
    return ViewTooltip
            .on(this)
            .customView(customView)
            .apply {
                backgroundColor?.let { color(it) }
            }
            .align(align)
            .position(position)
            .arrowWidth(25)
            .arrowHeight(50)
            .clickToHide(true)
            .autoHide(duration != -1L, duration)
            .show()
}

fun View.showTooltip(
        text: String,
        align: ViewTooltip.ALIGN = ViewTooltip.ALIGN.CENTER,
        position: ViewTooltip.Position = ViewTooltip.Position.TOP,
        backgroundColor: Int? = null,
        textColor: Int? = null,
        duration: Long = -1
): ViewTooltip.TooltipView {
    return ViewTooltip
            .on(this)
            .text(text)
            .apply {
                backgroundColor?.let { color(it) }
                textColor?.let { textColor(it) }
            }
            .align(align)
            .position(position)
            .arrowWidth(15)
            .arrowHeight(15)
            .clickToHide(true)
            .autoHide(duration != -1L, duration)
            .show()
}

fun View.switchVisibilityWithAnimation() {
    // The direction comes from the current visibility: a visible view fades out and becomes GONE
    // when the animation ends; any other view is made VISIBLE first so the fade-in can be seen.
    ObjectAnimator.ofFloat(
        this,
        "alpha",
        if (visibility == View.VISIBLE) 1f else 0f,
        if (visibility == View.VISIBLE) 0f else 1f
    ).apply {
        // Uses the system double-tap timeout as a short platform-scaled duration.
        duration = ViewConfiguration.getDoubleTapTimeout().toLong()

        if (visibility == View.VISIBLE) {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@switchVisibilityWithAnimation.visibility = View.GONE
                }
            })
        } else {
            visibility = View.VISIBLE
        }
    }.start()
}

fun TextView.colorCheckedToggle(checked: Int, unchecked: Int, isChecked: Boolean) {
    // checked and unchecked are color resource ids that are resolved here.
    val color = ContextCompat.getColor(context, if (isChecked) checked else unchecked)
    setTextColor(color)
}

fun ConstraintLayout.backgroundTintToggle(checked: Int, unchecked: Int, isChecked: Boolean) {
    val color = ContextCompat.getColor(context, if (isChecked) checked else unchecked)
    // Tints the layout's current background drawable in place.
    background.setTint(color)
}

fun ImageView.checkedToggle(checked: Int, unchecked: Int, isChecked: Boolean) {
    val colorInt = ContextCompat.getColor(context, if (isChecked) checked else unchecked)
    // SRC_IN keeps the image's alpha shape and replaces its colors with the resolved color.
    setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
}

fun View.dpToPx(dp: Int): Int {
    // The result is truncated, not rounded: at density 1.5, 3dp gives 4.5, which becomes 4 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        this.context.resources.displayMetrics
    ).toInt()
}

fun View.setShadowColor(colorInt: Int) {
    // Shadow colors exist only from API 28; on older devices the call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        outlineAmbientShadowColor = colorInt
        outlineSpotShadowColor = colorInt
    }
}

fun CustomInputView.validate(
    errorOnEmpty: String = context.getString(R.string.error_message_empty_field),
    errorOnInvalid: String = errorOnEmpty,
    validator: (text: String) -> Boolean = { it.isNotBlank() }
): Boolean {
    // Same empty and invalid rules as the TextInputLayout version, read from inputField.
    val string = inputField.text?.toString() ?: ""
    val valid = validator(string)
    error = when {
        string.isBlank() -> errorOnEmpty
        !valid -> errorOnInvalid
        else -> null
    }
    return valid
}

fun EditText.validate(
    errorOnEmpty: String = context.getString(R.string.error_message_empty_field),
    errorOnInvalid: String = errorOnEmpty,
    validator: (text: String) -> Boolean = { it.isNotBlank() }
): Boolean {
    // Setting error to null clears the field's error indicator.
    val string = text?.toString() ?: ""
    val valid = validator(string)
    error = when {
        string.isBlank() -> errorOnEmpty
        !valid -> errorOnInvalid
        else -> null
    }
    return valid
}

fun AppAlertDialog?.isShowing(): Boolean {
    // The nullable receiver makes a null dialog report false; otherwise its dialog must be showing
    // and isRemoving must be false.
    return this != null && dialog?.isShowing == true && isRemoving.not()
}
