/*
 * Shows a rider's leaves for one chosen month, with counters for monthly, taken and remaining
 * leaves and an expandable list of upcoming and past leaves. `onViewCreated` builds the toolbar
 * and list, registers observers, then seeds the current month. Every assignment to
 * `selectedPaginatedMonth` flows through one observer that labels the month field, stores the
 * month in the field's tag and asks the view model to fetch that month. Results come back through
 * `getLeavesGot` and rebuild the list and counters. Picking a month from the dropdown popup and
 * confirming a deletion both reassign `selectedPaginatedMonth`, which fetches the list again.
 */
package com.dravano.riderapp.view.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.EventObserver
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.data_sources.PagingMonthYear
import com.dravano.riderapp.data.enums.LeaveType
import com.dravano.riderapp.data.network.RiderOffDaysInfoData
import com.dravano.riderapp.extensions.clearErrorOnTextChange
import com.dravano.riderapp.extensions.drawableTinted
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.showDropDownPopUp
import com.dravano.riderapp.utils.formatAs
import com.dravano.riderapp.view.adapters.OnListItemClickListener
import com.dravano.riderapp.view.adapters.PaginatedMonthsYearsAdapter
import com.dravano.riderapp.view.adapters.groupie.leaves.ExpandableLeaveHistoryItem
import com.dravano.riderapp.view.adapters.groupie.leaves.LeaveDateDetailLayoutItem
import com.dravano.riderapp.viewmodels.MyLeavesViewModel
import com.google.android.material.textfield.TextInputLayout
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter

import java.util.Date

class MyLeavesHistoryFragment : AppSupportFragment() {

    companion object {
        fun newInstance(): MyLeavesHistoryFragment {
            return MyLeavesHistoryFragment()
        }
    }


