/*
 * Shows one week of fuel-allowance orders as seven expandable date groups, loading each day's
 * orders from the shared EarningsDetailViewModel only when its group is expanded and not yet
 * loaded. When the view is created, every group gets a single placeholder FuelItem whose
 * normalOrder and batchingOrder are both null, and fetchFuel treats that placeholder as "not
 * loaded". The response callback records the day in dayNumberOfLastFetchedData. showData then
 * writes the response's totals, and populateData rebuilds that day's list and swaps its group into
 * categoryWithItemsList before the adapter redraws. Group titles are the start date plus 0 to 6
 * days, and expanding a group maps its title back to its day number.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.fuelAllowance.BatchingOrder
import com.dravano.riderapp.data.fuelAllowance.FuelItem
import com.dravano.riderapp.data.fuelAllowance.FuelItemsWithCategory
import com.dravano.riderapp.data.fuelAllowance.NormalOrder
import com.dravano.riderapp.data.models.NewFuelData
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.activities.EarningsDetailActivity
import com.dravano.riderapp.view.adapters.fuelAllowance.FuelExpandableAdapter
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * All state lives in seven parallel day lists and titles, and every day-specific method picks its
 * list through an if or when chain over day numbers 1 to 7. A change to the number of days has to
 * touch each chain.
 */
class NewFuelFragment : AppSupportFragment() {

    companion object {
        fun newInstance(): NewFuelFragment {
            return NewFuelFragment()
        }

        /**
         * Shared by all instances of the fragment. resetTitle reads it when the fragment is
         * destroyed, and onDestroy then clears it, so a value only affects the next destruction.
         */
        var fromFlow = ""
    }

    /**
     * Null until the first setAdapter call. populateEmptyData sets it back to null so that the
     * next setAdapter builds a new adapter and binds it to the RecyclerView again.
     */
    private var mAdapter: FuelExpandableAdapter? = null
    override val viewResourceId: Int
        get() = R.layout.fragment_new_fuel

    /**
     * Scoped to the host activity, so payoutOrdersStartDate, payoutOrdersEndDate and
     * selectedWeekNumber are read from the same instance the activity uses. Touching it while the
     * fragment is detached throws IllegalStateException.
     */
    private val viewModel: EarningsDetailViewModel by lazy {
        ViewModelProvider(
            lifecycleActivity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            this.vmFactory
        ).get(EarningsDetailViewModel::class.java)
    }

    /**
     * Parses the view model's start and end dates and formats the day dates sent with
     * fetchNewFuelDetails, both as yyyy-MM-dd.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Formats group titles and the toolbar range as "dd MMM yyyy". The English locale keeps month
     * abbreviations fixed whatever the device language.
     */
    private val dateTimeFormatServer = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

//    Day List

    var ordersListOfDay1 = ArrayList<FuelItem>()
    /**
     * Each ordersListOfDayN holds the child rows of group N. A single FuelItem with neither
     * normalOrder nor batchingOrder set marks a day as not loaded or as having no orders. The same
     * list objects are handed to FuelItemsWithCategory, so the adapter's groups and these lists
     * share rows.
     */
    var ordersListOfDay2 = ArrayList<FuelItem>()
    var ordersListOfDay3 = ArrayList<FuelItem>()
    var ordersListOfDay4 = ArrayList<FuelItem>()
    var ordersListOfDay5 = ArrayList<FuelItem>()
    var ordersListOfDay6 = ArrayList<FuelItem>()
    var ordersListOfDay7 = ArrayList<FuelItem>()

    /**
     * Set by populateList. onGroupExpanded compares an expanded group's title with these to find
     * its day, so they must equal the group titles exactly.
     */
    var day1Title = ""
    var day2Title = ""
    var day3Title = ""
    var day4Title = ""
    var day5Title = ""
    var day6Title = ""
    var day7Title = ""
    /**
     * -1 until the first fetchFuel call, then a day number from 1 to 7. clearInternalLists,
     * populateInternalListsWithData and populateMainListsWithData act on the list of this day, and
     * do nothing for any other value.
     */
    var dayNumberOfLastFetchedData = -1

