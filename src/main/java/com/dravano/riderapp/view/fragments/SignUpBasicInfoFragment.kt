/*
 * Collects the first page of rider sign-up data (name, birth date, address, referral code, city,
 * gender, marital status, spouse details and a profile photo) and mirrors it into the rider held
 * by an activity-scoped AuthenticationViewModel. On view creation, the spinners and adapters are
 * set up and fields are restored from the rider; after that, each text edit or spinner change runs
 * storeAndValidate, which copies every view value back into the rider and enables the next button
 * only when the form and photo are complete. Gallery or camera images are compressed and handed to
 * the ViewModel for upload, and its rider LiveData then updates the avatar and the photo flag.
 */
package com.dravano.riderapp.view.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dravano.riderapp.R
import com.dravano.riderapp.core.AppNavigationActivity
import com.dravano.riderapp.core.AppSupportFragment
import com.dravano.riderapp.data.models.City
import com.dravano.riderapp.data.models.Gender
import com.dravano.riderapp.data.models.RelationShipStatus
import com.dravano.riderapp.extensions.FileExt
import com.dravano.riderapp.extensions.compress
import com.dravano.riderapp.extensions.createImageFile
import com.dravano.riderapp.extensions.dispatchTakePictureIntent
import com.dravano.riderapp.extensions.drawableTinted
import com.dravano.riderapp.extensions.getDateTimeInSeconds
import com.dravano.riderapp.extensions.getVmFactory
import com.dravano.riderapp.extensions.loadBitmapFromUri
import com.dravano.riderapp.extensions.openGalleryImage
import com.dravano.riderapp.extensions.openGalleryIntent
import com.dravano.riderapp.extensions.saveToInternalStorageCompressed
import com.dravano.riderapp.extensions.setDateText
import com.dravano.riderapp.extensions.setDateTimeInSeconds
import com.dravano.riderapp.extensions.setupActionBar
import com.dravano.riderapp.extensions.showDatePickerOnClick
import com.dravano.riderapp.extensions.takePicture
import com.dravano.riderapp.extensions.toDayMid
import com.dravano.riderapp.extensions.validate
import com.dravano.riderapp.utils.ImageUtils
import com.dravano.riderapp.utils.PermissionUtils
import com.dravano.riderapp.utils.loadImageFromDrawable
import com.dravano.riderapp.utils.loadImageFromFile
import com.dravano.riderapp.view.adapters.HintArrayAdapter
import com.dravano.riderapp.view.dialogs.ChoosePictureDialogFragment
import com.dravano.riderapp.view.dialogs.GenericInfoDialog
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted

import java.io.File
import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_sign_up_basic_info.*
import kotlinx.android.synthetic.main.layout_toolbar.*
import kotlinx.coroutines.launch

/**
 * Signup first screen in which we ask basic user info
 */
class SignUpBasicInfoFragment : AppSupportFragment(), ChoosePictureDialogFragment.Callback {

