/*
 * Runs a delivery feedback screen where the rider checks a good or bad category and then marks
 * options from a list filtered to that category. Options come from a FeedbackViewModel scoped to
 * the host activity. The observer and the radio-group listener both rebuild the adapter from those
 * options and the checked category. The done button's enabled state is recomputed from the
 * adapter's marks, and pressing it submits the marked ids. Every helper dereferences view with !!,
 * so each one needs the fragment's view to exist.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.core.RecyclerViewAdapter
import com.dravano.riderapp.data.models.Feedback
import com.dravano.riderapp.extensions.vmFactory
import com.dravano.riderapp.view.adapters.FeedbackOptionsRecyclerAdapter
import com.dravano.riderapp.viewmodels.FeedbackViewModel
import com.google.android.material.button.MaterialButton
import androidx.lifecycle.ViewModelProvider

class OrderDeliveryFeedbackFragment
    : AppSupportFragment() {

    override val viewResourceId = R.layout.fragment_order_delivery_feedback
    override val titleResId: Int? = R.string.title_order_feedback

    // Shared with the hosting activity
    private val viewModel: FeedbackViewModel by lazy {
        // The lazy block runs once, so this attachment check happens only on first access, and
        // later reads return the cached ViewModel.
        val lifecycleActivity = lifecycleActivity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProvider(lifecycleActivity, vmFactory).get(FeedbackViewModel::class.java)
    }

    private val feedbackOptionsRecyclerAdapter: FeedbackOptionsRecyclerAdapter by lazy {
        // Being lazy, the context is read only on first use in setupViews, after the fragment is
        // attached.
        FeedbackOptionsRecyclerAdapter(getContextOrThrow())
    }

    companion object {
        fun newInstance() = OrderDeliveryFeedbackFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObserver()
    }

    private fun setupViews() {
        view!!.findViewById<RecyclerView>(R.id.feedback_options_list).apply {
            adapter = feedbackOptionsRecyclerAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }.adapter = feedbackOptionsRecyclerAdapter

        feedbackOptionsRecyclerAdapter.setOnEquipmentClickListener(object : RecyclerViewAdapter.OnItemClickListener<Feedback> {
            override fun onItemClick(adapter: RecyclerViewAdapter<Feedback, *>, view: View, position: Int, item: Feedback) {
                // Recomputed on every item click, so the button follows each mark or unmark in the
                // adapter.
                this@OrderDeliveryFeedbackFragment.view!!.findViewById<MaterialButton>(R.id.done_button).isEnabled = markedFeedbackOptions.isNotEmpty()
            }
        })

        view!!.findViewById<RadioGroup>(R.id.feedback_category_group).setOnCheckedChangeListener { _, _ ->
            val feedbackOptions = viewModel.feedbackOptions.value?:listOf()
            val markedFeedbackCategory = markedFeedbackCategory
            // When no button is checked (null), the motto text keeps its previous value.
            when (markedFeedbackCategory){
                1 -> {
                    view!!.findViewById<TextView>(R.id.motto_feedback_category).text = getString(R.string.motto_good_category)
                }
                2 -> {
                    view!!.findViewById<TextView>(R.id.motto_feedback_category).text = getString(R.string.motto_bad_category)
                }
            }
            feedbackOptionsRecyclerAdapter.apply {
                clear()
                // Example: with the bad button checked (2), only options whose feedbackCategory is
                // 2 are kept; with null, nothing passes.
                addAll(feedbackOptions.filter { markedFeedbackCategory != null && it.feedbackCategory == (markedFeedbackCategory) })
                notifyDataSetChanged()
                val feedbackCategoryDescription = view!!.findViewById<View>(R.id.description_feedback_category)
                feedbackCategoryDescription.visibility = View.VISIBLE
                // This runs after addAll, so only marks on options of the newly chosen category
                // can enable the button.
                view!!.findViewById<MaterialButton>(R.id.done_button).isEnabled = markedFeedbackOptions.isNotEmpty()
                view!!.findViewById<View>(R.id.done_button).visibility = View.VISIBLE
            }
        }

        view!!.findViewById<MaterialButton>(R.id.done_button).setOnClickListener{
            // Sends only the ids of marked options currently shown in the list.
            viewModel.submitDeliveryFeedback(markedFeedbackOptions)
        }
    }

    private fun setupObserver() {
        // The same filter as the radio listener keeps fresh data matched to the checked category,
        // and viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.feedbackOptions.observe(viewLifecycleOwner, Observer { feedbackOptions ->
            val markedFeedbackCategory = markedFeedbackCategory
            feedbackOptionsRecyclerAdapter.apply {
                clear()
                addAll(feedbackOptions.filter { markedFeedbackCategory != null && it.feedbackCategory == (markedFeedbackCategory) })
                notifyDataSetChanged()
            }
        })
    }

    // Feedback category: 1 is good, 2 is bad, null when none is checked
    private val markedFeedbackCategory: Int?
        get() = when {
            // The good button is tested first, so it decides the result if both report checked.
            view!!.findViewById<RadioButton>(R.id.feedback_category_good_button).isChecked -> 1
            view!!.findViewById<RadioButton>(R.id.feedback_category_bad_button).isChecked -> 2
            else -> null
        }

    private val markedFeedbackOptions: List<Long>
        get() {
            // Keeps adapter order, and an id counts only when its map entry is exactly true;
            // missing or false entries are dropped.
            val feedbackOptions = feedbackOptionsRecyclerAdapter.data.map { it.id }
            return feedbackOptions.filter { feedbackOptionsRecyclerAdapter.markedFeedbackOptionsMap[it] == true}
        }
}