    /**
     * Index i holds the group for day i + 1. populateList adds the groups in that order, and
     * populateMainListsWithData replaces them by the same index.
     */
    var categoryWithItemsList = ArrayList<FuelItemsWithCategory>()

    /**
     * The order matters: the toolbar title comes first, then seven placeholder groups are built
     * and the adapter is created, and only then is day 1 requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // This must run before fetchFuel(1). fetchFuel only requests a day whose list is non-empty
        // and starts with a placeholder, and the lists stay empty until this fills them.
        populateEmptyData()

//        show first day details list
        fetchFuel(1)
        observeErrorLiveData()
        observeLoaderLiveData()
    }

    /**
     * Rebuilds the list of the day in dayNumberOfLastFetchedData from the response's orders and
     * refreshes the adapter. The progress loader is hidden in every case.
     */
    private fun populateData(newFuelData: NewFuelData) {
        // The value is -1 only before any fetchFuel call. In that case nothing is rebuilt, but the
        // loader is still hidden.
        if (dayNumberOfLastFetchedData != -1) {
            clearInternalLists()

            newFuelData.orders_data.forEach { ordersDataItem ->
                val fuelItem = FuelItem()
                // An order with at least one distance_order entry becomes a batching order. A null
                // or empty list makes it a normal order.
                if (ordersDataItem.distance_order != null && ordersDataItem.distance_order!!.isNotEmpty()) {
                    //                Batching
                    fuelItem.isBatchingOrder = true
                    val batchingOrder = BatchingOrder()
                    batchingOrder.orderNo = ordersDataItem.order_number
                    batchingOrder.totalFuelPrice = ordersDataItem.total_fuel_amount
                    batchingOrder.totalTravelledDistance = ordersDataItem.total_distance_km

                    // Leg i goes into the numbered fields i + 1. For example, three legs fill
                    // location1–3, price1–3 and distance1–3, and the higher fields keep whatever a
                    // new BatchingOrder holds. The when has no else branch, so legs from index 20
                    // on are not copied.
                    ordersDataItem.distance_order!!.forEachIndexed { index, distanceOrderItem ->
                        when (index) {
                            0 -> {
                                batchingOrder.location1 = distanceOrderItem.location
                                batchingOrder.price1 = distanceOrderItem.amount
                                batchingOrder.distance1 = distanceOrderItem.distance_KM
                            }
                            1 -> {
                                batchingOrder.location2 = distanceOrderItem.location
                                batchingOrder.price2 = distanceOrderItem.amount
                                batchingOrder.distance2 = distanceOrderItem.distance_KM
                            }
                            2 -> {
                                batchingOrder.location3 = distanceOrderItem.location
                                batchingOrder.price3 = distanceOrderItem.amount
                                batchingOrder.distance3 = distanceOrderItem.distance_KM
                            }
                            3 -> {
                                batchingOrder.location4 = distanceOrderItem.location
                                batchingOrder.price4 = distanceOrderItem.amount
                                batchingOrder.distance4 = distanceOrderItem.distance_KM
                            }
                            4 -> {
                                batchingOrder.location5 = distanceOrderItem.location
                                batchingOrder.price5 = distanceOrderItem.amount
                                batchingOrder.distance5 = distanceOrderItem.distance_KM
                            }
                            5 -> {
                                batchingOrder.location6 = distanceOrderItem.location
                                batchingOrder.price6 = distanceOrderItem.amount
                                batchingOrder.distance6 = distanceOrderItem.distance_KM
                            }
                            6 -> {
                                batchingOrder.location7 = distanceOrderItem.location
                                batchingOrder.price7 = distanceOrderItem.amount
                                batchingOrder.distance7 = distanceOrderItem.distance_KM
                            }
                            7 -> {
                                batchingOrder.location8 = distanceOrderItem.location
                                batchingOrder.price8 = distanceOrderItem.amount
                                batchingOrder.distance8 = distanceOrderItem.distance_KM
                            }
                            8 -> {
                                batchingOrder.location9 = distanceOrderItem.location
                                batchingOrder.price9 = distanceOrderItem.amount
                                batchingOrder.distance9 = distanceOrderItem.distance_KM
                            }
                            9 -> {
                                batchingOrder.location10 = distanceOrderItem.location
                                batchingOrder.price10 = distanceOrderItem.amount
                                batchingOrder.distance10 = distanceOrderItem.distance_KM
                            }
                            10 -> {
                                batchingOrder.location11 = distanceOrderItem.location
                                batchingOrder.price11 = distanceOrderItem.amount
                                batchingOrder.distance11 = distanceOrderItem.distance_KM
                            }
                            11 -> {
                                batchingOrder.location12 = distanceOrderItem.location
                                batchingOrder.price12 = distanceOrderItem.amount
                                batchingOrder.distance12 = distanceOrderItem.distance_KM
                            }
                            12 -> {
                                batchingOrder.location13 = distanceOrderItem.location
                                batchingOrder.price13 = distanceOrderItem.amount
                                batchingOrder.distance13 = distanceOrderItem.distance_KM
                            }
                            13 -> {
                                batchingOrder.location14 = distanceOrderItem.location
                                batchingOrder.price14 = distanceOrderItem.amount
                                batchingOrder.distance14 = distanceOrderItem.distance_KM
                            }
                            14 -> {
                                batchingOrder.location15 = distanceOrderItem.location
                                batchingOrder.price15 = distanceOrderItem.amount
                                batchingOrder.distance15 = distanceOrderItem.distance_KM
                            }
                            15 -> {
                                batchingOrder.location16 = distanceOrderItem.location
                                batchingOrder.price16 = distanceOrderItem.amount
                                batchingOrder.distance16 = distanceOrderItem.distance_KM
                            }
                            16 -> {
                                batchingOrder.location17 = distanceOrderItem.location
                                batchingOrder.price17 = distanceOrderItem.amount
                                batchingOrder.distance17 = distanceOrderItem.distance_KM
                            }
                            17 -> {
                                batchingOrder.location18 = distanceOrderItem.location
                                batchingOrder.price18 = distanceOrderItem.amount
                                batchingOrder.distance18 = distanceOrderItem.distance_KM
                            }
                            18 -> {
                                batchingOrder.location19 = distanceOrderItem.location
                                batchingOrder.price19 = distanceOrderItem.amount
                                batchingOrder.distance19 = distanceOrderItem.distance_KM
                            }
                            19 -> {
                                batchingOrder.location20 = distanceOrderItem.location
                                batchingOrder.price20 = distanceOrderItem.amount
                                batchingOrder.distance20 = distanceOrderItem.distance_KM
                            }
                        }
                    }

                    fuelItem.batchingOrder = batchingOrder
                } else {
//                  Normal
                    fuelItem.isBatchingOrder = false
                    // A normal order keeps only the order number and the order's totals. It has no
                    // per-leg fields.
                    val normalOrder = NormalOrder()
                    normalOrder.orderNo = ordersDataItem.order_number
                    normalOrder.totalFuelPrice = ordersDataItem.total_fuel_amount
                    normalOrder.totalTravelledDistance = ordersDataItem.total_distance_km
                    fuelItem.normalOrder = normalOrder
                }

                // Appends in response order, so rows appear in the order the server sent them.
                populateInternalListsWithData(fuelItem)
            }

            // The day's group is replaced only after every order has been added, so an empty
            // response can still be detected there.
            populateMainListsWithData()
            setAdapter(categoryWithItemsList)
        }
        hideProgressDialog()
    }

