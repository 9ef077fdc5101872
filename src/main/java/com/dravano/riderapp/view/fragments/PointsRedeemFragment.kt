/*
 * Shows the loyalty redemption options for a point balance passed in through the fragment
 * arguments, and asks the shared view model to redeem an option only after the user accepts a
 * chain of confirmation dialogs. On view creation, setup sets the title, attaches observers for
 * data, errors and the loader to the view lifecycle, and only then starts the fetch with the
 * stored balance. Each data emission rebuilds the adapter, header and empty-state text. A redeem
 * click runs confirmOrWaitDialog, then confirmRedeemAmounts, then reConfirm30DaysRedeem, each
 * opened only from the previous dialog's callback.
 */
package com.dravano.riderapp.view.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.architecture.ErrorMessageObserver
import com.dravano.riderapp.core.AppSupportActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.LoyaltyRedeemListItem
import com.dravano.riderapp.extensions.formatToCommaAmount
import com.dravano.riderapp.extensions.getText
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.adapters.PointsRedeemRecyclerAdapter
import com.dravano.riderapp.view.decorations.SpaceItemDecoration
import com.dravano.riderapp.view.dialogs.ConfirmationDialog
import com.dravano.riderapp.viewmodels.RedeemPointsViewModel
import com.google.android.material.textview.MaterialTextView

class PointsRedeemFragment : AppSupportFragment() {

    // Shared with the host activity
    private val viewModel: RedeemPointsViewModel by lazy {
        // The lazy block runs on first access, which is in setup from onViewCreated, when the
        // fragment is attached; any access while detached throws instead of returning a view
        // model.
        val activity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(activity, getVmFactory()).get(RedeemPointsViewModel::class.java)
    }

    /**
     * Stays null until the first data emission, and is replaced by a new adapter on every later
     * one.
     */
    private var adapter: PointsRedeemRecyclerAdapter? = null

    public override val viewResourceId: Int = R.layout.fragment_points_redeem

    /**
     * Read once; missing arguments give 0, so newInstance(1200) fetches with 1200 while a fragment
     * built without newInstance fetches with 0.
     */
    private val pointBalance: Long by lazy { arguments?.getLong(KEY_POINT_BALANCE) ?: 0L }

