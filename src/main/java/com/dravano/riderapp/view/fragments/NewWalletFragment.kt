/*
 * Shows a rider's cash in hand and a paged list of cash logs for one of the last three months,
 * filtered as All, CashIn or CashOut. The month spinner sits in the host activity's toolbar.
 * Spinner selections and tab clicks both go through a select*TabLayout method and then a
 * perform*TabOperations method, which restyles the tabs, clears the adapter and asks HomeViewModel
 * for page 1. The response goes to populateData, which stores it in walletDataBackup and appends
 * its rows. Paginate then asks for later pages through paginationCallback, which reads the filter,
 * month and backup fields that the tab code writes.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.newWallet.CashLogs
import com.dravano.riderapp.data.models.newWallet.NewWalletData
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.adapters.newWallet.NewWalletAdapter
import com.dravano.riderapp.view.adapters.newWallet.WalletSpinnerAdapter
import com.dravano.riderapp.viewmodels.HomeViewModel
import com.paginate.Paginate
import kotlinx.android.synthetic.main.fragment_new_wallet.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NewWalletFragment : AppSupportFragment() {
    companion object {
        fun newInstance() = NewWalletFragment()
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_new_wallet

    // Shared with the host activity, so it is only available while attached
    private val viewModel by lazy {
        (activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")).let {
            ViewModelProvider(
                it, getVmFactory(this)
            ).get(HomeViewModel::class.java)
        }
    }

    /**
     * Set true before each request and false only in populateData, so a request that never calls
     * back leaves isLoading true and stops further paging.
     */
    private var isDataAlreadyLoading = false
    /**
     * Calendar.MONTH value, 0-based, so March is 2. It stays -1 until the spinner reports a
     * selection, and a tab click before that passes -1 to the view model's date helpers.
     */
    private var currentlySelectedMonth = -1
    private var paginationHandler: Paginate? = null
    /**
     * Last response received; while it is null, isLoading returns true and Paginate requests
     * nothing.
     */
    private var walletDataBackup: NewWalletData? = null
    /**
     * One of "", "All", "CashIn" or "CashOut"; while it is still empty, onLoadMore matches no
     * branch and loads nothing.
     */
    private var currentlySelectedFilter = ""

    private val paginationCallback = object : Paginate.Callbacks {
        // Maps the filter to the same transaction codes the tabs use for page 1 ("" for all, "c"
        // for cash in, "d" for cash out), with the page number taken from NewWalletData.nextPage.
        override fun onLoadMore() {
            when (currentlySelectedFilter) {
                "All" -> walletDataBackup?.let {
                    fetchRiderNewWallet(it.nextPage(currentlyLoadingPageNumber), "", currentlySelectedMonth)
                }
                "CashIn" -> walletDataBackup?.let {
                    fetchRiderNewWallet(it.nextPage(currentlyLoadingPageNumber), "c", currentlySelectedMonth)
                }
                "CashOut" -> walletDataBackup?.let {
                    fetchRiderNewWallet(it.nextPage(currentlyLoadingPageNumber), "d", currentlySelectedMonth)
                }
            }

        }

        override fun isLoading(): Boolean {
            return walletDataBackup == null || isDataAlreadyLoading
        }

        override fun hasLoadedAllItems(): Boolean {
            // `==` compares against `true.not()`, which is false, so this is true only when
            // canLoadMore returns false. Example: canLoadMore true gives true == false, which is
            // false, so paging continues; with no backup, null == false is also false.
            return walletDataBackup?.canLoadMore(currentlyLoadingPageNumber) == true.not()
        }

    }

    private val newWalletAdapter by lazy { NewWalletAdapter(requireContext()) }
    /**
     * Page most recently requested. It is written before the request goes out, so the paging
     * callbacks read the in-flight page.
     */
    private var currentlyLoadingPageNumber = 1

    /**
     * The adapter is attached before Paginate binds to cashDetailsRv. Nothing is fetched here; the
     * first load comes from the spinner's selection callback or a tab click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolBar()
        setAdapter()
        setPagination()
        setUpObservers()
        registerAllTabLayoutListener()
        registerCashInTabLayoutListener()
        registerCashOutTabLayoutListener()

    }

    private fun setupToolBar() {

        showMonthDropdown()
        setMonthSpinnerAdapter()
    }

    private fun setMonthSpinnerAdapter() {
        activity?.let { context ->
            val months = prepareMonthListForDropDown()
            val adapter = WalletSpinnerAdapter(
                context,
                R.layout.wallet_drop_down_item, months
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            (activity as? AppSupportActivity)?.findViewById<AppCompatSpinner>(R.id.walletSpinner)?.let {
                it.adapter = adapter
            }
            registerMonthDropDownOnItemSelectedListener()
        }
    }

    private fun registerMonthDropDownOnItemSelectedListener() {
        (activity as? AppSupportActivity)?.findViewById<AppCompatSpinner>(R.id.walletSpinner)?.let {
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Labels were built with dateFormat, so parsing them with the same "MMMM yyyy"
                    // pattern round-trips them.
                    val monthName = parent?.getItemAtPosition(position).toString()
                    val calendar = Calendar.getInstance()
                    calendar.time = dateFormat.parse(monthName) as Date
                    // Only the month field is kept and the year is dropped, so the view model
                    // helpers receive just 0 to 11.
                    currentlySelectedMonth = calendar.get(Calendar.MONTH)

                    // First time on item selected callback is called I am checking whether
                    // currentlySelectedFilter is empty or not before proceeding my code
                    if (currentlySelectedFilter.isBlank()) {
                        currentlySelectedFilter = "All"
                    }
                    // Passing "onItemSelected" forces a reload even when this tab is already
                    // active, since the month may have changed.
                    when (currentlySelectedFilter) {
                        "All" -> selectAllTabLayout(currentlySelectedMonth, "onItemSelected")
                        "CashIn" -> selectCashInTabLayout(currentlySelectedMonth, "onItemSelected")
                        "CashOut" -> selectCashOutTabLayout(currentlySelectedMonth, "onItemSelected")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    /**
     * Newest first: the current month, then the two before it. Calendar.add rolls the year back,
     * so a January start lists January, then December and November of the prior year.
     */
    private fun prepareMonthListForDropDown(): ArrayList<String> {
        val lastThreeMonths = ArrayList<String>()
        val calendar = Calendar.getInstance()
        lastThreeMonths.add(dateFormat.format(calendar.time))
        calendar.add(Calendar.MONTH, -1)
        lastThreeMonths.add(dateFormat.format(calendar.time))
        calendar.add(Calendar.MONTH, -1)
        lastThreeMonths.add(dateFormat.format(calendar.time))
        return lastThreeMonths
    }

    /**
     * The activity title is blanked so the spinner stands in for it.
     */
    private fun showMonthDropdown() {
        (activity as? AppSupportActivity)?.setTitle("")
        (activity as? AppSupportActivity)?.findViewById<AppCompatSpinner>(R.id.walletSpinner)?.visibility = View.VISIBLE
    }

    /**
     * onPause hides the spinner and setupToolBar runs only on view creation, so it is shown again
     * on every resume.
     */
    override fun onResume() {
        super.onResume()
        showMonthDropdown()
    }

    override fun onPause() {
        resetTitle()
        super.onPause()
    }

    /**
     * Only hides the spinner; the title blanked in showMonthDropdown is not restored here.
     */
    private fun resetTitle() {
        (activity as? AppSupportActivity)?.findViewById<AppCompatSpinner>(R.id.walletSpinner)?.visibility = View.GONE
    }

    private fun setPagination() {
        // Unbinds any earlier handler so a recreated view does not keep a second binding on the
        // list.
        paginationHandler?.unbind()
        // onLoadMore fires once the list scrolls within 10 items of its end; no loading row is
        // shown.
        paginationHandler = Paginate.with(
            cashDetailsRv, paginationCallback
        )
            .setLoadingTriggerThreshold(10)
            .addLoadingListItem(false)
            .setLoadingListItemCreator(null)
            .build()
    }

    private fun setAdapter() {
        cashDetailsRv.adapter = newWalletAdapter
    }

    private fun setUpObservers() {
        viewModel.showLoader.observe(viewLifecycleOwner, {
            progressBar.isVisible = it
        })

        viewModel.errorMessageForFragment.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(activity ?: return)
        )
    }

    /**
     * Locale.US keeps month names fixed, so the labels shown and the labels parsed back in
     * onItemSelected always match.
     */
    val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.US)

    private fun registerAllTabLayoutListener() {
        allTabLayout.setOnClickListener {
            selectAllTabLayout(currentlySelectedMonth, "")
        }
    }

    /**
     * A spinner selection always reloads. A tab click reloads only when this tab is not already
     * active, which is judged by its bottom line being hidden.
     */
    private fun selectAllTabLayout(currentlySelectedMonthNumber: Int, fromFlow: String) {
        if (fromFlow == "onItemSelected") {
            performAllTabOperations(currentlySelectedMonthNumber)
        } else {
            if (allBottomLine.isVisible.not()) {
                performAllTabOperations(currentlySelectedMonthNumber)
            }
        }
    }

    /**
     * The restyling is skipped when the fragment is detached, but the clear and the page-1 fetch
     * still run.
     */
    private fun performAllTabOperations(currentlySelectedMonthNumber: Int) {
        currentlySelectedFilter = "All"
        activity?.let {
            val poppins = ResourcesCompat.getFont(it, R.font.poppins_regular)
            cashInTv.typeface = poppins
            cashInTv.setTextColor(ContextCompat.getColor(it, R.color.grey2))
            cashInBottomLine.isVisible = false

            cashOutTv.typeface = poppins
            cashOutTv.setTextColor(ContextCompat.getColor(it, R.color.grey2))
            cashOutBottomLine.isVisible = false

            val poppinsMedium = ResourcesCompat.getFont(it, R.font.poppins_medium)
            allTv.typeface = poppinsMedium
            allTv.setTextColor(ContextCompat.getColor(it, R.color.orange))
            allBottomLine.isVisible = true
        }
        // Clearing before the fetch matters because populateData appends; without it, rows from
        // the old filter or month would stay above the new ones.
        newWalletAdapter.clear()
        newWalletAdapter.notifyDataSetChanged()
        fetchRiderNewWallet(1, "", currentlySelectedMonthNumber)
    }

    private fun fetchRiderNewWallet(
        pageNumberToLoad: Int,
        transaction_type: String,
        currentlySelectedMonthNumber: Int
    ) {
        isDataAlreadyLoading = true
        currentlyLoadingPageNumber = pageNumberToLoad
        // The month number becomes a first-day/last-day range in the view model; the lambda
        // receives the parsed page.
        viewModel.fetchRiderNewWallet(
            viewModel.getStartDateOfTheGivenMonth(currentlySelectedMonthNumber),
            viewModel.getLastDateOfTheGivenMonth(currentlySelectedMonthNumber),
            pageNumberToLoad,
            transaction_type
        ) {
            populateData(it)
        }
    }

    private fun populateData(newWalletData: NewWalletData) {
        walletDataBackup = newWalletData
        // Formats to two decimals in the default locale; for example, 1234.5 is shown as "Rs.
        // 1234.50".
        amountInHandTv.text =
            "Rs. ${String.format("%.2f", newWalletData.cash_in_hand)}"
        populateRecyclerView(newWalletData.cashLogsList)
        // Cleared only after the rows are added, so Paginate cannot ask for the next page before
        // this one is shown.
        isDataAlreadyLoading = false
    }

    private fun populateRecyclerView(cashLogsList: List<CashLogs>) {
        // Appends rather than replaces, so pages build up until a tab operation clears the
        // adapter.
        newWalletAdapter.addAll(cashLogsList)
        newWalletAdapter.notifyDataSetChanged()
    }

    private fun registerCashInTabLayoutListener() {
        cashInTabLayout.setOnClickListener {
            selectCashInTabLayout(currentlySelectedMonth, "")
        }
    }

    /**
     * Same rule as selectAllTabLayout, keyed on cashInBottomLine.
     */
    private fun selectCashInTabLayout(currentlySelectedMonthNumber: Int, fromFlow: String) {
        if (fromFlow == "onItemSelected") {
            performCashInTabOperations(currentlySelectedMonthNumber)
        } else {
            if (cashInBottomLine.isVisible.not()) {
                performCashInTabOperations(currentlySelectedMonthNumber)
            }
        }
    }

    /**
     * Highlights CashIn, greys the other two tabs, and reloads page 1 with transaction code "c".
     */
    private fun performCashInTabOperations(currentlySelectedMonthNumber: Int) {
        currentlySelectedFilter = "CashIn"
        activity?.let {
            val poppins = ResourcesCompat.getFont(it, R.font.poppins_regular)
            allTv.typeface = poppins
            allTv.setTextColor(ContextCompat.getColor(it, R.color.grey2))
            allBottomLine.isVisible = false

            cashOutTv.typeface = poppins
            cashOutTv.setTextColor(ContextCompat.getColor(it, R.color.grey2))
            cashOutBottomLine.isVisible = false

            val poppinsMedium = ResourcesCompat.getFont(it, R.font.poppins_medium)
            cashInTv.typeface = poppinsMedium
            cashInTv.setTextColor(ContextCompat.getColor(it, R.color.orange))
            cashInBottomLine.isVisible = true
        }
        newWalletAdapter.clear()
        newWalletAdapter.notifyDataSetChanged()
        fetchRiderNewWallet(1, "c", currentlySelectedMonthNumber)
    }

    private fun registerCashOutTabLayoutListener() {
        cashOutTabLayout.setOnClickListener {
            selectCashOutTabLayout(currentlySelectedMonth, "")
        }
    }

    /**
     * Same rule as selectAllTabLayout, keyed on cashOutBottomLine.
     */
    private fun selectCashOutTabLayout(currentlySelectedMonthNumber: Int, fromFlow: String) {
        if (fromFlow == "onItemSelected") {
            performCashOutTabOperations(currentlySelectedMonthNumber)
        } else {
            if (cashOutBottomLine.isVisible.not()) {
                performCashOutTabOperations(currentlySelectedMonthNumber)
            }
        }
    }

    /**
     * Highlights CashOut, greys the other two tabs, and reloads page 1 with transaction code "d",
     * the code onLoadMore also sends for this filter.
     */
    private fun performCashOutTabOperations(currentlySelectedMonthNumber: Int) {
        currentlySelectedFilter = "CashOut"
        activity?.let {
            val poppins = ResourcesCompat.getFont(it, R.font.poppins_regular)
            allTv.typeface = poppins
            allTv.setTextColor(ContextCompat.getColor(it, R.color.grey2))
            allBottomLine.isVisible = false

            cashInTv.typeface = poppins
            cashInTv.setTextColor(ContextCompat.getColor(it, R.color.grey2))
            cashInBottomLine.isVisible = false

            val poppinsMedium = ResourcesCompat.getFont(it, R.font.poppins_medium)
            cashOutTv.typeface = poppinsMedium
            cashOutTv.setTextColor(ContextCompat.getColor(it, R.color.orange))
            cashOutBottomLine.isVisible = true
        }
        newWalletAdapter.clear()
        newWalletAdapter.notifyDataSetChanged()
        fetchRiderNewWallet(1, "d", currentlySelectedMonthNumber)
    }

}