    /**
     * Clears only the list of the day being filled. Other days keep their loaded rows, so
     * expanding them again does not send a new request.
     */
    private fun clearInternalLists() {
        if (dayNumberOfLastFetchedData == 1) {
            ordersListOfDay1.clear()
        } else if (dayNumberOfLastFetchedData == 2) {
            ordersListOfDay2.clear()
        } else if (dayNumberOfLastFetchedData == 3) {
            ordersListOfDay3.clear()
        } else if (dayNumberOfLastFetchedData == 4) {
            ordersListOfDay4.clear()
        } else if (dayNumberOfLastFetchedData == 5) {
            ordersListOfDay5.clear()
        } else if (dayNumberOfLastFetchedData == 6) {
            ordersListOfDay6.clear()
        } else if (dayNumberOfLastFetchedData == 7) {
            ordersListOfDay7.clear()
        }
    }

    /**
     * Puts a new group with the day's stored title and its list at index day − 1. For example, day
     * 3 goes to categoryWithItemsList[2].
     */
    private fun populateMainListsWithData() {
        if (dayNumberOfLastFetchedData == 1) {

            // An empty response leaves a single placeholder row, so the group still has a child.
            // Because that row looks like "not loaded" to fetchFuel, expanding the day again
            // requests it again.
            if (ordersListOfDay1.isEmpty()) {
//                empty search
                ordersListOfDay1.add(FuelItem())
            }

            // The title is reused unchanged, so onGroupExpanded still maps this group back to day
            // 1.
            categoryWithItemsList[0] = FuelItemsWithCategory(day1Title, ordersListOfDay1)
        } else if (dayNumberOfLastFetchedData == 2) {

            if (ordersListOfDay2.isEmpty()) {
//                empty search
                ordersListOfDay2.add(FuelItem())
            }

            categoryWithItemsList[1] = FuelItemsWithCategory(day2Title, ordersListOfDay2)
        } else if (dayNumberOfLastFetchedData == 3) {

            if (ordersListOfDay3.isEmpty()) {
//                empty search
                ordersListOfDay3.add(FuelItem())
            }

            categoryWithItemsList[2] = FuelItemsWithCategory(day3Title, ordersListOfDay3)
        } else if (dayNumberOfLastFetchedData == 4) {

            if (ordersListOfDay4.isEmpty()) {
//                empty search
                ordersListOfDay4.add(FuelItem())
            }

            categoryWithItemsList[3] = FuelItemsWithCategory(day4Title, ordersListOfDay4)
        } else if (dayNumberOfLastFetchedData == 5) {

            if (ordersListOfDay5.isEmpty()) {
//                empty search
                ordersListOfDay5.add(FuelItem())
            }

            categoryWithItemsList[4] = FuelItemsWithCategory(day5Title, ordersListOfDay5)
        } else if (dayNumberOfLastFetchedData == 6) {

            if (ordersListOfDay6.isEmpty()) {
//                empty search
                ordersListOfDay6.add(FuelItem())
            }

            categoryWithItemsList[5] = FuelItemsWithCategory(day6Title, ordersListOfDay6)
        } else if (dayNumberOfLastFetchedData == 7) {

            if (ordersListOfDay7.isEmpty()) {
//                empty search
                ordersListOfDay7.add(FuelItem())
            }

            categoryWithItemsList[6] = FuelItemsWithCategory(day7Title, ordersListOfDay7)
        }
    }

