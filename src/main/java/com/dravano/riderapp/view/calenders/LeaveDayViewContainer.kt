/*
 * Draws one calendar day cell and forwards its taps. bind writes the day number, then
 * setLeaveStatusCalender picks colors from the leave entry or, without one, from the date relative
 * to today, and finally overrides them if the date is in the shared selected list; only days of
 * the displayed month get a click listener.
 */
package com.dravano.riderapp.view.calenders

import androidx.core.content.ContextCompat
import com.dravano.riderapp.R
import com.dravano.riderapp.data.enums.LeaveCalenderDayStatus
import com.dravano.riderapp.databinding.LeaveCalenderDayLayoutBinding
import com.dravano.riderapp.extensions.drawableTinted
import com.dravano.riderapp.extensions.getCompatColor
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate

class LeaveDayViewContainer(
    private val binding: LeaveCalenderDayLayoutBinding,
    private val selectedDays: MutableList<LocalDate>,
    val onClick: ((CalendarDay) -> Unit)? = null
) : ViewContainer(binding.root) {

    fun bind(day: CalendarDay, info: LeaveDayForCalender?) {
        binding.calendarDayText.text = day.date.dayOfMonth.toString()
        setLeaveStatusCalender(day, info)
        // Cells are reused, so days outside the displayed month must drop any listener left by an
        // earlier bind, which also keeps them from being picked.
        if (day.owner == DayOwner.THIS_MONTH) {
            setUpOnClickListener(day)
        } else {
            view.setOnClickListener(null)
            view.isClickable = false
        }
    }

    private fun setLeaveStatusCalender(day: CalendarDay, info: LeaveDayForCalender?) {
        val textView = binding.calendarDayText
        val requiredContext = textView.context
        info?.let {
            when (it.leaveCalenderDayStatus) {
                LeaveCalenderDayStatus.LEAVE -> {
                    binding.calendarDayText.setTextColor(requiredContext.getCompatColor(R.color.black))
                    // mutate() gives this cell its own drawable state so the tint does not spread
                    // to other uses of greyed_circle_bg, such as the untinted DISABLED style.
                    binding.calendarDayText.background =
                        ContextCompat.getDrawable(requiredContext, R.drawable.greyed_circle_bg)
                            ?.mutate()
                            ?.drawableTinted(requiredContext, R.color.primaryColor20Percent)

                }
                LeaveCalenderDayStatus.DISABLED -> {
                    binding.calendarDayText.setTextColor(requiredContext.getCompatColor(R.color.grey2))
                    binding.calendarDayText.background =
                        ContextCompat.getDrawable(requiredContext, R.drawable.greyed_circle_bg)
                }
                else -> {
                }
            }
        } ?: run {
            // With no entry, a this-month day from today on is black; today also gets a thin
            // border circle, later days none, and past or other-month days sit on transparent.
            when {
                day.date >= LocalDate.now() && day.owner == DayOwner.THIS_MONTH -> {
                    when {
                        day.date > LocalDate.now() -> {
                            binding.calendarDayText.setTextColor(requiredContext.getCompatColor(R.color.black))
                            binding.calendarDayText.background = null
                        }
                        else -> {
                            binding.calendarDayText.setTextColor(requiredContext.getCompatColor(R.color.black))
                            binding.calendarDayText.background =
                                ContextCompat.getDrawable(
                                    requiredContext,
                                    R.drawable.primary_slim_border_circle
                                )
                        }
                    }
                }
                else -> {
                    binding.calendarDayText.setTextColor(requiredContext.getCompatColor(R.color.black))
                    binding.calendarDayText.setBackgroundColor(
                        requiredContext.getCompatColor(
                            R.color.transparent
                        )
                    )
                }
            }
        }
        // Runs last so a picked date shows white on the selection background whatever its leave
        // style.
        if (selectedDays.contains(day.date)) {
            binding.calendarDayText.setTextColor(requiredContext.getCompatColor(R.color.white))
            binding.calendarDayText.background =
                ContextCompat.getDrawable(requiredContext, R.drawable.background_textview_wallet)
        }
    }

    private fun setUpOnClickListener(day: CalendarDay) {
        // Reports the day captured at bind time; since bind resets the listener, a reused cell
        // reports its current day.
        view.setOnClickListener {
            onClick?.invoke(day)
        }
    }
}
