/*
 * Shows the rider's loyalty status: the current tier badge, lifetime points and point balance, a
 * step bar, and two progress tiles. One tile tracks progress toward the next tier and the other
 * tracks keeping the current tier. On every resume of the view, setup zeroes the tiles and asks
 * the view model for loyalty info. When that info arrives, its observer fills the header, rewires
 * taps, subscribes to tier data and requests the tiers for the current tier. The tier observer
 * then fills both badges and tiles from the tier pair and the points in that info, while taps and
 * redeem results go out through MainLoyaltyCallback, which the host must implement.
 */
package com.dravano.riderapp.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.LoyaltyTier
import com.dravano.riderapp.data.models.LoyaltyTierType
import com.dravano.riderapp.data.network.LoyaltyInfoResponseBody
import com.dravano.riderapp.extensions.formatToCommaAmount
import com.dravano.riderapp.extensions.multiLet
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.widgets.LoyaltyBadgeView
import com.dravano.riderapp.viewmodels.MainLoyaltyViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ir.melvavio.stepbarview.ZStepBarView
import kotlin.math.roundToInt

class MainLoyaltyFragment : AppSupportFragment() {

    override val viewResourceId: Int = R.layout.fragment_main_loyalty

    override val titleResId: Int = R.string.label_loyalty