    /**
     * Adds the converted order to the list chosen by dayNumberOfLastFetchedData.
     */
    private fun populateInternalListsWithData(fuelItem: FuelItem) {
        if (dayNumberOfLastFetchedData == 1) {
            ordersListOfDay1.add(fuelItem)
        } else if (dayNumberOfLastFetchedData == 2) {
            ordersListOfDay2.add(fuelItem)
        } else if (dayNumberOfLastFetchedData == 3) {
            ordersListOfDay3.add(fuelItem)
        } else if (dayNumberOfLastFetchedData == 4) {
            ordersListOfDay4.add(fuelItem)
        } else if (dayNumberOfLastFetchedData == 5) {
            ordersListOfDay5.add(fuelItem)
        } else if (dayNumberOfLastFetchedData == 6) {
            ordersListOfDay6.add(fuelItem)
        } else if (dayNumberOfLastFetchedData == 7) {
            ordersListOfDay7.add(fuelItem)
        }
    }

    /**
     * The first call creates the adapter, attaches it to the RecyclerView, expands group 0 and
     * installs the expand listener. Later calls do not pass their argument on and only tell the
     * adapter to redraw. The fragment's view must exist.
     */
    private fun setAdapter(categoryWithItemsList: ArrayList<FuelItemsWithCategory>) {
        if (mAdapter == null) {
            mAdapter = FuelExpandableAdapter(
                lifecycleActivity,
                this,
                categoryWithItemsList
            )
            val rv = view!!.findViewById<RecyclerView>(R.id.recyclerView)
            rv.layoutManager = LinearLayoutManager(lifecycleActivity)
            rv.adapter = mAdapter
            // The listener is installed only after this toggle, so the first group's expansion
            // does not call fetchFuel. Day 1 is requested by onViewCreated instead.
            expandTheFirstGroupOfRecyclerView()
            registerGroupExpandCollapseListener()
        } else {
            // Redraws after populateData has replaced a group in the list that was given to the
            // adapter when it was created.
            mAdapter!!.notifyDataSetChanged()
        }
    }