    // Shared with the hosting activity so other leave screens see the same state
    internal val viewModel: MyLeavesViewModel by lazy {
        // The model is scoped to the activity, so it outlives this fragment. The first access must
        // happen while the fragment is attached, or this throws `IllegalStateException`.
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory()).get(MyLeavesViewModel::class.java)
    }

    /**
     * One adapter lives for the fragment's lifetime and is attached to each new popup, so pages it
     * already holds are shown again without a new submit.
     */
    internal val monthsYearsPaginatedAdapter: PaginatedMonthsYearsAdapter by lazy {
        PaginatedMonthsYearsAdapter()
    }

    /**
     * Set on each click of the month field and read by the month item click handler; it stays null
     * until the first click.
     */
    private var popUpForMonthSelect: PopupWindow? = null

    /**
     * No title resource is given; `setUpToolbar` also turns off the toolbar's title display.
     */
    override val titleResId: Int?
        get() = null


    override val viewResourceId: Int = R.layout.fragment_my_leaves_history


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // `setupViews` must run before `setObservers`, because the leaves observer writes into
        // `leavesHistoryAdapter`, which is only assigned during setup.
        setupViews()
        setObservers()
        // This runs after the observers exist, so seeding the month reaches the fetch observer.
        currentDateLeavesSelect()
        leavesHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * Assigned in `setUpLeavesGroupRecycler`; any earlier read throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var leavesHistoryAdapter: GroupieAdapter

    private fun currentDateLeavesSelect() {
        requireView().findViewById<AutoCompleteTextView>(R.id.acTv_month_select).let {
            // While no month has been selected yet, the current month becomes the starting
            // selection, and that assignment triggers the first fetch.
            if (viewModel.selectedPaginatedMonth.value == null) {//just for first time
                // The label is the full month name followed by the four-digit year. It is paired
                // with the current `Date`.
                val monthYear = PagingMonthYear(Date().formatAs("MMMM yyyy"), Date())
                viewModel.selectedPaginatedMonth.value = monthYear
            }
        }

    }

    private fun setObservers() {
        // The month is stored in the field's tag so the deletion handler can refetch the same
        // month later. This observer then reads it back from the tag to start the fetch.
        viewModel.selectedPaginatedMonth.observe(viewLifecycleOwner) {
            requireView().findViewById<AutoCompleteTextView>(R.id.acTv_month_select).setText(it.formatedDate)
            requireView().findViewById<AutoCompleteTextView>(R.id.acTv_month_select)?.tag = it
            viewModel.fetchLeavesFromMonthAndYear(requireView().findViewById<AutoCompleteTextView>(R.id.acTv_month_select)?.tag as PagingMonthYear)
        }
        // Each payload fully replaces the grouped list and all three counters.
        viewModel.getLeavesGot().observe(viewLifecycleOwner) {
            setUpLeavesUI(it)
        }

        viewModel.getOnLeaveDeleted().observe(viewLifecycleOwner, EventObserver {
            // Only a true event refetches, and only once a month has been stored in the tag.
            // Reassigning the same month re-runs the observer above, which reloads the list after
            // a delete.
            if (requireView().findViewById<AutoCompleteTextView>(R.id.acTv_month_select).tag != null && it) {
                viewModel.selectedPaginatedMonth.value = requireView().findViewById<AutoCompleteTextView>(R.id.acTv_month_select)?.tag as PagingMonthYear
            }
        })

        monthsYearsPaginatedAdapter.setOnItemClick(object : OnListItemClickListener<PagingMonthYear> {
            override fun onListItemClick(view: View, item: PagingMonthYear, position: Int) {
                // A click only counts while a popup reference exists. It closes the popup, then
                // records both the month, which triggers the fetch, and its position for scrolling
                // the next popup.
                if (popUpForMonthSelect != null) {
                    if (popUpForMonthSelect!!.isShowing) {
                        popUpForMonthSelect!!.dismiss()
                    }
                    viewModel.selectedPaginatedMonth.value = item
                    viewModel.selectedPaginatedMonthPosition.value = position
                }
            }
        })

        viewModel.startMonthsYears.observe(viewLifecycleOwner, EventObserver {
            // Each true event subscribes to the paged months list and pushes every emitted page
            // into the dropdown adapter.
            if (it) {
                setupPagingMonsYears()

            }
        })
        
    }

    private fun setupPagingMonsYears() {
        viewModel.getPaginatedMonthsYears().observe(viewLifecycleOwner) { paginatedList ->
            monthsYearsPaginatedAdapter.submitList(paginatedList)
        }
    }


    private fun setupViews() {
        setUpToolbar()
        setUpLeavesGroupRecycler()
    }

    private fun setUpLeavesGroupRecycler() {
        leavesHistoryAdapter = GroupieAdapter()
        // The RecyclerView sits inside the included `in_leaves_list` layout, so the lookup goes
        // through that view first.
        requireView().findViewById<View>(R.id.in_leaves_list).findViewById<RecyclerView>(R.id.recycler_view).apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(context)
            adapter = leavesHistoryAdapter
        }
    }

    private fun setUpLeavesUI(leaveInfoData: RiderOffDaysInfoData) {
        addLeavesInExpandedAdapter(leaveInfoData)
        // The three included counter views share child ids `tv_number` and `tv_desc`, so each
        // lookup starts from its own container.
        requireView().findViewById<View>(R.id.in_leaves).findViewById<TextView>(R.id.tv_number).text =
            leaveInfoData.monthlyLeaves.toString()
        requireView().findViewById<View>(R.id.in_leaves).findViewById<TextView>(R.id.tv_desc).text =
            getString(R.string.label_monthly_leaves)
        requireView().findViewById<View>(R.id.in_taken).findViewById<TextView>(R.id.tv_number).text =
            leaveInfoData.takenLeaves.toString()
        requireView().findViewById<View>(R.id.in_taken).findViewById<TextView>(R.id.tv_desc).text =
            getString(R.string.label_taken)
        requireView().findViewById<View>(R.id.in_remaining).findViewById<TextView>(R.id.tv_number).text =
            leaveInfoData.remainingLeaves.toString()
        requireView().findViewById<View>(R.id.in_remaining).findViewById<TextView>(R.id.tv_desc).text =
            getString(R.string.remaining)


    }

    private fun addLeavesInExpandedAdapter(riderOffDaysInfoData: RiderOffDaysInfoData) {
        // The list is cleared, then groups are added only for non-null, non-empty lists, with null
        // entries dropped. For example, no upcoming leaves and two past leaves yield one past
        // group with a header and two rows.
        leavesHistoryAdapter.clear()
        val expandedGroups = arrayListOf<ExpandableGroup>()
        riderOffDaysInfoData.upcomingLeaves?.takeIf { it.isNotEmpty() }?.let {
            expandedGroups.add(mapLeavesToExpandedGroup(LeaveType.UPCOMING_LEAVE, it.filterNotNull()))
        }

        riderOffDaysInfoData.pastLeaves?.takeIf { it.isNotEmpty() }?.let {
            expandedGroups.add(mapLeavesToExpandedGroup(LeaveType.PAST_LEAVE, it.filterNotNull()))
        }
        leavesHistoryAdapter.update(expandedGroups)

    }

    private fun mapLeavesToExpandedGroup(leaveType: LeaveType, leaves: List<RiderOffDaysInfoData.Leave>): ExpandableGroup {
        val headerItem = ExpandableLeaveHistoryItem(leaveType)
        // The `true` flag makes each group start expanded, so rows show without tapping the
        // header.
        val expandedGroup = ExpandableGroup(headerItem, true)
        leaves.forEach { singleLeave ->
            expandedGroup.add(LeaveDateDetailLayoutItem(leaveType, singleLeave) {
                // Rows without an id cannot be deleted; the tap is ignored. The result comes back
                // through `getOnLeaveDeleted`.
                if (singleLeave.id != null) {
                    viewModel.deleteRiderOffDay(singleLeave.id)
                }
            })
        }
        return expandedGroup
    }

    private fun setUpToolbar() {

        setupActionBar(requireView().findViewById<Toolbar>(R.id.toolbar)) {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The close icon, tinted black, replaces the default up arrow when the tinted drawable
            // is available.
            requireContext().drawableTinted(
                R.drawable.ic_clear_24px,
                R.color.black
            )?.let { setHomeAsUpIndicator(it) }

        }
        // Typing clears any error on the month layout. The end icon gets no click handler; only
        // taps on the text field open the popup.
        requireView().findViewById<TextInputLayout>(R.id.month_select_input_layout).clearErrorOnTextChange()
        requireView().findViewById<TextInputLayout>(R.id.month_select_input_layout).setEndIconOnClickListener(null)

        requireView().findViewById<AutoCompleteTextView>(R.id.acTv_month_select).setOnClickListener {

            // Months are requested first, then the popup opens anchored under the month layout,
            // and its reference is kept for the click handler and `onDestroy`.
            viewModel.loadMonthsYears(true)
            popUpForMonthSelect = requireView().findViewById<View>(R.id.month_select_input_layout)
                .showDropDownPopUp(requireActivity()) { rootView ->
                    val pagingYearsMonthsRecyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
                    pagingYearsMonthsRecyclerView.adapter = monthsYearsPaginatedAdapter
                    // The popup scrolls back to the last picked month; on the first open no
                    // position is stored, so it starts at the top.
                    val currentSelectedItemPosition = viewModel.selectedPaginatedMonthPosition.value
                    if (currentSelectedItemPosition != null) {
                        pagingYearsMonthsRecyclerView.scrollToPosition(currentSelectedItemPosition)
                    }
                }


        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu_add_leaves, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // Index 0 assumes the inflated add-leave menu's first item has an icon. `mutate` keeps the
        // black tint from changing the shared drawable used elsewhere.
        val drawable = menu.getItem(0).icon
        drawable.mutate()
        drawable.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_IN)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The add action hands navigation to the view model. Any other item goes to the default
        // handling.
        return if (item.itemId == R.id.action_add) {
            viewModel.navigateToAddLeave()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The popup is dismissed and the reference dropped so a popup from this instance is not kept after destruction.
        popUpForMonthSelect?.dismiss()
        popUpForMonthSelect = null
        super.onDestroy()
    }

}
