/*
 * Runs one sign-up step where the rider picks a job type, one or more work-hour slots and a yes/no
 * answer for shift flexibility, then submits. onViewCreated first builds the adapters and
 * listeners, then registers the job-type observer, and only then asks the shared view model to
 * fetch job types, since the observer uses the adapters. Arriving job types fill the type list,
 * and a type selection loads that type's work hours into the second list. Every change to the
 * radios, the type or the hours re-checks whether the sign-up button is enabled. performSignUp
 * copies the choices onto the view model's rider and calls signUp.
 */
package com.dravano.riderapp.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.databinding.FragmentSignUpShiftPreferenceBinding
import com.dravano.riderapp.extensions.drawableTinted
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.view.adapters.ShiftTypeAdapter
import com.dravano.riderapp.view.adapters.ShiftTypeDaySegmentAdapter
import com.dravano.riderapp.viewmodels.AuthenticationViewModel

class SignUpShiftPreferenceFragment : AppSupportFragment() {

    override val viewResourceId: Int
        get() = R.layout.fragment_sign_up_shift_preference
    /**
     * Same string that setUpToolbar writes into the custom toolbar title.
     */
    override val titleResId: Int? get() {
        return R.string.title_shift_ke_timings
    }
    // Shared with the hosting activity, so it is only available while attached
    private val viewModel by lazy {
        getLifecycleActivity()?.let {
            ViewModelProvider(it, getVmFactory(this)).get(AuthenticationViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }
    private lateinit var mBinding: FragmentSignUpShiftPreferenceBinding
    lateinit var shiftTypeAdapter: ShiftTypeAdapter
    lateinit var shiftTypeDaySegmentAdapter: ShiftTypeDaySegmentAdapter

    companion object {
        fun newInstance(): SignUpShiftPreferenceFragment = SignUpShiftPreferenceFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself to the framework.
        mBinding = DataBindingUtil.inflate(inflater, viewResourceId, container, false)
        val view = mBinding.root
        setContentView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObserver()
        // The request comes after the observer is attached, so its result arrives through
        // getRiderJobTypes.
        viewModel.fetchRiderJobTypes()
    }

    private fun setupObserver() {
        // Each emission replaces the whole type list and then selects the first item, so a type is
        // chosen without user action.
        viewModel.getRiderJobTypes().observe(viewLifecycleOwner, {
            mBinding.rvSlotType.apply {
                hasFixedSize()
                adapter = shiftTypeAdapter
            }
            shiftTypeAdapter.set(it.toMutableList())
            shiftTypeAdapter.notifyDataSetChanged()
            shiftTypeAdapter.forceSelectItem(0)
        })
    }

    private fun setupViews() {
        setUpToolbar()
        // These lateinit adapters must exist before setupObserver runs, or the observer would
        // touch them uninitialised.
        shiftTypeAdapter = ShiftTypeAdapter(requireContext())
        shiftTypeDaySegmentAdapter = ShiftTypeDaySegmentAdapter(requireContext())

        mBinding.inRadio1.tvLabel.setText(R.string.yes)
        mBinding.inRadio2.tvLabel.setText(R.string.no)

        // The two options behave like a radio group: checking one unchecks the other
        mBinding.inRadio1.tvLabel.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.inRadio2.tvLabel.isChecked = false
            }
            onButtonStatusChange()
        }
        mBinding.inRadio2.tvLabel.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.inRadio1.tvLabel.isChecked = false
            }
            onButtonStatusChange()
        }

        mBinding.rvShifts.apply {
            hasFixedSize()
            adapter = shiftTypeDaySegmentAdapter
        }

        mBinding.signUp.setOnClickListener { performSignUp() }

        shiftTypeDaySegmentAdapter.onShiftHourChange {
            onButtonStatusChange()
        }

        // A null selection empties the hours list; otherwise null entries in the type's workHours
        // are dropped before display.
        shiftTypeAdapter.onShiftChange {
            if (it == null) {
                shiftTypeDaySegmentAdapter.clear()
            } else {
                shiftTypeDaySegmentAdapter.set(it.workHours?.filterNotNull()?.toMutableList())
            }
            shiftTypeDaySegmentAdapter.notifyDataSetChanged()
            onButtonStatusChange()
        }
    }

    /**
     * Enabled only when a radio is checked, at least one hour is selected and a type is selected;
     * for example, "no" checked with zero hours selected leaves the button disabled.
     */
    private fun onButtonStatusChange() {
        val signupButton = mBinding.signUp
        if (mBinding.inRadio1.tvLabel.isChecked || mBinding.inRadio2.tvLabel.isChecked) {
            val selectedWorkHours = shiftTypeDaySegmentAdapter.getSelectedJobTypeHours()
            signupButton.isEnabled =
                selectedWorkHours.isNotEmpty() && shiftTypeAdapter.getSelectedJobType() != null
        } else {
            signupButton.isEnabled = false
        }
    }

    private fun performSignUp() {
        // Each missing piece (rider, type, type id, radio answer, hour ids) aborts without any
        // message to the user.
        val riderEntity = viewModel.rider.value ?: return
        val selectedJobType = shiftTypeAdapter.getSelectedJobType() ?: return
        val selectedJobTypeId = selectedJobType.id ?: return
        // Hours whose id is null are dropped, so three selected slots with one null id submit two
        // ids.
        val selectedWorkHoursSlotIds = shiftTypeDaySegmentAdapter.getSelectedJobTypeHours()
            .mapNotNull { it.id }
            .toList()

        if (!mBinding.inRadio1.tvLabel.isChecked && !mBinding.inRadio2.tvLabel.isChecked) return
        if (selectedWorkHoursSlotIds.isEmpty()) return

        riderEntity.jobTypeId = selectedJobTypeId
        riderEntity.workHoursIds = selectedWorkHoursSlotIds

        // The "yes" option means a flexible shift; "no" stores false.
        val isFlexibleShift = mBinding.inRadio1.tvLabel.isChecked
        riderEntity.shiftIsFlexible = isFlexibleShift

        viewModel.signUp()
    }

    private fun setUpToolbar() {
        // The built-in title is hidden and the text goes into the custom title view; the black
        // back arrow is set only if drawableTinted returns a drawable.
        setupActionBar(mBinding.toolbarView.toolbar) {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            requireContext().drawableTinted(R.drawable.ic_arrow_left, R.color.black)
                ?.let { it1 ->
                    setHomeAsUpIndicator(
                        it1
                    )
                }
            mBinding.toolbarView.toolbarTitle.text = getString(R.string.title_shift_ke_timings)
        }

    }


}