    private fun expandTheFirstGroupOfRecyclerView() {
        // This only acts when group 0 is collapsed, because toggleGroup on an expanded group would
        // collapse it.
        if (mAdapter != null && mAdapter!!.isGroupExpanded(0) == false) {
            mAdapter!!.toggleGroup(0)
        }
    }

    private fun registerGroupExpandCollapseListener() {
        if (mAdapter != null) {
            // Expanding a group triggers a fetch for its day. Collapsing it does nothing, and the
            // loaded rows are kept.
            mAdapter?.setOnGroupExpandCollapseListener(object : GroupExpandCollapseListener {
                override fun onGroupExpanded(group: ExpandableGroup<*>?) {
//                        Show data
                    if (group != null) {
                        onGroupExpanded(group.title)
                    }
                }

                override fun onGroupCollapsed(group: ExpandableGroup<*>?) {
                }
            })
        }
    }

    /**
     * Maps a group title back to its day number. The titles are consecutive dates and differ from
     * each other, so at most one branch matches, and an unknown title is ignored.
     */
    private fun onGroupExpanded(title: String) {
        if (title == day1Title) {
            fetchFuel(1)
        } else if (title == day2Title) {
            fetchFuel(2)
        } else if (title == day3Title) {
            fetchFuel(3)
        } else if (title == day4Title) {
            fetchFuel(4)
        } else if (title == day5Title) {
            fetchFuel(5)
        } else if (title == day6Title) {
            fetchFuel(6)
        } else if (title == day7Title) {
            fetchFuel(7)
        }
    }

    /**
     * Writes the totals from the response with two decimals, for example 7.5 becomes "7.50 km".
     * The "%.2f" format uses the default locale, so the decimal separator can differ from the
     * English date formats.
     */
    private fun showData(newFuelData: NewFuelData) {
        val totalFuelAllowanceTv = view!!.findViewById<TextView>(R.id.totalFuelAllowanceTv)
        totalFuelAllowanceTv.text = "Rs. ${"%.2f".format(newFuelData.total_fuel_amount)}"
        val totalTravelTv = view!!.findViewById<TextView>(R.id.totalTravelTv)
        totalTravelTv.text = "${"%.2f".format(newFuelData.total_distance_km)} km"
        // The totals are shown before the day's list is rebuilt, and the loader is hidden at the
        // end of populateData.
        populateData(newFuelData)
    }