    override val titleResId: Int = R.string.title_redeem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the inflated view exists for the findViewById calls in the
        // observers.
        setup()
    }

    private fun setup() {
        setupTitle()
        subscribeAdapterData()
        subscribeErrorLiveData()
        subscribeLoaderLiveData()

        // The observers are registered before this call, so the loader, result and error of this
        // fetch reach the views.
        viewModel.fetchPointsRedeemList(pointBalance)
    }

    private fun setupTitle() {
        (lifecycleActivity as? AppSupportActivity)?.setTitle(title)
    }

    private fun setupRecyclerView(context: Context) {
        // The !! throws if there is no view; it is called only from an observer bound to
        // viewLifecycleOwner, where the view exists.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.rv_redeem_options)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val itemDecoration =
            SpaceItemDecoration(recyclerView, space = context.resources.getDimension(R.dimen.margin_design_15).toInt(), orientation = 1)
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(itemDecoration)
    }

    private fun subscribeAdapterData() {
        viewModel.data.observe(viewLifecycleOwner) {
            // Each emission builds a new adapter capped by that emission's maxRedeemPoints and
            // drops the previous one.
            adapter = PointsRedeemRecyclerAdapter(contextOrThrow, it.maxRedeemPoints)
            adapter?.setOnRedeemButtonClickListener(object : PointsRedeemRecyclerAdapter.ClickListener<LoyaltyRedeemListItem> {
                override fun onClick(item: LoyaltyRedeemListItem, position: Int) {
                    item.let { confirmOrWaitDialog(it) }
                }
            })
            // This runs on every emission; the SpaceItemDecoration is added only once.
            setupRecyclerView(contextOrThrow)
            setupHeader(it.maxRedeemPoints, it.totalPoints)
            view?.findViewById<MaterialTextView>(R.id.tv_error_msg)!!.text = getString(R.string.label_no_records)
            // A null or empty list shows the no-records text; any non-empty list hides it.
            view?.findViewById<View>(R.id.tv_error_msg)!!.visibility = if (it.redeemList.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter?.clear()
            adapter?.addAll(it.redeemList ?: listOf())
            // A full refresh, since the whole list is replaced on each emission.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun confirmOrWaitDialog(item: LoyaltyRedeemListItem) {
        // The message is formatted with item.value; with no context the dialog gets a null
        // message.
        val dialog = ConfirmationDialog.newInstance(getString(R.string.label_confirmation),
            context?.getText(R.string.dialog_confirm_redeem_or_wait_message, item.value),
            negativeBtnText = getString(R.string.no), positiveBtnText = getString(R.string.yes))

        dialog.showDialog(childFragmentManager, object : ConfirmationDialog.Callback {
            override fun onSubmit(dialog: Dialog?, responseCode: Int) {
                dialog?.dismiss()
                if (responseCode == 1) {
                    confirmRedeemAmounts(item)
                }
            }
        })
    }

    private fun confirmRedeemAmounts(item: LoyaltyRedeemListItem) {
        val dialog = ConfirmationDialog.newInstance(getString(R.string.label_confirmation),
            context?.getText(R.string.dialog_confirm_redeem_30_days_message, item.points, item.value, item.valuePerPoint),
            negativeBtnText = getString(R.string.confirm), positiveBtnText = getString(R.string.no))

        dialog.showDialog(childFragmentManager, object : ConfirmationDialog.Callback {
            override fun onSubmit(dialog: Dialog?, responseCode: Int) {
                dialog?.dismiss()
                // The confirm text is passed as the negative button, so its code 1 proceeds.
                if (responseCode == 1) {
                    reConfirm30DaysRedeem(item)
                }
            }
        })
    }

    private fun reConfirm30DaysRedeem(item: LoyaltyRedeemListItem) {
        val dialog = ConfirmationDialog.newInstance(getString(R.string.label_confirmation), getString(R.string.dialog_reconfirm_redeem_30_days_message),
            negativeBtnText = getString(R.string.ok), positiveBtnText = getString(R.string.no))

        dialog.showDialog(childFragmentManager, object : ConfirmationDialog.Callback {
            override fun onSubmit(dialog: Dialog?, responseCode: Int) {
                dialog?.dismiss()
                // As in the previous dialog, the ok text is the negative button and its code 1
                // proceeds. The request is sent only after all three dialogs are accepted.
                if (responseCode == 1) {
                    // An item without an id sends no request and gives no feedback.
                    item.id?.let { viewModel.redeemPointsRequest(it) }
                }
            }
        })
    }

    private fun setupHeader(maxPoints: Long, currentPoints: Long) {
        // The balance shown comes from the fetched data, not from the pointBalance argument.
        view?.findViewById<MaterialTextView>(R.id.tv_points_balance)!!.text = currentPoints.formatToCommaAmount()
        view?.findViewById<MaterialTextView>(R.id.tv_max_redeem_pts)!!.text = maxPoints.formatToCommaAmount()
    }

    private fun subscribeErrorLiveData() {
        // If there is no activity, return leaves the whole method, so the errorMessage observer
        // below is not registered either.
        viewModel.errorMessageDialog.observe(viewLifecycleOwner, ErrorMessageObserver(lifecycleActivity ?: return))
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Shows the fetch error regardless of the list; a later data emission resets the text
            // to no-records and sets visibility from that list.
            view?.findViewById<MaterialTextView>(R.id.tv_error_msg)!!.text = getString(R.string.label_fetch_task_error)
            view?.findViewById<View>(R.id.tv_error_msg)!!.visibility = View.VISIBLE
        }
    }

    private fun subscribeLoaderLiveData() {
        viewModel.showLoader.observe(viewLifecycleOwner) {
            // true shows the progress bar and false hides it.
            view?.findViewById<View>(R.id.progress_bar)!!.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    companion object {

        /**
         * Shared by newInstance when writing the balance and by pointBalance when reading it.
         */
        private const val KEY_POINT_BALANCE = "key_point_balance"

        @JvmStatic
        fun newInstance(pointBalance: Long) =
                PointsRedeemFragment().apply {
                    // The balance goes into the arguments bundle, which the fragment keeps when
                    // the system recreates it, so pointBalance can be read again after recreation.
                    arguments = Bundle().apply {
                        putLong(KEY_POINT_BALANCE, pointBalance)
                    }
                }
    }
}