    /**
     * Obtained from the host activity's ViewModelProvider, so it is shared with the other sign-up
     * screens of the same activity; the first access throws if the fragment is not attached.
     */
    private val viewModel: AuthenticationViewModel by lazy {
        lifecycleActivity?.let {
            ViewModelProvider(it, getVmFactory())
                .get(AuthenticationViewModel::class.java)
        }
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Content URI given to the camera intent; the camera result callback only proceeds when this
     * is non-null.
     */
    private var cachedUri: Uri? = null

    /**
     * Last accepted spinner positions, used to ignore reselection of the same row and to restore
     * the selection when a spinner reports an invalid position.
     */
    private var cityPosition: Int = 0
    private var reationShipStatusPosition: Int = 0
    private var genderPostion: Int = 0

    private var isCnicUploaded = false
    private var isProfilePhotoUploaded: Boolean = false

    /**
     * Absolute path of the file created for a camera capture, read back when the capture succeeds.
     */
    private var originalPhotoPath: String? = null

    /**
     * City ids come straight from the model, while gender and relationship ids are their enum
     * values.
     */
    private val cityDropdownAdapter by lazy {
        HintArrayAdapter<City>(
            contextOrThrow, R.layout.signup_spinner_header, R.layout.signup_spinner_item,
            getString(R.string.hint_select_city), mapToString = { it.name }, mapToId = { it.id })
    }

    private val genderAdapter by lazy {
        HintArrayAdapter<Gender>(
            contextOrThrow, R.layout.signup_spinner_header, R.layout.signup_spinner_item,
            getString(R.string.hint_gender), mapToString = { it.name }, mapToId = { it.value.toLong() })
    }

    private val relationshipsAdapter by lazy {
        HintArrayAdapter<RelationShipStatus>(
            contextOrThrow, R.layout.signup_spinner_header, R.layout.signup_spinner_item,
            getString(R.string.hint_married_status), true, mapToString = { it.name }, mapToId = { it.value.toLong() })
    }

    override val viewResourceId: Int = R.layout.fragment_sign_up_basic_info

    override val titleResId: Int?
        get() = R.string.title_sign_up

    /**
     * While attached, it shows a confirmation dialog and returns false so navigation waits for the
     * user; the negative button's listener performs the actual back press. Once detached, it
     * defers to the base behaviour.
     */
    override fun onNavigateBack(): Boolean {
        lifecycleActivity?.let {
            GenericInfoDialog.showGenericInfoDialog(
                context = it,
                fragmentManager = parentFragmentManager,
                title = getString(R.string.dialog_message_sign_up_unsaved_changes),
                positiveBtnText = getString(R.string.yes),
                negativeBtnText = getString(R.string.no),
                negativeBtnClickListener = {
                    (lifecycleActivity as? AppNavigationActivity)?.handleBackPressed()
                }
            )
        } ?: return super.onNavigateBack()
        return false
    }

    private fun reStoreInputFields() {
        // Copies saved rider values into the views, skipping blank or absent ones so the empty
        // defaults are kept; it does nothing without a rider.
        val rider = viewModel.rider.value ?: return
        if (rider.firstName.isNotBlank()) {
            first_name_edittext.setText(rider.firstName)
        }
        if (rider.lastName.isNotBlank()) {
            last_name_edittext.setText(rider.lastName)
        }
        // Derived from the upload id, so a restored rider that already uploaded a photo counts as
        // complete for validation.
        isProfilePhotoUploaded = rider.profilePhotoUploadedId != null
        if (rider.address.isNotBlank()) {
            ghar_ka_patah_edittext.setText(rider.address)
        }
        //Set Referral Code
        if (!rider.referralCode.isNullOrBlank()){
            refere_code_et.setText(rider.referralCode)
        }
        if (rider.dateOfBirth != null) {
            dob_textview.setDateTimeInSeconds(rider.dateOfBirth!!)
            dob_textview.setDateText(rider.dateOfBirth!!)
        }
        // A cityId of 0 or less means no city was picked and the hint row stays selected.
        if (rider.cityId > 0) {
            sheher_spinner.setSelection(
                cityDropdownAdapter.findItemPosition(
                    rider.cityId.toLong(), 0
                )
            )
        }
        val marriedStatus = rider.marriedStatus
        if (marriedStatus != null) {
            setSelectedRelationShipStatus(marriedStatus)
            // The spouse fields are shown only for the married status.
            group_relationship.isVisible =
                marriedStatus == RelationShipStatus.SHADI_SHUDA
        }
        rider.gender?.let {
            setSelectedGender(it)
        }
        if (rider.spouseDateOfBirth != null) {
            zoja_ki_tareek_pasdaish.setDateTimeInSeconds(rider.spouseDateOfBirth)
            zoja_ki_tareek_pasdaish.setDateText(rider.spouseDateOfBirth!!)
        }
    }

    /**
     * Views are configured before observers are attached, so the rider observer's first
     * storeAndValidate sees spinners with their adapters and restored values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        setUpToolbar()
        // The city adapter is attached here and again in setupCitySpinner; its items arrive later
        // through the cities observer.
        sheher_spinner.setAdapter(cityDropdownAdapter)
        viewModel.fetchRelationships()
        viewModel.fetchCityChoices()
        user_profile_picture.setOnClickListener {
            showChoosePictureDialog()
        }
        next_button.setOnClickListener {
            viewModel.navigateToSignUpUploadCnic()
        }
        // Limits the birth date picker to dates at least 18 years before today.
        dob_textview.showDatePickerOnClick(maxDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, -18)
        }) { it.toDayMid() }
        zoja_ki_tareek_pasdaish.showDatePickerOnClick(
            maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }) {
            it.toDayMid()
            zoja_ki_tareek_pasdaish.tag = it
        }
        setupRelationShipSpinner()
        setupGenderSpinner()
        setupCitySpinner()
        // Restoring happens before the text watchers are attached. Otherwise each setText would
        // run storeInputFields, which writes all fields from the views into the same rider; for
        // example, setting the first name would overwrite rider.lastName with the still-empty
        // last-name field before it is restored.
        reStoreInputFields()
        animateProgressBar()
        setupTextWatchers()
    }

    private fun setupObservers() {
        viewModel.cities.observe(viewLifecycleOwner) {
            cityDropdownAdapter.setItems(it)
        }
        // Every rider update re-stores and revalidates the form, then shows either the default
        // avatar or the uploaded photo file.
        viewModel.rider.observe(viewLifecycleOwner) {
            isProfilePhotoUploaded = it.profilePhotoUploadedId != null
            storeAndValidate()
            isCnicUploaded = it.isCNICUploaded
            when {
                !isProfilePhotoUploaded -> {
                    user_profile_picture.loadImageFromDrawable(R.drawable.avatar_user_profile)
                }
                else -> {
                    it.profilePhotoPath?.let { path ->
                        user_profile_picture.loadImageFromFile(File(path))
                    }
                }
            }
        }
    }

    private fun setupRelationShipSpinner() {
        // The callback receives INVALID_POSITION when the spinner reports no row view, and then
        // the last accepted position is reselected.
        shadi_shuda_spinner.setupSpinner(
            adapter = relationshipsAdapter
        ) { position, _ ->
            when (position) {
                AdapterView.INVALID_POSITION -> {
                    shadi_shuda_spinner.setSelection(reationShipStatusPosition)
                }
                reationShipStatusPosition -> {
                    // already selected, nothing to do
                }
                else -> {
                    // The enum is resolved from the adapter's display string for the row, and only
                    // the married status reveals the spouse group.
                    val item = RelationShipStatus.from(
                        relationshipsAdapter.getItem(position).toString()
                    )
                    group_relationship.isVisible =
                        item == RelationShipStatus.SHADI_SHUDA
                    shadi_shuda_spinner.setSelection(position)
                    storeAndValidate()
                    reationShipStatusPosition = position
                }
            }
        }
        // NONE is kept out of the choices because the getters use it to mean no selection.
        relationshipsAdapter.setItems(RelationShipStatus.values().filter {
            it != RelationShipStatus.NONE
        }.toList())
    }

    private fun setupGenderSpinner() {
        // Same pattern as the relationship spinner; a new gender also swaps the spouse field
        // hints.
        jins_textview.setupSpinner(
            adapter = genderAdapter
        ) { position, _ ->
            when (position) {
                AdapterView.INVALID_POSITION -> {
                    jins_textview.setSelection(genderPostion)
                }
                genderPostion -> {
                    // already selected, nothing to do
                }
                else -> {
                    jins_textview.setSelection(position)
                    genderPostion = position
                    storeAndValidate()
                    setMaritalStatusHint()
                }
            }
        }
        // UNKNOWN is never offered, so validation fails until a real gender is chosen.
        genderAdapter.setItems(Gender.values().filter {
            it != Gender.UNKNOWN
        }.toList())
    }

    private fun setupCitySpinner() {
        sheher_spinner.setupSpinner(
            adapter = cityDropdownAdapter
        ) { position, _ ->
            when (position) {
                AdapterView.INVALID_POSITION -> {
                    sheher_spinner.setSelection(cityPosition)
                }
                cityPosition -> {
                    // already selected, nothing to do
                }
                else -> {
                    sheher_spinner.setSelection(position)
                    cityPosition = position
                    storeAndValidate()
                }
            }
        }
    }

    private fun animateProgressBar() {
        // Runs after 400 ms; the animated setProgress overload exists only from API 24, and older
        // versions set the value directly.
        sign_up_progress.postDelayed({
            if (Build.VERSION.SDK_INT >= 24) {
                sign_up_progress.setProgress(25, true)
            } else sign_up_progress.progress = 25
        }, 400L)
    }

    private fun setupTextWatchers() {
        // One shared watcher is attached to every free-text field, so any edit immediately
        // re-stores and revalidates the whole form.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                storeAndValidate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no op
            }
        }
        first_name_edittext.addTextChangedListener(textWatcher)
        last_name_edittext.addTextChangedListener(textWatcher)
        tarekhe_padaiesh_textview.addTextChangedListener(textWatcher)
        zoja_ka_naam_edit_text.addTextChangedListener(textWatcher)
        zoja_ki_tareek_pasdaish.addTextChangedListener(textWatcher)
        bachoan_ki_tadad.addTextChangedListener(textWatcher)
        ghar_ka_patah_edittext.addTextChangedListener(textWatcher)
        refere_code_et.addTextChangedListener(textWatcher)
    }

    private fun storeInputFields() {
        // Overwrites the rider's fields with the current view state, trimming text so
        // whitespace-only input is stored as an empty string; it does nothing without a rider.
        val rider = viewModel.rider.value ?: return
        rider.firstName = first_name_edittext.text.trim().toString()
        rider.lastName = last_name_edittext.text.trim().toString()
        rider.address = ghar_ka_patah_edittext.text.trim().toString()
        rider.referralCode = refere_code_et.text.trim().toString()
        rider.dateOfBirth = dob_textview.getDateTimeInSeconds()
        // The picked city's own id is stored; the hint gives 0. The last elvis only applies when
        // the spinner view is null, and then the previous cityId is kept.
        rider.cityId = sheher_spinner?.let {
            cityDropdownAdapter.getItems().getOrNull(it.selectedItemPosition - 1)?.id?.toInt() ?: 0
        } ?: rider.cityId
        rider.gender = getSelectedGender()
        rider.marriedStatus = getSelectedRelationShipStatus()
        rider.spouseDateOfBirth = zoja_ki_tareek_pasdaish.getDateTimeInSeconds()
        rider.address = ghar_ka_patah_edittext.text.trim().toString()
    }

    /**
     * The selected row id is treated as a 1-based index into the adapter items, so id 2 maps to
     * getItems()[1]; the hint row (id 0 or less) and INVALID_ROW_ID both give NONE.
     */
    private fun getSelectedRelationShipStatus(): RelationShipStatus {
        return when (shadi_shuda_spinner.selectedItemId) {
            AdapterView.INVALID_ROW_ID -> RelationShipStatus.NONE
            else -> {
                if (shadi_shuda_spinner.selectedItemId > 0) {
                    relationshipsAdapter.getItems()[shadi_shuda_spinner.selectedItemId.toInt() - 1]
                } else {
                    RelationShipStatus.NONE
                }
            }
        }
    }

    /**
     * Same mapping as the relationship getter, where a non-positive or invalid row id yields
     * UNKNOWN.
     */
    private fun getSelectedGender(): Gender {
        return when (jins_textview.selectedItemId) {
            AdapterView.INVALID_ROW_ID -> Gender.UNKNOWN
            else -> {
                if (jins_textview.selectedItemId > 0) {
                    genderAdapter.getItems()[jins_textview.selectedItemId.toInt() - 1]
                } else {
                    Gender.UNKNOWN
                }
            }
        }
    }

    /**
     * Re-runs the spinner setup, which reattaches the listener and reloads the items, before
     * selecting the row whose display text equals the enum name.
     */
    private fun setSelectedRelationShipStatus(relationShipStatus: RelationShipStatus) {
        setupRelationShipSpinner()
        shadi_shuda_spinner.setSelection(
            relationshipsAdapter.getPosition(relationShipStatus.name),
            true
        )
    }

    private fun setSelectedGender(gender: Gender) {
        setupGenderSpinner()
        jins_textview.setSelection(
            genderAdapter.getPosition(gender.name),
            true
        )
    }

    /**
     * MARD shows the zoja hints and AURAT the mard hints; any other value leaves the current hints
     * unchanged.
     */
    private fun setMaritalStatusHint() {
        if (getSelectedGender() == Gender.MARD) {
            zoja_ki_tareek_pasdaish.hint = getString(R.string.zoja_hint_text_padaish)
            zoja_ka_naam_edit_text.hint = getString(R.string.zoja_hint_text_naam)
        } else if (getSelectedGender() == Gender.AURAT) {
            zoja_ki_tareek_pasdaish.hint = getString(R.string.mard_hint_text_padaish)
            zoja_ka_naam_edit_text.hint = getString(R.string.mard_hint_text_naam)
        }
    }

    private fun storeAndValidate() {
        storeInputFields()
        validate()
    }

    /**
     * Each field's validate runs before it is combined with earlier results, so every field
     * updates its own state. For example, with the status GHER_SHADI_SHUDA, filled names, birth
     * date, address and gender but no uploaded photo, basicInfoValid is true but the button stays
     * disabled. With the status NONE, neither branch of the marital check holds and the form is
     * invalid.
     */
    private fun validate() {
        val rider = viewModel.rider.value ?: return
        storeInputFields()
        val firstNameValid = first_name_edittext.validate()
        val lastNameValid = last_name_edittext.validate() && firstNameValid
        var basicInfoValid = dob_textview.validate { rider.dateOfBirth != null } && lastNameValid
        // Spouse name, date and children count are checked only when married, because &&
        // short-circuits.
        basicInfoValid =
            (getSelectedRelationShipStatus() == RelationShipStatus.SHADI_SHUDA && zoja_ka_naam_edit_text.validate()
                    && zoja_ki_tareek_pasdaish.validate()
                    && bachoan_ki_tadad.validate()
                    && basicInfoValid) || (getSelectedRelationShipStatus() == RelationShipStatus.GHER_SHADI_SHUDA && basicInfoValid)
        if (getSelectedRelationShipStatus() == RelationShipStatus.SHADI_SHUDA) {
            // Married riders additionally need a stored spouse birth date, not just non-empty date
            // text.
            basicInfoValid = zoja_ki_tareek_pasdaish.validate {
                rider.spouseDateOfBirth != null
            } && basicInfoValid
        }
        val addressValid = ghar_ka_patah_edittext.validate()
        basicInfoValid = addressValid && basicInfoValid
        basicInfoValid = getSelectedGender() != Gender.UNKNOWN && basicInfoValid
        next_button.isEnabled = basicInfoValid && isProfilePhotoUploaded
    }

    private fun showChoosePictureDialog() {
        // The dialog reports the user's choice back through this fragment's Callback methods.
        val choosePictureDialog = ChoosePictureDialogFragment.newInstance(false)
        choosePictureDialog.showDialog(parentFragmentManager, this)
    }

    /**
     * EasyPermissions calls this method again once the gallery permission for this request code is
     * granted.
     */
    @AfterPermissionGranted(PermissionUtils.REQUEST_CODE_GALLERY_PERMISSION)
    override fun onChooseFromGallery() {
        openGalleryIntent(openGallery)
    }

    @AfterPermissionGranted(PermissionUtils.REQUEST_CODE_CAMERA_PERMISSION)
    override fun onCaptureFromCamera() {
        // The capture waits until the fragment is started; if the image file or its URI cannot be
        // created, nothing is launched.
        lifecycleScope.launchWhenStarted {
            val createImageFile = createImageFile()
            if (createImageFile != null) {
                originalPhotoPath = createImageFile.absolutePath
                // Continue only if the File was successfully created
                val uri = context?.let { FileExt.createFileUri(createImageFile, it) }
                uri?.let {
                    cachedUri = it
                    dispatchTakePictureIntent(takeCameraImageResult, it)
                }
            }
        }
    }

    /**
     * A gallery result is decoded, saved as a compressed copy with a generated name and quality
     * 25, and that path is uploaded; a null at any step silently drops the image.
     */
    private val openGallery = openGalleryImage {
        it?.let {
            context?.let { context ->
                it.loadBitmapFromUri(context, it)?.saveToInternalStorageCompressed(
                    context,
                    ImageUtils.generateImageName(),
                    COMPRESSION_QUALITY_PROFILE
                )?.let { path ->
                    viewModel.uploadProfilePhoto(path)
                }
            }
        }
    }

    /**
     * On a successful capture, the full-size file at originalPhotoPath is compressed in a
     * coroutine and the compressed file's path is uploaded.
     */
    private val takeCameraImageResult = takePicture { result ->
        if (result) {
            cachedUri?.let {
                val photoFile = File(originalPhotoPath)
                lifecycleScope.launch {
                    viewModel.uploadProfilePhoto(photoFile.compress(requireContext()).absolutePath)
                }
            }
        }
    }

    private fun setUpToolbar() {
        // Replaces the default title with the custom toolbar title view and shows a black-tinted
        // left arrow as the up indicator.
        setupActionBar(toolbar) {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            requireContext().drawableTinted(R.drawable.ic_arrow_left, R.color.black)?.let { drawable ->
                setHomeAsUpIndicator(drawable)
            }
            toolbar_title.text = getString(R.string.label_sign_up)
        }
    }

    /**
     * Attaches the adapter and maps every selection event onto the callback, reporting
     * INVALID_POSITION instead of the real position when there is no row view.
     */
    private fun AppCompatSpinner.setupSpinner(
        adapter: HintArrayAdapter<*>,
        callback: (position: Int, id: Long) -> Unit
    ) {
        this.adapter = adapter
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (view == null) {
                    callback(AppCompatSpinner.INVALID_POSITION, id)
                } else {
                    callback(position, id)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //no op
            }
        }
    }

    companion object {
        fun newInstance() = SignUpBasicInfoFragment()

        /**
         * JPEG-style quality percentage used when compressing gallery images.
         */
        private const val COMPRESSION_QUALITY_PROFILE = 25
    }
}