    /**
     * Bound to the view lifecycle, so updates stop once the view is destroyed. The progress bar is
     * shown or hidden to match each loader value.
     */
    private fun observeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner, Observer { showLoader ->
            val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBar)
            progressBar.visibility = if (showLoader) View.VISIBLE else View.GONE
        })
    }

    /**
     * Registered only while an activity is attached, because ErrorMessageObserver is built with
     * that activity.
     */
    private fun observeErrorLiveData() {
        lifecycleActivity?.let {
            viewModel.errorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(it))
        }
    }

    /**
     * Both loader helpers only change the view model's loader state. observeLoaderLiveData turns
     * that state into progress-bar visibility.
     */
    private fun showProgressDialog() = viewModel.showLoader()

    private fun hideProgressDialog() = viewModel.hideLoader()

    /**
     * Resets the screen to seven unloaded groups: the loader is shown, every day list is emptied,
     * and a new group list and adapter are built. payoutOrdersStartDate must be a yyyy-MM-dd
     * string, or parse throws.
     */
    private fun populateEmptyData() {
        showProgressDialog()
        ordersListOfDay1.clear()
        ordersListOfDay2.clear()
        ordersListOfDay3.clear()
        ordersListOfDay4.clear()
        ordersListOfDay5.clear()
        ordersListOfDay6.clear()
        ordersListOfDay7.clear()
        // Without these two resets, setAdapter would only redraw the old adapter, which would
        // still point at the previous group list.
        mAdapter = null
        categoryWithItemsList = ArrayList()

        // Runs for i = 0..6. Group i is titled with the start date plus i days and gets day i +
        // 1's list.
        repeat(7) { i ->
            var dateToShowInTitle = ""
            if (i == 0) {
                // The first group uses the start date itself, only converted to the display
                // format.
                val parsedDate = dateTimeFormat.parse(viewModel.payoutOrdersStartDate) as Date
                dateToShowInTitle = dateTimeFormatServer.format(parsedDate)
                populateList(i, dateToShowInTitle)
            } else {
                val parsedDate = dateTimeFormat.parse(viewModel.payoutOrdersStartDate) as Date
                val calendar = Calendar.getInstance()
                calendar.time = parsedDate
                // Calendar.add rolls over month and year boundaries. For example, i = 3 from the
                // 30th of a 31-day month gives the 2nd of the next month.
                calendar.add(Calendar.DAY_OF_MONTH, i)
                dateToShowInTitle = dateTimeFormatServer.format(calendar.time)
                populateList(i, dateToShowInTitle)
            }
        }

        setAdapter(categoryWithItemsList)
    }

    /**
     * Stores the title for day i + 1, seeds that day's list with one placeholder, and appends the
     * group. Values of i outside 0..6 change nothing.
     */
    private fun populateList(i: Int, dateToShowInTitle: String) {
        when (i) {
            0 -> {
                day1Title = dateToShowInTitle
                // The placeholder gives the group a child row before loading, and tells fetchFuel
                // the day still needs fetching.
                ordersListOfDay1.add(FuelItem())
                categoryWithItemsList.add(FuelItemsWithCategory(dateToShowInTitle, ordersListOfDay1))
            }
            1 -> {
                day2Title = dateToShowInTitle
                ordersListOfDay2.add(FuelItem())
                categoryWithItemsList.add(FuelItemsWithCategory(dateToShowInTitle, ordersListOfDay2))
            }
            2 -> {
                day3Title = dateToShowInTitle
                ordersListOfDay3.add(FuelItem())
                categoryWithItemsList.add(FuelItemsWithCategory(dateToShowInTitle, ordersListOfDay3))
            }
            3 -> {
                day4Title = dateToShowInTitle
                ordersListOfDay4.add(FuelItem())
                categoryWithItemsList.add(FuelItemsWithCategory(dateToShowInTitle, ordersListOfDay4))
            }
            4 -> {
                day5Title = dateToShowInTitle
                ordersListOfDay5.add(FuelItem())
                categoryWithItemsList.add(FuelItemsWithCategory(dateToShowInTitle, ordersListOfDay5))
            }
            5 -> {
                day6Title = dateToShowInTitle
                ordersListOfDay6.add(FuelItem())
                categoryWithItemsList.add(FuelItemsWithCategory(dateToShowInTitle, ordersListOfDay6))
            }
            6 -> {
                day7Title = dateToShowInTitle
                ordersListOfDay7.add(FuelItem())
                categoryWithItemsList.add(FuelItemsWithCategory(dateToShowInTitle, ordersListOfDay7))
            }
        }
    }

    /**
     * Requests a day only when its list starts with a placeholder row, and shows the loader just
     * for that case. A day that is already loaded, or a number outside 1..7, sends nothing.
     */
    private fun fetchFuel(dayNumber: Int) {
        // populateData files a response under the day stored here; fetchData stores the requested
        // day again when its response arrives. It is set even when no request is made.
        dayNumberOfLastFetchedData = dayNumber

        // The isNotEmpty check runs first, so ordersListOfDay1[0] is only read when the list has a
        // row.
        if (dayNumber == 1 && ordersListOfDay1.isNotEmpty() && ordersListOfDay1[0].normalOrder == null && ordersListOfDay1[0].batchingOrder == null) {
            showProgressDialog()
            startFetchingDataOfDay1()
        } else if (dayNumber == 2 && ordersListOfDay2.isNotEmpty() && ordersListOfDay2[0].normalOrder == null && ordersListOfDay2[0].batchingOrder == null) {
            showProgressDialog()
            startFetchingDataOfDay2()
        } else if (dayNumber == 3 && ordersListOfDay3.isNotEmpty() && ordersListOfDay3[0].normalOrder == null && ordersListOfDay3[0].batchingOrder == null) {
            showProgressDialog()
            startFetchingDataOfDay3()
        } else if (dayNumber == 4 && ordersListOfDay4.isNotEmpty() && ordersListOfDay4[0].normalOrder == null && ordersListOfDay4[0].batchingOrder == null) {
            showProgressDialog()
            startFetchingDataOfDay4()
        } else if (dayNumber == 5 && ordersListOfDay5.isNotEmpty() && ordersListOfDay5[0].normalOrder == null && ordersListOfDay5[0].batchingOrder == null) {
            showProgressDialog()
            startFetchingDataOfDay5()
        } else if (dayNumber == 6 && ordersListOfDay6.isNotEmpty() && ordersListOfDay6[0].normalOrder == null && ordersListOfDay6[0].batchingOrder == null) {
            showProgressDialog()
            startFetchingDataOfDay6()
        } else if (dayNumber == 7 && ordersListOfDay7.isNotEmpty() && ordersListOfDay7[0].normalOrder == null && ordersListOfDay7[0].batchingOrder == null) {
            showProgressDialog()
            startFetchingDataOfDay7()
        }
    }

    private fun startFetchingDataOfDay1() {
        val calendar = Calendar.getInstance()
        fetchData(calendar, 1)
    }

    /**
     * Day N is the start date plus N − 1 days. For example, day 2 adds 1 and day 7 adds 6.
     */
    private fun startFetchingDataOfDay2() {
        val parsedDate = dateTimeFormat.parse(viewModel.payoutOrdersStartDate) as Date
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        fetchData(calendar, 2)
    }

    private fun startFetchingDataOfDay3() {
        val parsedDate = dateTimeFormat.parse(viewModel.payoutOrdersStartDate) as Date
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        calendar.add(Calendar.DAY_OF_MONTH, 2)
        fetchData(calendar, 3)
    }

    private fun startFetchingDataOfDay4() {
        val parsedDate = dateTimeFormat.parse(viewModel.payoutOrdersStartDate) as Date
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        calendar.add(Calendar.DAY_OF_MONTH, 3)
        fetchData(calendar, 4)
    }

    private fun startFetchingDataOfDay5() {
        val parsedDate = dateTimeFormat.parse(viewModel.payoutOrdersStartDate) as Date
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        calendar.add(Calendar.DAY_OF_MONTH, 4)
        fetchData(calendar, 5)
    }

    private fun startFetchingDataOfDay6() {
        val parsedDate = dateTimeFormat.parse(viewModel.payoutOrdersStartDate) as Date
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        calendar.add(Calendar.DAY_OF_MONTH, 5)
        fetchData(calendar, 6)
    }

    private fun startFetchingDataOfDay7() {
        val parsedDate = dateTimeFormat.parse(viewModel.payoutOrdersStartDate) as Date
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        fetchData(calendar, 7)
    }

    /**
     * Sends the requested day, the start date and the end date to fetchNewFuelDetails. The
     * callback records dayNumber before showData, so populateData files the response under the day
     * it was requested for.
     */
    private fun fetchData(
        calendar: Calendar,
        dayNumber: Int
    ) {
        // For day 1, the request sends payoutOrdersStartDate as the day itself, in the same string
        // form the view model holds.
        if (dayNumber == 1) {
            viewModel.fetchNewFuelDetails(
                viewModel.payoutOrdersStartDate,
                viewModel.payoutOrdersStartDate,
                viewModel.payoutOrdersEndDate
            ) { newFuelData ->
                dayNumberOfLastFetchedData = dayNumber
                showData(newFuelData)
            }
        } else {
            // Other days send their date formatted as yyyy-MM-dd, the same pattern the start date
            // is parsed with.
            val calendarDateTime = dateTimeFormat.format(calendar.time)
            viewModel.fetchNewFuelDetails(
                calendarDateTime,
                viewModel.payoutOrdersStartDate,
                viewModel.payoutOrdersEndDate
            ) { newFuelData ->
                dayNumberOfLastFetchedData = dayNumber
                showData(newFuelData)
            }
        }
    }

    /**
     * Hides the activity's filter icon while this screen is shown. resetTitle can show it again on
     * destroy.
     */
    private fun setupToolbar() {
        (lifecycleActivity as? AppSupportActivity)?.hideFilterIcon()
        showDate()
    }

    /**
     * Sets the activity title to "start - end" in the display format, and does so only when both
     * dates are non-blank. Unlike setupToolbar, the cast here is not a safe cast, so the host must
     * be an EarningsDetailActivity.
     */
    private fun showDate() {
        if (viewModel.payoutOrdersStartDate.isNotBlank() && viewModel.payoutOrdersEndDate.isNotBlank()) {
            (lifecycleActivity as EarningsDetailActivity).title = "${dateTimeFormatServer.format(dateTimeFormat.parse(viewModel.payoutOrdersStartDate) as Date)} - ${(dateTimeFormat.parse(viewModel.payoutOrdersEndDate) as Date)
                .let { dateTimeFormatServer.format(it) }}"
        }
    }

    /**
     * The title is restored before fromFlow is cleared, because resetTitle decides what to do from
     * fromFlow.
     */
    override fun onDestroy() {
        resetTitle()
        fromFlow = ""
        super.onDestroy()
    }

    /**
     * Puts back the title of the screen that fromFlow names. Any other value leaves the title as
     * showDate set it.
     */
    private fun resetTitle() {
        if (fromFlow == "NAVIGATE_TO_ALL_EARNINGS") {
            (lifecycleActivity as? AppSupportActivity)?.setTitle(R.string.all_earnings)
            (lifecycleActivity as? AppSupportActivity)?.showFilterIcon()
        } else if (fromFlow == "NAVIGATE_TO_EACH_WEEK_DETAILS") {
            (lifecycleActivity as? AppSupportActivity)?.setTitle(viewModel.selectedWeekNumber)
        }
    }
}