    /**
     * Built once on first access and scoped to this fragment, so its LiveData outlives each view;
     * that is why every observer below binds to viewLifecycleOwner.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, vmFactory)
            .get(MainLoyaltyViewModel::class.java)
    }

    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?., so a tap or event after
     * detach is silently dropped.
     */
    private var listener: MainLoyaltyCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails the cast here, and the rethrow as
        // IllegalStateException makes it fail at attach time rather than on the first tap.
        try {
            this.listener = context as MainLoyaltyCallback
        } catch (e: Exception) {
            throw IllegalStateException("The Hosting Activity has not implement #MainLoyaltyFragment.MainLoyaltyCallback")
        }
    }

    override fun onDetach() {
        this.listener = null
        super.onDetach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        subscribeDataObserver()
        subscribeErrorObserver()
        subscribeLoaderObserver()

        // Bound to the view lifecycle, so it goes away with the view; it runs setup on each
        // ON_RESUME, which refetches loyalty info every time the screen returns to the foreground.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResumeFragment() {
                setup()
            }
        })

    }

    private fun setup() {
        // Resets both tiles to DEFAULT_PROGRESS first, so old numbers are not shown while the
        // fetch is running.
        setTiles()

        viewModel.fetchLoyaltyInfo()
    }

    private fun subscribeTierDataObserver(loyaltyInfo: LoyaltyInfoResponseBody) {
        // Runs on every loyalty data emission; removing earlier observers leaves exactly one,
        // whose closure holds the latest loyaltyInfo, instead of stacking observers that redraw
        // the tiles with old points.
        viewModel.tierData.removeObservers(viewLifecycleOwner)
        viewModel.tierData.observe(viewLifecycleOwner) {
            // The pair is read as (tier to maintain, next tier), the same order the tile click
            // handlers use.
            val maintainTier = it.first
            val nextTier = it.second
            multiLet(nextTier, maintainTier) { (next, maintain) ->
                val rootView = view

                rootView?.findViewById<LoyaltyBadgeView>(R.id.ldv_next_level)
                    ?.setLoyaltyBadge(next)
                rootView?.findViewById<LoyaltyBadgeView>(R.id.ldv_maintain_level)
                    ?.setLoyaltyBadge(maintain)

                // Example: next.pointsRequired 5000 and points_balance 3200 give the next-level
                // tile 1800 remaining, with its bar at 3200 of 5000; the maintain tile does the
                // same with monthly points.
                this.setTiles(
                    nextLevelPointTotalProgress = next.pointsRequired.toDouble(),
                    nextLevelPointProgress = loyaltyInfo.points_balance.toDouble(),
                    maintainLevelPointsTotalProgress = maintain.monthlyPointsRequired.toDouble(),
                    maintainLevelPointsProgress = loyaltyInfo.curr_month_points.toDouble(),

                    )
            }
        }
    }

    /**
     * Label text is the tier enum's toString. Any tier type outside the four falls back to the
     * bronze icon, and the icon is left unchanged when the fragment has no context.
     */
    private fun LoyaltyBadgeView.setLoyaltyBadge(loyaltyTier: LoyaltyTier) {
        this.text = LoyaltyTierType.from(loyaltyTier.tierType).toString()
        val drawableRes = when (LoyaltyTierType.from(loyaltyTier.tierType)) {
            LoyaltyTierType.BRONZE -> R.drawable.ic_bronze_badge
            LoyaltyTierType.SILVER -> R.drawable.ic_silver
            LoyaltyTierType.GOLD -> R.drawable.ic_gold_badge
            LoyaltyTierType.DIAMOND -> R.drawable.ic_diamond_badge
            else -> null
        }
        this@MainLoyaltyFragment.context?.let { ctx ->
            this.icon = (
                drawableRes?.let { res ->
                    ResourcesCompat.getDrawable(
                        ctx.resources,
                        res,
                        ctx.theme
                    )
                }
                    ?: ResourcesCompat.getDrawable(
                        ctx.resources,
                        R.drawable.ic_bronze_badge,
                        ctx.theme
                    )
            )
        }
    }

    private fun subscribeDataObserver() {
        viewModel.data.observe(viewLifecycleOwner) { loyaltyInfo ->

            view!!.findViewById<ZStepBarView>(R.id.zsbv_progress_steps).allowTouchStepTo = 0
            // curr_tier is used as the step index as-is.
            view!!.findViewById<ZStepBarView>(R.id.zsbv_progress_steps).reachedStep =
                loyaltyInfo.curr_tier

            subscribeTierDataObserver(loyaltyInfo)

            // The else branch covers any tier outside the four: the badge image is left as it was,
            // and the label and history link turn red.
            when (LoyaltyTierType.from(loyaltyInfo.curr_tier)) {
                LoyaltyTierType.BRONZE -> {
                    view!!.findViewById<ImageView>(R.id.iv_my_badge)
                        .setImageResource(R.drawable.ic_bronze_badge)
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setText(getString(R.string.label_bronze_member_caps))
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.textBronzeColor))
                    view!!.findViewById<TextView>(R.id.tv_points_history)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.textBronzeColor))
                }
                LoyaltyTierType.SILVER -> {
                    view!!.findViewById<ImageView>(R.id.iv_my_badge)
                        .setImageResource(R.drawable.ic_silver)
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setText(getString(R.string.label_silver_member_caps))
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.textSilverColor))
                    view!!.findViewById<TextView>(R.id.tv_points_history)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.textSilverColor))
                }
                LoyaltyTierType.GOLD -> {
                    view!!.findViewById<ImageView>(R.id.iv_my_badge)
                        .setImageResource(R.drawable.ic_gold_member)
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setText(getString(R.string.label_gold_member_caps))
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.textGoldColor))
                    view!!.findViewById<TextView>(R.id.tv_points_history)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.textGoldColor))
                }
                LoyaltyTierType.DIAMOND -> {
                    view!!.findViewById<ImageView>(R.id.iv_my_badge)
                        .setImageResource(R.drawable.ic_diamond_badge)
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setText(getString(R.string.label_diamond_member_caps))
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.textDiamondColor))
                    view!!.findViewById<TextView>(R.id.tv_points_history)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.textDiamondColor))
                }
                else -> {
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setText(getString(R.string.label_unknow_member_caps))
                    view!!.findViewById<TextView>(R.id.label_badge_member)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.red))
                    view!!.findViewById<TextView>(R.id.tv_points_history)
                        .setTextColor(ContextCompat.getColor(contextOrThrow, R.color.red))
                }
            }

            view!!.findViewById<MaterialTextView>(R.id.tv_lifetime_points)
                .text = formatToCommaAmount(loyaltyInfo.lifetime_points)
            view!!.findViewById<MaterialTextView>(R.id.mtv_points_balance)
                .text = formatToCommaAmount(loyaltyInfo.points_balance)

            // Listeners are replaced on every emission, so each tap sees the newest loyaltyInfo.
            view!!.findViewById<TextView>(R.id.tv_points_history).setOnClickListener {
                listener?.onHistoryClick(
                    loyaltyInfo.lifetime_points.toString(),
                    getString(R.string.earned)
                )
            }

            // The tap only starts the fetch; the host is told in the redeemRequests observer
            // below, once that result arrives.
            view!!.findViewById<MaterialButton>(R.id.mbtn_redeem_points).setOnClickListener {
                viewModel.fetchRedeemRequests()
            }

            // Each badge reports the tapped tier together with the rider's current tier.
            view!!.findViewById<LoyaltyBadgeView>(R.id.ldv_bronze).setOnClickListener {
                listener?.onBadgeClick(
                    LoyaltyTierType.BRONZE,
                    LoyaltyTierType.from(loyaltyInfo.curr_tier)
                )
            }
            view!!.findViewById<LoyaltyBadgeView>(R.id.ldv_silver).setOnClickListener {
                listener?.onBadgeClick(
                    LoyaltyTierType.SILVER,
                    LoyaltyTierType.from(loyaltyInfo.curr_tier)
                )
            }
            view!!.findViewById<LoyaltyBadgeView>(R.id.ldv_gold).setOnClickListener {
                listener?.onBadgeClick(
                    LoyaltyTierType.GOLD,
                    LoyaltyTierType.from(loyaltyInfo.curr_tier)
                )
            }

            view!!.findViewById<LoyaltyBadgeView>(R.id.ldv_diamond).setOnClickListener {
                listener?.onBadgeClick(
                    LoyaltyTierType.DIAMOND,
                    LoyaltyTierType.from(loyaltyInfo.curr_tier)
                )
            }

            // Requested after subscribeTierDataObserver, so the tier observer already holds this
            // loyaltyInfo when the tiers arrive.
            viewModel.fetchTiersAPI(LoyaltyTierType.from(loyaltyInfo.curr_tier))

        }

        viewModel.redeemRequests.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // Uses the latest loaded balance, or 0 when no loyalty info has loaded yet.
                listener?.onMainRedeemClick(viewModel.data.value?.points_balance?.toLong() ?: 0L)
            }
        }
    }


    private fun subscribeErrorObserver() {
        // When lifecycleActivity is null, the method returns before registering anything, so
        // errors are not shown for this view.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(
                lifecycleActivity ?: return
            )
        )
    }

    private fun subscribeLoaderObserver() {
        viewModel.showLoader.observe(viewLifecycleOwner) {
            // The progress loader's visibility follows each showLoader value directly.
            view!!
                .findViewById<View>(R.id.progressLoader)
                .isVisible = it
        }
    }


    companion object {
        /**
         * Zero default for every tile value; the no-argument setTiles call in setup relies on it
         * to blank both tiles.
         */
        const val DEFAULT_PROGRESS = 0.00

        @JvmStatic
        fun newInstance() = MainLoyaltyFragment()
    }


    private fun setTiles(
        nextLevelPointTotalProgress: Double = DEFAULT_PROGRESS,
        nextLevelPointProgress: Double = DEFAULT_PROGRESS,
        maintainLevelPointsTotalProgress: Double = DEFAULT_PROGRESS,
        maintainLevelPointsProgress: Double = DEFAULT_PROGRESS
    ) {

        val nextLevelProgressTile = view!!.findViewById<View>(R.id.tile_next_level_needed)
        // Tapping a tile looks up the matching tier from the current tier data at tap time, not at
        // setup time.
        setupTile(
            nextLevelProgressTile,
            nextLevelPointTotalProgress,
            nextLevelPointProgress,
        ) { onClickReachNextLevelProgressTile() }

        val maintainLevelProgressTile = view!!.findViewById<View>(R.id.tile_level_maintain)
        setupTile(
            maintainLevelProgressTile,
            maintainLevelPointsTotalProgress,
            maintainLevelPointsProgress
        ) { onClickMaintainLevelProgressTile() }

    }

    private fun setupTile(
        view: View,
        totalProgress: Double = DEFAULT_PROGRESS,
        progress: Double = DEFAULT_PROGRESS,
        clickListener: (() -> Unit)? = null
    ) {
        // toInt truncates toward zero: total 1000.0 and progress 250.7 give 749. A progress above
        // the total gives a negative remaining value.
        val remainingValue = (totalProgress - progress).toInt()
        updateTitle(view, formatToCommaAmount(remainingValue))
        updateProgress(view, totalProgress, progress)
        updateSubtitleTitle(view, getString(R.string.remaining))

        // Replaces any earlier listener on the tile; with a null clickListener a tap does nothing.
        view.setOnClickListener {
            clickListener?.invoke()
        }
    }

    private fun updateTitle(view: View, title: String) {
        (view.findViewById<TextView>(R.id.tv_title)).text = title
    }

    private fun updateSubtitleTitle(view: View, title: String) {
        (view.findViewById<TextView>(R.id.tv_subtitle)).text = title
    }

    private fun updateProgress(
        view: View,
        totalProgress: Double = DEFAULT_PROGRESS,
        progress: Double = DEFAULT_PROGRESS
    ) {

        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        // The bar max is the rounded total, and progress at or below zero is pinned to 0. Example:
        // total 1000.6 gives max 1001, and progress -3.0 shows an empty bar, while the value label
        // still shows the unpinned rounded -3.
        progressBar.max = totalProgress.roundToInt()
        progressBar.progress = if (progress <= 0) 0 else progress.roundToInt()

        view
            .findViewById<TextView>(R.id.progress_bar_value).text =
            formatToCommaAmount(progress.roundToInt())
    }

    // A tile opens the tiers screen on its tier, as a badge tap does; before tier data arrives it
    // does nothing.
    private fun onClickMaintainLevelProgressTile() {
        // Uses the first element of the tier pair (the tier to maintain); the active tier passed
        // is 0 when no loyalty info has loaded.
        viewModel.tierData.value?.first?.let { tier ->
            listener?.onBadgeClick(LoyaltyTierType.from(tier.tierType), LoyaltyTierType.from(viewModel.data.value?.curr_tier ?: 0))
        }
    }

    private fun onClickReachNextLevelProgressTile() {
        // Same as the maintain tile, but with the second element of the pair, the next tier.
        viewModel.tierData.value?.second?.let { tier ->
            listener?.onBadgeClick(LoyaltyTierType.from(tier.tierType), LoyaltyTierType.from(viewModel.data.value?.curr_tier ?: 0))
        }
    }

    /**
     * Implemented by the host activity, as enforced in onAttach; each call comes from a tap or
     * from a redeem request result handled by this fragment.
     */
    interface MainLoyaltyCallback {
        fun onHistoryClick(title: String, summery: String)
        fun onBadgeClick(
            selectedBadge: LoyaltyTierType,
            activeBadge: LoyaltyTierType
        )

        fun onMainRedeemClick(availablePointBalance: Long)
    }

}
