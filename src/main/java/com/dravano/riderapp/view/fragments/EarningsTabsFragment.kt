/*
 * Shows a rider's earnings for one chosen month, with a month picker that lives in the host
 * activity's layout rather than in this fragment's own view. Picking a month in the popup list
 * goes through onListItemClick to the activity-scoped EarningsViewModel, whose LiveData then drive
 * the earnings list, salary and fuel allowance figures, the selected-month text and the progress
 * bar. onViewCreated asks the ViewModel for month data, wires the views and then registers
 * observers. The fragment shows the activity's month field on resume and hides it on destroy.
 * Tapping a row that has details opens EarningsDetailActivity, and tapping the fuel allowance card
 * opens FuelAllowanceActivity for the selected month's range.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.data_sources.PagingMonthYear
import com.dravano.riderapp.data.enums.EarningType
import com.dravano.riderapp.data.models.Earning
import com.dravano.riderapp.databinding.FragmentEarningsTabsBinding
import com.dravano.riderapp.extensions.clearErrorOnTextChange
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.formatUpTo2Places
import com.dravano.riderapp.extensions.showDropDownPopUp
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.utils.DateTimeUtils
import com.dravano.riderapp.utils.formatAs
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.activities.FuelAllowanceActivity
import com.dravano.riderapp.view.adapters.EarningMonthsAdapter
import com.dravano.riderapp.view.adapters.EarningsRecyclerAdapter
import com.dravano.riderapp.view.adapters.OnListItemClickListener
import com.dravano.riderapp.viewmodels.EarningsViewModel
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

class EarningsTabsFragment : AppSupportFragment(), OnListItemClickListener<PagingMonthYear> {

    companion object {
        fun newInstance() = EarningsTabsFragment()
    }

    private lateinit var mBinding: FragmentEarningsTabsBinding
    private var popUpForMonthSelect: PopupWindow? = null

    /**
     * Scoped to the host activity, so every fragment of that activity asking for EarningsViewModel
     * gets this same instance; reading it before the fragment is attached throws
     * IllegalStateException.
     */
    internal val earningsViewModel by lazy {
        ViewModelProvider(
            getLifecycleActivity() ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            vmFactory
        )[EarningsViewModel::class.java]
    }

    /**
     * Looked up in the activity's view tree once and cached by lazy, a null result included, so a
     * first access before the activity holds this view leaves it null for the fragment's life.
     */
    private val tvSelectedMonth by lazy { getLifecycleActivity()?.findViewById<View?>(R.id.month_select_input_layout) }
    private val progressBar by lazy { getLifecycleActivity()?.findViewById<View?>(R.id.progress_bar) }

    /**
     * Passes this fragment as the click listener, so month picks in the popup arrive at
     * onListItemClick.
     */
    internal val monthsAdapter by lazy {
        EarningMonthsAdapter(getContextOrThrow(), this)
    }
    private val earningsRecyclerAdapter by lazy {
        EarningsRecyclerAdapter(getContextOrThrow(), false, true)
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_earnings_tabs

    override val titleResId: Int?
        get() = R.string.title_earnings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; mBinding is assigned before the root is passed to
        // setContentView, so later code can rely on it.
        return DataBindingUtil.inflate<FragmentEarningsTabsBinding>(
            inflater,
            viewResourceId,
            container,
            false
        ).also {
            mBinding = it
        }.root.also { setContentView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        earningsViewModel.initMonthsData()
        setupViews()
        setUpObservers()
    }

    private fun setUpObservers() {
        earningsViewModel.monthsData.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the list is rebuilt from DateTimeUtils.getMonthsList()
            // on every emission.
            monthsAdapter.set(DateTimeUtils.getMonthsList())
        }
        earningsViewModel.cumulativeEarnings.observe(viewLifecycleOwner) { cumulativeEarning ->
            if (cumulativeEarning == null) {
                earningsRecyclerAdapter.clear()
                earningsRecyclerAdapter.notifyDataSetChanged()
                return@observe
            }
            earningsRecyclerAdapter.also {
                it.clear()
                it.addAll(cumulativeEarning.earnings)
                it.notifyDataSetChanged()
                // The listener is replaced on every emission, so only the newest one is active.
                it.setOnItemClickListener(object :
                    RecyclerViewAdapter.OnItemClickListener<Earning> {
                    override fun onItemClick(
                        adapter: RecyclerViewAdapter<Earning, *>,
                        view: View,
                        position: Int,
                        item: Earning
                    ) {
                        if (!item.isDetailAvailable) return
                        // Reads the ViewModel's current value rather than the captured one, so the
                        // detail screen gets the latest date range and referral figures, and
                        // nothing opens if the value has since become null.
                        val earningDB = earningsViewModel.cumulativeEarnings.value ?: return
                        startActivity(
                            EarningsDetailActivity.createIntent(
                                view.context,
                                item.type ?: EarningType.UNKNOWN,
                                item.bonus?.toString() ?: "0",
                                earningDB.startDateTime, earningDB.endDateTime,
                                earningDB.totalReferredRiders,
                                earningDB.eligibleRiders,
                                earningDB.referralCriteria
                            )
                        )
                    }
                })
            }
            mBinding.totalSalary.tvNumber.text =
                cumulativeEarning.salary.formatToCurrencyAmount(context)

            // Unlike salary, the fuel allowance is first cut to at most two decimal places and
            // only then formatted as currency.
            mBinding.fuelAllowance.tvNumber.text =
                cumulativeEarning.fuelAllowance.formatUpTo2Places()
                    .formatToCurrencyAmount(context)
        }

        earningsViewModel.selectedMonth.observe(viewLifecycleOwner) {
            // Shows the full month name followed by the four-digit year.
            tvSelectedMonth?.findViewById<AutoCompleteTextView?>(R.id.acTv_month_select)
                ?.setText(it.date.formatAs("MMMM yyyy"))
        }

        earningsViewModel.showLoader.observe(viewLifecycleOwner) {
            progressBar?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // With no activity the method returns here, which skips only the error observer because it
        // is the last step.
        earningsViewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(
            getLifecycleActivity() ?: return
        ))
    }

    private fun setupViews() {
        // findViewById on a view returns that view itself when its id matches, so this resolves to
        // tvSelectedMonth.
        tvSelectedMonth?.findViewById<TextInputLayout?>(R.id.month_select_input_layout)
            ?.apply {
                visibility = View.VISIBLE
                clearErrorOnTextChange()
                // Passing null removes the end icon's click handling.
                setEndIconOnClickListener(null)
            }

        tvSelectedMonth?.findViewById<AutoCompleteTextView>(R.id.acTv_month_select)
            ?.apply {
                setOnClickListener {
                    // Each tap builds a new popup and overwrites this reference, which
                    // onListItemClick and onDestroy later use to dismiss it; the popup's
                    // RecyclerView is given the shared monthsAdapter.
                    popUpForMonthSelect = tvSelectedMonth?.findViewById<TextInputLayout>(
                        R.id.month_select_input_layout
                    )?.showDropDownPopUp(requireActivity()) { rootView ->
                            rootView.findViewById<RecyclerView>(R.id.recycler_view)
                                .adapter = monthsAdapter
                        }
                }
            }

        mBinding.recyclerViewEarnings.adapter = earningsRecyclerAdapter
        mBinding.fuelAllowance.root.setOnClickListener {
            launchFuelAllowanceActivity()
        }
    }

    private fun launchFuelAllowanceActivity() {
        // Falls back to the current time when no month has been selected yet; getStartEndTime
        // turns the date into the start and end passed on.
        val dateObject =
            earningsViewModel.selectedMonth.value?.date ?: Calendar.getInstance().time
        val timePair = earningsViewModel.getStartEndTime(dateObject)

        startActivity(
            FuelAllowanceActivity.newInstance(
                requireContext(),
                timePair.first, timePair.second
            )
        )
    }

    override fun onResume() {
        // Shows the activity's month field again, since onDestroy hides it.
        tvSelectedMonth?.findViewById<TextInputLayout?>(R.id.month_select_input_layout)
            ?.visibility = View.VISIBLE
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        tvSelectedMonth?.findViewById<TextInputLayout?>(R.id.month_select_input_layout)
            ?.visibility = View.INVISIBLE
        // Dismissed and cleared so the popup does not outlive the fragment.
        popUpForMonthSelect?.dismiss()
        popUpForMonthSelect = null
        super.onDestroy()
    }

    override fun onListItemClick(view: View, item: PagingMonthYear, position: Int) {
        // The selection reaches the ViewModel only while a popup reference exists; the popup is
        // closed first if it is still showing.
        popUpForMonthSelect?.apply {
            if (isShowing)
                dismiss()
            earningsViewModel.selectedPaginatedMonth(item)
        }
    }
}
