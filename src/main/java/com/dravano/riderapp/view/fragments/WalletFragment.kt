/*
 * Shows the rider's wallet, its receivable amount and transaction history, from the
 * activity-scoped HomeViewModel. On view creation it attaches the adapter, registers the wallet
 * observer and only then requests the wallet, so the response always lands on a ready observer.
 * Each wallet emission hides or shows the history list and its label, rebuilds the adapter's
 * contents and writes the formatted amount.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.R.id.amountInHandText as amount_in_hand_text
import com.dravano.riderapp.R.id.labelTransactionHistory as label_transaction_history
import com.dravano.riderapp.R.id.transactionHistory as transaction_history
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.extensions.formatToCurrencyAmount
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.view.adapters.WalletRecyclerAdapter
import com.dravano.riderapp.viewmodels.HomeViewModel

class WalletFragment : AppSupportFragment() {

    companion object {
        fun newInstance() = WalletFragment()
    }

    override val viewResourceId get() = R.layout.fragment_wallet
    override val titleResId: Int
        get() = R.string.title_wallet

    /**
     * Comes from the activity's ViewModelProvider, so it is the activity's HomeViewModel instance;
     * first access throws if the fragment is detached.
     */
    private val viewModel by lazy {
        getLifecycleActivity()?.let {
            ViewModelProvider(it, getVmFactory()).get(HomeViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Built once and reused, so each emission refills the same adapter instead of replacing it.
     */
    private val transactionHistoryAdapter by lazy {
        WalletRecyclerAdapter(getContextOrThrow())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObservers()

        viewModel.fetchRiderWallet()
    }

    private fun setupViews() {
        requireView().findViewById<RecyclerView>(transaction_history).adapter =
            transactionHistoryAdapter
    }

    private fun setupObservers() {
        viewModel.wallet.observe(viewLifecycleOwner) { wallet ->
            requireView().findViewById<View>(transaction_history).visibility =
                if (wallet.orders.isEmpty()) View.GONE else View.VISIBLE
            // Mirrors the list's visibility just set above, so both the label and the list are
            // hidden when there are no orders.
            requireView().findViewById<View>(label_transaction_history).visibility = if (requireView()
                    .findViewById<View>(transaction_history).visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE

            // The whole list is replaced on every emission, and notifyDataSetChanged redraws it in
            // full.
            transactionHistoryAdapter.clear()
            transactionHistoryAdapter.addAll(wallet.orders)
            transactionHistoryAdapter.notifyDataSetChanged()
            // Formatted with the fragment's context, which may be null if it is detached.
            requireView().findViewById<TextView>(amount_in_hand_text).text =
                wallet.receivableAmount.formatToCurrencyAmount(context)
        }
    }
}
