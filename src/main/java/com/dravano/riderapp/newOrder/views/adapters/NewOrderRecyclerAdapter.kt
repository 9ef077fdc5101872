/*
 * Shows new delivery orders as RecyclerView cards. Each card has a countdown, accept and reject
 * buttons or an OK button, and a busy state taken from a WorkManager WorkInfo.State. The adapter
 * swaps in a whole list through set, which diffs the old and new lists, and patches one row's
 * state through updateItemState. Each ViewHolder binds one card and runs its own one-second ticker
 * from RemainingTimeHandler, pausing it when the row leaves the window and restarting it when the
 * row returns. Clicks and timer expiry go to the optional listener; while it is null they are
 * dropped.
 */
package com.dravano.riderapp.newOrder.views.adapters

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.work.WorkInfo
import com.dravano.riderapp.R
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.enums.OrderCategory
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.getContext
import com.dravano.riderapp.extensions.getString
import com.dravano.riderapp.newOrder.models.NewOrderCardItem
import com.dravano.riderapp.utils.DateTimeUtils
import com.google.android.material.button.MaterialButton
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class NewOrderRecyclerAdapter(
    context: Context
) : RecyclerViewAdapter<NewOrderCardItem, NewOrderRecyclerAdapter.ViewHolder>(context) {

    /**
     * The listener is read inside each click and expiry lambda when it fires, so one set after
     * rows are bound still receives their events.
     */
    var listener: RecyclerEvents? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        val rowView = inflater.inflate(
            R.layout.layout_new_order_row,
            parent,
            false
        )
        return ViewHolder(this, rowView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(position, item)
    }

    /**
     * A null list counts as empty, so every current row is removed with a removal animation.
     */
    override fun set(arr: List<NewOrderCardItem>?) {
        val nonNullArray = arr ?: emptyList()
        val diffCallback = DiffUtilCallback(data, nonNullArray)
        // The diff must be computed before the clear below, because the callback holds the same
        // data list object and would otherwise compare the new contents with themselves.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        data.clear()
        data.addAll(nonNullArray)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Matches the first card with this order id, changes its state in place and redraws only that
     * row; an id not in the list is ignored.
     */
    fun updateItemState(orderId: Long, state: WorkInfo.State) {
        data.indexOfFirst {
            it.id == orderId
        }.let { foundIndex ->
            if (foundIndex > -1) {
                data[foundIndex].state = state
                notifyItemChanged(foundIndex)
            }
        }
    }

    inner class ViewHolder(adapter: NewOrderRecyclerAdapter, itemView: View) :
        RecyclerViewAdapter.ViewHolder<NewOrderCardItem>(adapter, itemView),
        RemainingTimeHandler {
        /**
         * The ticker subscription, the item it counts down for (kept so a reattach can restart
         * it), and whether it was stopped by a detach rather than by expiry or a rebind.
         */
        private var disposable: Disposable? = null
        private var timerItem: NewOrderCardItem? = null
        private var isTimerPaused = false

        init {
            // A running ticker stops while the row is off the window and starts again when the
            // row comes back.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (isTimerPaused) {
                        timerItem?.let { bindTimer(it) }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Only a live ticker is marked as paused. One that expired has already ended
                    // through its error handler, so it stays stopped after the row reattaches.
                    if (disposable?.isDisposed == false) {
                        isTimerPaused = true
                        disposable?.dispose()
                    }
                }
            })
        }

        private val giftIconIv: ImageView = itemView.findViewById(R.id.gift_icon_iv)
        private val restaurantNameTextView: TextView = itemView.findViewById(R.id.restaurant_name_text)
        private val restaurantAddressTextView: TextView = itemView.findViewById(R.id.restaurant_address_text)
        private val labelPriceTextView: TextView = itemView.findViewById(R.id.label_order_price)
        private val orderAmountTextView: TextView = itemView.findViewById(R.id.order_price_text)
        private val orderCountTextView: TextView = itemView.findViewById(R.id.order_count_text)

        private val timerGroup: Group = itemView.findViewById(R.id.time_view_group)
        /**
         * The timer text and progress bar are nullable, so every use of them below goes through a
         * safe call.
         */
        private val timeRemainingTextView: TextView? = itemView.findViewById(R.id.time_remaining_text)
        private val timeRemainingProgressBar: ProgressBar? = itemView.findViewById(R.id.time_remaining_progress)
        private val acceptButton: MaterialButton = itemView.findViewById(R.id.accept_button)
        private val rejectButton: MaterialButton = itemView.findViewById(R.id.reject_button)
        private val okButton: MaterialButton = itemView.findViewById(R.id.okay_button)

        /**
         * The order of calls matters. bindTimerVisibility runs after bindTimer and hides the timer
         * for force-assigned orders, even though the ticker still runs. bindLoader runs last, so a
         * RUNNING state overrides both the timer visibility and the button states set above.
         */
        override fun bind(position: Int, item: NewOrderCardItem) {
            super.bind(position, item)
            val isForceAssign = item.isForceAssign

            showOrHideGiftIcon(item.category)

            bindRestaurantDetails(
                item.restaurantName,
                item.restaurantAddress
            )
            bindOrderAmount(item.price)
            bindOrderCount(item.orderCount)

            bindTimer(item)
            bindTimerVisibility(!isForceAssign)

            bindOkButton(isForceAssign, item)
            bindAcceptButton(isForceAssign, item)
            bindRejectButton(isForceAssign, item)

            bindLoader(item.state)
        }

        /**
         * The gift icon shows only when the category exactly equals the gift category's value; a
         * null, blank or different category hides it.
         */
        private fun showOrHideGiftIcon(category: String?) {
            if (
                !category.isNullOrBlank() &&
                category == OrderCategory.GIFT_CATEGORY.value
            ) {
                giftIconIv.visibility = VISIBLE
            } else {
                giftIconIv.visibility = GONE
            }
        }

        private fun bindRestaurantDetails(name: String?, address: String?) {
            restaurantNameTextView.text = name
            restaurantAddressTextView.text = address
        }

        /**
         * A null amount hides both the label and the value, so no empty price line is left on the
         * card.
         */
        private fun bindOrderAmount(amount: Double?) {
            if (amount != null) {
                orderAmountTextView.text = amount.formatToCurrencyAmount(getContext())
                labelPriceTextView.visibility = VISIBLE
                orderAmountTextView.visibility = VISIBLE
            } else {
                labelPriceTextView.visibility = GONE
                orderAmountTextView.visibility = GONE
            }
        }

        /**
         * A count of 1 uses the normal-order format and a count of 3 uses the cluster format. Zero
         * or a negative count hides the text.
         */
        private fun bindOrderCount(count: Long) {
            if (count > 0) {
                val formatString = if (count > 1) {
                    R.string.format_cluster_orders
                } else {
                    R.string.format_normal_order
                }
                orderCountTextView.text = getString(formatString, count)
                orderCountTextView.visibility = VISIBLE
            } else {
                orderCountTextView.visibility = GONE
            }
        }

        private fun bindTimerVisibility(isVisible: Boolean) {
            // INVISIBLE rather than GONE keeps the timer's space, so the card layout does not
            // shift when the timer is hidden.
            timerGroup.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        private fun bindTimer(item: NewOrderCardItem) {
            // The earlier ticker is disposed first, so a recycled holder never has two tickers
            // writing into the same views. Without an expiry time, the text stays blank and no new
            // ticker starts.
            disposable?.dispose()
            timerItem = item
            isTimerPaused = false

            timeRemainingTextView?.text = ""
            val expireAt = item.expiryTime ?: return
            // Each tick works out the remaining time again from the expiry timestamp instead of
            // counting ticks. That way, a ticker resumed after a detach shows the right value at
            // once.
            disposable = expireAt.time.let { expiryTime ->
                getRemainingTimeObservable()
                    .subscribe({
                        // Start time falls back to the default (current time)
                        val breakdown = DateTimeUtils.timeDifferenceBreakdown(
                            endTimeInMillis = expiryTime
                        )

                        val timerSeconds = breakdown.durationInSeconds
                        timeRemainingTextView?.text = timerSeconds.toString()

                        // This is the share of the reject window still left, for example 15
                        // seconds left of a 30-second window gives a progress of 50.
                        val progress = calculatePercentage(
                            current = timerSeconds.toInt(),
                            total = item.rejectTimerInSeconds
                        )
                        timeRemainingProgressBar?.progress = progress

                        // Throwing inside the tick handler ends the subscription and sends control
                        // to the error handler below. Any other error in the stream lands there
                        // too and is handled as a timeout.
                        if (breakdown.seconds <= 0) {
                            throw IllegalStateException("Timer has expired")
                        }
                    }, {
                        // On expiry, the buttons are disabled, the progress bar turns
                        // indeterminate and the listener is told once for this item.
                        timeRemainingTextView?.text = ""
                        toggleButtonsState(false)
                        disposable?.dispose()
                        listener?.onTimedOut(item)
                    })
            }
        }

        private fun bindLoader(state: WorkInfo.State) {
            // A RUNNING state shows the timer area with blank text and locks the buttons. Every
            // other state, including finished, failed or cancelled work, unlocks them.
            when (state) {
                WorkInfo.State.RUNNING -> {
                    bindTimerVisibility(true)
                    timeRemainingTextView?.text = ""
                    toggleButtonsState(false)
                }
                else -> {
                    toggleButtonsState(true)
                }
            }
        }

        /**
         * Both isEnabled and isClickable are set on each button. Locking the buttons also turns
         * the progress bar indeterminate, and unlocking sets it back to determinate.
         */
        private fun toggleButtonsState(isEnabled: Boolean) {
            acceptButton.let {
                it.isEnabled = isEnabled
                it.isClickable = isEnabled
            }

            rejectButton.let {
                it.isEnabled = isEnabled
                it.isClickable = isEnabled
            }

            okButton.let {
                it.isEnabled = isEnabled
                it.isClickable = isEnabled
            }

            timeRemainingProgressBar?.isIndeterminate = !isEnabled
        }

        /**
         * The total is converted to Double so the fraction survives until rounding, for example 10
         * of 30 gives 33.33, which rounds to 33.
         */
        private fun calculatePercentage(current: Int, total: Int) =
            ((current * 100) / total.toDouble()).roundToInt()

        /**
         * Force-assigned orders show only OK, and other orders show only accept and reject. A
         * hidden button's click listener is cleared, so a recycled row cannot report a stale item.
         */
        private fun bindOkButton(isForceAssign: Boolean, item: NewOrderCardItem) {
            if (isForceAssign) {
                okButton.visibility = VISIBLE
                okButton.setOnClickListener { listener?.onClickOk(item) }
            } else {
                okButton.visibility = GONE
                okButton.setOnClickListener(null)
            }
        }

        private fun bindAcceptButton(isForceAssign: Boolean, item: NewOrderCardItem) {
            if (isForceAssign) {
                acceptButton.visibility = GONE
                acceptButton.setOnClickListener(null)
            } else {
                acceptButton.visibility = VISIBLE
                acceptButton.setOnClickListener { listener?.onClickAccept(item) }
            }
        }

        private fun bindRejectButton(isForceAssign: Boolean, item: NewOrderCardItem) {
            if (isForceAssign) {
                rejectButton.visibility = GONE
                rejectButton.setOnClickListener(null)
            } else {
                rejectButton.visibility = VISIBLE
                rejectButton.setOnClickListener { listener?.onClickReject(item) }
            }
        }
    }

    /**
     * Callbacks raised by the rows. Each one receives the item that was bound when the click
     * listener or ticker was set up.
     */
    interface RecyclerEvents {
        fun onClickReject(item: NewOrderCardItem)
        fun onClickAccept(item: NewOrderCardItem)
        fun onClickOk(item: NewOrderCardItem)
        fun onTimedOut(item: NewOrderCardItem)
    }

    interface RemainingTimeHandler {
        /**
         * This is a default method, so ViewHolder gets the ticker without overriding it. It emits
         * right away and then once a second, and values arrive on the main thread so the
         * subscriber can update views directly.
         */
        fun getRemainingTimeObservable(): Flowable<Long> {
            return Flowable.interval(
                /* initialDelay */ 0,
                /* period */ 1,
                TimeUnit.SECONDS
            )
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Rows are treated as the same order when their ids match. Whether a matched row is redrawn
     * depends on NewOrderCardItem's equality check.
     */
    class DiffUtilCallback(
        private val oldList: List<NewOrderCardItem>,
        private val newList: List<NewOrderCardItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
