/*
 * Drives a feedback form: the guest picks an outlet, a feedback question and one of four ratings,
 * writes a message, may add photos from the camera or gallery, and either reuses the stored
 * profile or types a name, email and phone. Each input handler writes into the fragment's fields
 * and then calls isFormValid, whose answer switches the submit button between
 * setSubmitButtonActive and setSubmitButtonPlain. onActivityCreated wires every view and sets
 * prefs, editor, border and viewModel, which later handlers rely on, so it needs the binding made
 * in onCreateView. Photo results arrive in onActivityResult and flow through attachmentAdapter's
 * listener into attachmentPaths.
 */
package app.adapters

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import id.zelory.compressor.Compressor
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.databinding.ContentFormBinding
import app.session.AppSession
import app.session.SessionManager.getAccessToken
import observers.ChangeObserver
import observers.UserSession
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.FeedBackQuestionMaster
import com.telsanor.barbeque.model.FeedbackQuestonsResponse
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The fragment itself is the click listener, outlet listener, question callback and attachment
 * callback. The same instance is therefore handed to views, the adapter, the question sheet and
 * AppSession.
 */
class FeedbackFragment : Fragment(), LocationOutLetListener, View.OnClickListener,
    FeedbackQuestionCallback, ItemsSelectionListener {

    /**
     * Built with this fragment. onActivityResult appends to the list from the adapter's getPaths
     * and reports it through the adapter's listener.
     */
    val attachmentAdapter = AttachmentAdapter(this)
    companion object {
        // Compared with a Failure result's code in onClick, and checked by three text watchers
        // before they re-validate.
        const val defaultCode = 0
    }
    /**
     * Written only by the message watcher. It stays null until the first edit, and isFormValid
     * treats null as missing.
     */
    var message: String? = null
    /**
     * Starts at 0, which isFormValid counts as no category chosen.
     */
    var selectedCategory = 0
    /**
     * 0 means no rating yet. The rating rows set it to 1 for bad, 2 for ok, 3 for good and 4 for
     * amazing.
     */
    var ratingIndex = 0
    var pendingText: String? = null
    /**
     * Taken from prefs in getBranchDetails or from a nearby outlet. It plays no part in
     * validation.
     */
    var cityName: String? = null
    /**
     * Set with branchName in getBranchDetails. It is passed to fetchQuestions, so it is still null
     * there if no outlet was picked.
     */
    var branchId: String? = null
    var branchName: String? = null
    /**
     * Both ids come from onFeedbackQuestionSelected. Only the question id is required by
     * isFormValid.
     */
    var feedbackQuestionId: Int? = null
    var feedbackTypeId: Int? = null
     /**
      * These three are filled by isFormValid, from either the profile or the inputs, and the
      * watchers reset them to empty when a field is cleared. The phone watcher checks
      * isInitialized before reading phoneNumber.
      */
     lateinit var name: String
     lateinit var email: String
     lateinit var phoneNumber: String
    /**
     * Set in onCreateView. Every handler dereferences it with !!, so none may run before the view
     * exists.
     */
    var binding: ContentFormBinding? = null
    /**
     * Kept so onActivityResult can dismiss the picker sheet once a photo arrives.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Built in onActivityCreated with a transparent window and a custom layout.
     */
    var progressDialog: Dialog? = null
    /**
     * Replaced wholesale by onItemsSelected each time the adapter reports its list.
     */
    val attachmentPaths = ArrayList<String>()
    /**
     * Target file for the camera shot. onSaveInstanceState and onCreate carry its path across
     * recreation, so the camera branch of onActivityResult can still read it with !!.
     */
    var imageFile: File? = null
    /**
     * Overwrites name, email and phone before checking them. With useSavedProfile true, the values
     * come from the profile and any exception is swallowed. Otherwise they come from the three
     * inputs.
     */
    fun isFormValid(): Boolean {
        if (useSavedProfile) {
            try {
                name = UserSession.getProfile()?.name.toString()
                phoneNumber = UserSession.getProfile()?.mobile_number.toString()
                // A profile without an email yields an empty string here, so the form stays
                // invalid until the guest switches to typed details.
                email = UserSession.getProfile()?.email ?: ""
            } catch (e: Exception) {

            }
        } else {
            name = binding!!.secondInput.text.toString()
            email = binding!!.inputText.text.toString()
            phoneNumber = binding!!.firstInput.text.toString()
        }
        Log.d("messagevalue", message.toString())
        // All eight checks must pass. For example, rating 3 with category 0 returns false, and the
        // button stays plain.
        return name.isNotEmpty() &&
                phoneNumber.isNotEmpty() &&
                !branchName.isNullOrEmpty() &&
                !message.isNullOrEmpty() &&
                feedbackQuestionId != null &&
                ratingIndex != 0 &&
                selectedCategory != 0 &&
                email.isNotEmpty()

    }
    /**
     * Creates an empty, uniquely named JPEG in the app's external Pictures folder for the camera
     * to write into. If there is no context, storageDir is null and createTempFile falls back to
     * the default temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile also appends its own random part, so two shots in the same second still
        // get different names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            absolutePath

        }
    }
    /**
     * The activity's private preferences. They are assigned in onActivityCreated on the line
     * before the AppSession listener is registered, so getBranchDetails can read them.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Used by onPause, onDestroyView and onDestroy to write FROM_FEEDBACK. Those callbacks
     * therefore rely on onActivityCreated having run.
     */
    lateinit var editor: SharedPreferences.Editor

    /** Whether the form has gone out; sending again from the form (app.click.ClickDispatcher2 kind 4) clears it. */
    var isSubmitted = false

    /** One of the four rating rows (1 bad to 4 amazing) is picked. */
    fun isRatingSelected(): Boolean = ratingIndex != 0

    /** Sends the form the way the submit button does. */
    fun submitFeedback() {
        // Runs the footer's click listener, which is installed at the end of onActivityCreated.
        binding!!.footerText.performClick()
    }

    /** Asks the guest to pick a rating before sending. */
    fun showRatingError() {
        android.widget.Toast.makeText(context, R.string.feedback_select_rating, android.widget.Toast.LENGTH_SHORT).show()
    }
    /**
     * The unselected submit style. Both colours pass through Compose's Color before use.
     */
    fun setSubmitButtonPlain() {
        // Keeps whatever background the footer currently has and only replaces the view's
        // background tint list, with white text.
        val strokeColor = ComposeColor(Color.parseColor("#FF4713")).toArgb()
        val textColor   = ComposeColor(Color.WHITE).toArgb()

        binding!!.footerText.setTextColor(textColor)

        binding!!.footerText.setBackgroundTintList(
            ColorStateList.valueOf(strokeColor)
        )
    }

    /**
     * Swaps in the square drawable resource and then tints it directly.
     */
    fun setSubmitButtonActive() {
        // Text always white for active
       binding!!.footerText.setTextColor(Color.WHITE)

        // Change bg
        binding!!.footerText.setBackgroundResource(
           R.drawable.delivery_add_button_square
        )

        // Tint runtime drawable
        val selectedColor = Color.parseColor("#FF4713")
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource.
        val drawable = binding!!.footerText.background.mutate()
        DrawableCompat.setTint(drawable, selectedColor)
    }
    /**
     * A single rounded drawable that is moved onto whichever rating row is picked. Each rating
     * branch clears the other rows first.
     */
    private lateinit var border: GradientDrawable
    /**
     * Scoped to this fragment, so its questions LiveData lives as long as the fragment.
     */
    lateinit var viewModel: FeedbackViewModel
    /**
     * When true, isFormValid reads the profile instead of the inputs. It is set false when the
     * profile lacks an email, and the check box flips it.
     */
    var useSavedProfile = true
    /**
     * The four rating labels that highlightRatingLabel colours. They are filled in
     * onActivityCreated.
     */
    private val ratingViews = ArrayList<View>()
    /**
     * Dispatches on the clicked view's id. One method serves the question dropdown, the four
     * rating rows, the attachment button and the two options inside the attachment sheet.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dropdown_menu, R.id.layout -> {
                // This registers a new observer on every tap. Loaded questions go to the first
                // commit's question sheet (ChangeObserver kind 6); the other branches do nothing.
                viewModel.questions.observe(viewLifecycleOwner, Observer { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            ChangeObserver(this, 6).onChanged(FeedbackQuestonsResponse(feedBackQuestionMaster = ArrayList(result.data!!)))
                        }

                        is NetworkResult.Error -> {
                        }

                        is NetworkResult.Failure -> {
                            if (result.code == defaultCode) {
                            }
                        }
                    }
                })
            }

            // Each rating branch clears the other four rows' backgrounds, puts border on its own
            // row, whitens its label, stores its index and then re-validates the form to style the
            // button.
            R.id.bad_layout -> {
                binding!!.bottomLayout.background = null
                binding!!.contentLayout.background = border
                binding!!.noteLayout.background = null
                binding!!.footerLayout.background = null
                binding!!.headerLayout.background = null
                highlightRatingLabel(binding!!.valueText)
                ratingIndex = 1
                if (isFormValid()) {
                    setSubmitButtonActive()
                } else {
                    setSubmitButtonPlain()
                }
            }

            // Same pattern as bad, with index 2.
            R.id.ok_layout -> {
                binding!!.bottomLayout.background = null
                binding!!.contentLayout.background = null
                binding!!.noteLayout.background = border
                binding!!.footerLayout.background = null
                binding!!.headerLayout.background = null
                highlightRatingLabel(binding!!.noteLabel)
                ratingIndex = 2
                if (isFormValid()) {
                    setSubmitButtonActive()
                } else {
                    setSubmitButtonPlain()
                }
            }

            // Same pattern as bad, with index 3.
            R.id.good_layout -> {
                binding!!.bottomLayout.background = null
                binding!!.contentLayout.background = null
                binding!!.noteLayout.background = null
                binding!!.footerLayout.background = border
                binding!!.headerLayout.background = null
                highlightRatingLabel(binding!!.statusText)
                ratingIndex = 3
                if (isFormValid()) {
                    setSubmitButtonActive()
                } else {
                    setSubmitButtonPlain()
                }
            }

            // Same pattern as bad, with index 4.
            R.id.amazing_layout -> {
                binding!!.bottomLayout.background = null
                binding!!.contentLayout.background = null
                binding!!.noteLayout.background = null
                binding!!.footerLayout.background = null
                binding!!.headerLayout.background = border
                highlightRatingLabel(binding!!.labelText)
                ratingIndex = 4
                if (isFormValid()) {
                    setSubmitButtonActive()
                } else {
                    setSubmitButtonPlain()
                }
            }

            // Builds a new sheet on every tap. Its gallery and camera options are routed back into
            // this onClick.
            R.id.add_attachment -> {
                // With no context, no sheet is made and the calls below do nothing.
                bottomSheetDialog = context?.let { BottomSheetDialog(it) }
                val view: View? =
                    activity?.layoutInflater?.inflate(R.layout.gallery_camera_bottom_sheet_dialog, null)
                if (view != null) {
                    bottomSheetDialog?.setContentView(view)
                }

                bottomSheetDialog?.show()
                val gallery = view?.findViewById<LinearLayout>(R.id.gallery_option)
                val camera = view?.findViewById<LinearLayout>(R.id.camera_option)
                gallery?.setOnClickListener(this)
                camera?.setOnClickListener(this)
            }

            R.id.camera_option -> {
                // The camera opens only for a non-empty access token. Otherwise the tap is
                // ignored.
                val token = getAccessToken()
                if (token != null) {
                    if (token.length > 0) {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // With no camera app able to handle the intent, nothing happens.
                        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                            // Create the File where the photo should go
                            var photoFile: File? = null
                            try {
                                // An IOException leaves photoFile null, so no camera is launched.
                                photoFile = createImageFile()
                            } catch (ex: IOException) {
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // The camera app needs a content URI through the FileProvider to
                                // write into this app's file. The authority must match the
                                // provider declared for the app.
                                val photoURI = FileProvider.getUriForFile(
                                    MainApplication.AppHelpers.getAppContext(),
                                    "com.telsanor.barbeque.fileprovider",
                                    photoFile
                                )
                                // Remembered so the result for request code 1 knows which file was
                                // written.
                                imageFile = photoFile
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                startActivityForResult(takePictureIntent, 1)
                            }
                        }
                    }
                }
            }

            // Checks the storage permission that fits the running SDK. If it is missing, this only
            // requests it, and the picker opens on a later tap once the permission is granted.
            R.id.gallery_option -> {
                // Check for the appropriate permission based on the Android SDK version
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13+ (READ_MEDIA_IMAGES)
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Requested through the activity with code 3, so the result goes to the
                        // activity's permission callback.
                        activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 3) }
                    } else {
                        val galleryIntent =
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        // Request code 2 selects the gallery branch in onActivityResult.
                        startActivityForResult(galleryIntent, 2)
                    }
                } else {
                    // Android 12 and lower (READ_EXTERNAL_STORAGE)
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        activity?.let {
                            ActivityCompat.requestPermissions(
                                it,
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                3
                            )
                        }
                    } else {
                        val galleryIntent =
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(galleryIntent, 2)
                    }
                }
            }
        }
    }


    /**
     * Compares by reference and casts each entry to TextView. Passing a view that is not in the
     * list greys all four labels.
     */
    fun highlightRatingLabel(view: TextView) {
        for (v in ratingViews) {
            if (v == view) {
                (v as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            } else {
                (v as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_text))
            }
        }
    }


    /**
     * A null branch keeps the previous branch, but the city is still re-read and the button
     * re-evaluated.
     */
    override fun getBranchDetails(branchmodule: Branche?) {
        if (branchmodule != null) {
            binding!!.totalText.text = branchmodule.branch_name
            branchName = branchmodule.branch_name.toString()
            branchId = branchmodule.branch_id.toString()
        }
        // The given default is used when SELECTED_CITY is absent, so cityName is never null after
        // this call.
        cityName = prefs.getString("SELECTED_CITY", "Banglore").toString()
        Log.d("SELECTED_CITY", cityName.toString())
        if (isFormValid()) {
            setSubmitButtonActive()
        } else {
            setSubmitButtonPlain()
        }
    }
    /**
     * Updates only cityName. Branch, question and button state are left unchanged.
     */
    override fun getNearByOutletDetails(outlet: NearBy?) {
        Log.d("nearby", outlet.toString())
        cityName = outlet?.city_name.toString()
    }
    /**
     * Casts the host to LandingActivity, so this fragment only works inside that activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideTopBarContainer()
        (activity as LandingActivity).hideHomeNameLayout()
        (activity as LandingActivity).hideBottomNavigation()
        // Created here rather than in onCreate, so no click handler may use viewModel before this
        // point.
        viewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)

        binding!!.titleText.setOnClickListener(this)
        binding!!.iconImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding!!.actionLayout.visibility = View.VISIBLE
        binding!!.rootLayout.visibility = View.GONE

        // Order matches the labels highlighted by good, amazing, ok and bad in onClick.
        ratingViews.add(binding!!.statusText)
        ratingViews.add(binding!!.labelText)
        ratingViews.add(binding!!.noteLabel)
        ratingViews.add(binding!!.valueText)
        // The form starts incomplete, so the button starts plain.
        setSubmitButtonPlain()
        progressDialog = Dialog(requireContext()).apply {
            setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false))
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
            }
        }
        // cornerRadius and the stroke width are in pixels.
        border = GradientDrawable()
        border.cornerRadius = 7f
        border.setStroke(2, MainApplication.AppHelpers.getAppContext().getColor(R.color.address_text_color))
        border.setColor(MainApplication.AppHelpers.getAppContext().getColor(R.color.bbq_orange))

        binding!!.bottomLayout.setOnClickListener(this)
        binding!!.noteLayout.setOnClickListener(this)
        binding!!.contentLayout.setOnClickListener(this)
        binding!!.footerLayout.setOnClickListener(this)
        binding!!.headerLayout.setOnClickListener(this)
        // Must come before addListener on the next line, because outlet callbacks read prefs.
        prefs   = requireActivity().getPreferences(Context.MODE_PRIVATE)
        AppSession.instance.addListener(this, isLaterTime = false, key = "feedbackfragment")
        editor = prefs.edit()
        // For a signed-in guest with a profile name, both the summary fields and the editable
        // inputs are filled from the profile.
        val token = getAccessToken()
        if (token != null) {
            if (token.length > 0) {
                if (UserSession.getProfile()?.name != null) {
                    val username = UserSession.getProfile()?.name
                    val mobNumber = UserSession.getProfile()?.mobile_number.toString()
                    val email = UserSession.getProfile()?.email ?: ""
                    binding!!.noteTitle.setText(username)
                    binding!!.secondInput.setText(username)
                    binding!!.amountTitle.setText(mobNumber)
                    binding!!.firstInput.setText(mobNumber)
                    binding!!.subtitleText.setText(email)
                    binding!!.inputText.setText(email)
                    // For example, a profile with a name and number but no email shows the
                    // editable row, hides the summary card and clears useSavedProfile. isFormValid
                    // then reads the prefilled inputs and waits for the guest to type an email.
                    if (email.isEmpty()) {
                        binding!!.rowLayout.setVisibility(View.VISIBLE)
                        binding!!.cardView.setVisibility(View.GONE)
                        useSavedProfile = false
                        if (isFormValid()) {
                            setSubmitButtonActive()
                        } else {
                            setSubmitButtonPlain()
                        }
                    }
                }
            }
        }

        binding!!.itemList.setAdapter(attachmentAdapter)

        // Acts only when the clicked view's id is edit_feedback. With cached questions it opens
        // the sheet. Otherwise it only starts a fetch and opens no sheet itself.
        binding!!.captionText.setOnClickListener { v->
            when (v.id) {
                R.id.edit_feedback -> {
                    val questions: List<FeedBackQuestionMaster>? = viewModel.questions.value?.data
                    if (!questions.isNullOrEmpty()) {
                        // open bottomsheet
                        FeedbackQuestionSheet().apply {
                            // The sheet gets its own copy of the list and reports the choice back
                            // through onFeedbackQuestionSelected.
                            this.questions = ArrayList(questions)
                            selectListener = this@FeedbackFragment
                        }.show(parentFragmentManager, "AllergyBottomSheet")
                    } else {
                        // fetch on demand
                        viewModel.fetchQuestions(branchId)
                    }
                }
            }
        }
        binding!!.leftIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The outlet chooser opens only for a non-empty token.
        binding!!.totalText.setOnClickListener { v->
            when (v.id) {
                R.id.select_outlet_text -> {
                    if (getAccessToken() != null && getAccessToken()!!.isNotEmpty()) {
                        // the activity's own outlet sheet, which the pick (ClickAction case 6) closes
                        (activity as LandingActivity).showLocationFragment()
                    }
                }
            }
        }
        binding!!.container.setOnClickListener(this)
        binding!!.rightIcon.setOnClickListener(this)
        // message is stored on every change. An empty note sets the plain style without running
        // isFormValid.
        binding!!.noteInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    message = s.toString()
                    setSubmitButtonPlain()
                } else {
                    message = s.toString()
                    if (isFormValid()) {
                        setSubmitButtonActive()
                    } else {
                        setSubmitButtonPlain()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Clearing the name stores an empty name. Non-empty text is not stored here, because
        // isFormValid reads the input itself when useSavedProfile is false.
        binding!!.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    name = s.toString()
                    setSubmitButtonPlain()
                } else {
                    if (defaultCode == 0) {
                        if (isFormValid()) {
                            setSubmitButtonActive()
                        } else {
                            setSubmitButtonPlain()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Same handling as the name watcher, plus the length filter set before edits.
        binding!!.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The length limit of 10 is set only once the stored phoneNumber already has 10
                // characters. An uninitialised phoneNumber is skipped.
                if (binding!!.firstInput.text.hashCode() == s.hashCode()) {
                    if (::phoneNumber.isInitialized && phoneNumber.length == 10) {
                        val maxLength = 10
                        val fArray = arrayOfNulls<InputFilter>(1)
                        fArray[0] = InputFilter.LengthFilter(maxLength)
                        binding!!.firstInput.filters = fArray
                    }
                }
            }

            // Clearing the phone stores an empty phoneNumber. Otherwise validation reads the input
            // text itself.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    phoneNumber = s.toString()
                    setSubmitButtonPlain()
                } else {
                    if (defaultCode == 0) {
                        if (isFormValid()) {
                            setSubmitButtonActive()
                        } else {
                            setSubmitButtonPlain()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Same handling as the name watcher, for the email input.
        binding!!.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    email = s.toString()
                    setSubmitButtonPlain()
                } else {
                    if (defaultCode == 0) {
                        if (isFormValid()) {
                            setSubmitButtonActive()
                        } else {
                            setSubmitButtonPlain()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Toggles between profile values and typed values before the ClickHandler call, then
        // re-validates with the new source.
        binding!!.checkBox.setOnClickListener {
            useSavedProfile = !useSavedProfile
            // the box also records the category the form needs (app.click.ClickHandler kind 7)
            app.click.ClickHandler(this, 7).onClick(it)
            if (isFormValid()) {
                setSubmitButtonActive()
            } else {
                setSubmitButtonPlain()
            }
        }
        // the first commit's submit handler: it checks the details, sends the form and shows the thank-you on the answer
        binding!!.footerText.setOnClickListener(app.listeners.ClickDispatcher2(this, 6))
        // Home on the thank-you: the home tab (app.listeners.ClickDispatcher3 kind 6); the form went out already
        binding!!.detailText.setOnClickListener(app.listeners.ClickDispatcher3(this, 6))
    }


    /**
     * The same false flag is written on pause, on view destroy and on destroy. commit writes it
     * synchronously, so it is stored before the fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        editor.putBoolean("FROM_FEEDBACK", false)
        editor.commit()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        editor.putBoolean("FROM_FEEDBACK", false)
        editor.commit()
    }

    override fun onPause() {
        super.onPause()
        editor.putBoolean("FROM_FEEDBACK", false)
        editor.commit()
    }

    /**
     * Request codes 1 and 2 match the camera and gallery launches in onClick. Any other code, or a
     * result that is not RESULT_OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {  // Camera
                if (resultCode == Activity.RESULT_OK) {
                    if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
                        bottomSheetDialog?.dismiss()
                    }

                    // Read before the coroutine starts. A recreated fragment gets this value back
                    // from saved state.
                    val captured = imageFile!!
                    // Compressor.compress runs inside lifecycleScope, so the path is added only
                    // after compression finishes and only while the fragment is alive.
                    lifecycleScope.launch {
                        val compressedFile = Compressor.compress(requireContext(), captured)

                        val path = compressedFile.absolutePath
                        val paths = attachmentAdapter.getPaths()
                        paths.add(path)

                        // The compressed copy's path is what gets reported and shown in the list.
                        attachmentAdapter.listener.onItemsSelected(paths)
                        attachmentAdapter.notifyDataSetChanged()
                    }
                }
            }
            2 -> { // Gallery
                if (resultCode == Activity.RESULT_OK) {
                    if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
                        bottomSheetDialog?.dismiss()
                    }

                    // These locals shadow the imageFile field and the data parameter. The camera
                    // target file is left as it was.
                    var imageFile: File? = null
                    val data: Uri? = data?.data
                    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

                    if (data != null) {
                        // Looks up the file system path of the picked image through the DATA
                        // column.
                        val cursor = context?.contentResolver?.query(data, filePathColumn, null, null, null)
                        if (cursor != null) {
                            cursor.moveToFirst()

                            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                            val filePath = cursor.getString(columnIndex)
                            cursor.close()

                            // A null path, for example from a source that does not report DATA,
                            // adds nothing.
                            if (filePath != null) {
                                imageFile = File(filePath)
                                val picked: File = imageFile

                                // The result of this call is discarded, and it runs off the main
                                // thread. The original file's path is the one that gets added.
                                lifecycleScope.launch { Compressor.compress(requireContext(), picked) }

                                val path = imageFile.absolutePath
                                val paths = attachmentAdapter.getPaths()
                                paths.add(path)

                                attachmentAdapter.listener.onItemsSelected(paths)
                                attachmentAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores the camera target, so a result arriving after recreation still finds the file.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("imageFile")?.let { imageFile = File(it) }
    }

    /**
     * Saves only the path. The file itself stays in the Pictures folder.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imageFile?.let { outState.putString("imageFile", it.absolutePath) }
    }

    /**
     * Inflated without attaching to the container, because the fragment manager attaches the
     * returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContentFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Replaces the stored paths with the full list the adapter reports rather than appending to
     * them.
     */
    override fun onItemsSelected(dataList: ArrayList<String>) {
        attachmentPaths.apply {
            clear()
            addAll(dataList)
        }    }
    /**
     * If either id is null, the !! throws inside the try. The question text is then already shown,
     * but the ids keep their old values and the button is not re-evaluated.
     */
    override fun onFeedbackQuestionSelected(question: FeedBackQuestionMaster) {
        try {
            binding!!.badgeText.text = question.feedBackQuestion
            feedbackTypeId = question.feedBackTypeId!!
            feedbackQuestionId = question.feedBackQuestionId!!
            if (isFormValid()) {
                setSubmitButtonActive()
            } else {
                setSubmitButtonPlain()
            }
        } catch (e: Exception) {
        }
        // Logged even when the ids above failed.
        Log.d("question", question.feedBackQuestion.toString())

    }
}
