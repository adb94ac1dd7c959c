/*
 * Runs the user profile screen inside LandingActivity. It loads the profile through
 * ProfileViewModel, fills the name, phone, email, birthday, anniversary, points, notification icon
 * and picture, and switches between a read-only layout and an edit layout that sends an
 * UpdateUserProfile. The access token from SessionManager decides the mode: an empty token
 * disables editing and photos and shows guest placeholders, while a non-empty token fetches the
 * profile. The picture path runs from a bottom sheet to the camera (request 1) or the gallery
 * (request 2, after permission request 3), then to onActivityResult, which compresses the image,
 * hands its path to the view model and uploads it; observeUploadedImageResponse finishes the
 * upload. Long steps show customProgressBar and block touches with FLAG_NOT_TOUCHABLE, and the
 * matching response handlers cancel both.
 */
package com.telsanor.barbeque.activity.Profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import app.adapters.LoyaltyPointsFragment
import flags.AppFlags
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.UpdateEmailResponse
import com.telsanor.barbeque.model.UpdateMobileNumber
import com.telsanor.barbeque.model.UpdateUserProfile
import com.telsanor.barbeque.model.UpdateUserResponse
import com.telsanor.barbeque.model.UploadProfilePictureResponse
import com.telsanor.barbeque.model.UserProfile
import app.session.AppSession
import com.telsanor.barbeque.sharedcode.Interfaces.EmailUpdate
import com.telsanor.barbeque.sharedcode.Interfaces.LoginCheckListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import observers.UserSession
import app.session.SessionManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import app.dialog.createProgressDialog
import app.dialog.isNetworkAvailable
import app.dialog.saveCurrentLandingFragment
import app.dialog.setEvent
import app.databinding.ProfileFragmentBinding
import com.telsanor.barbeque.main.MainApplication.AppHelpers
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils
import kotlinx.coroutines.runBlocking
import observers.UpdateMobileFragment
import app.viewmodel.ProfileViewModel
import app.viewmodel.deleteNotificationGuestUser
import app.viewmodel.getUser
import app.viewmodel.sendNotificationTokenToServer
import app.viewmodel.setProfilePicturePath
import app.viewmodel.updateUserProfile
import app.viewmodel.uploadProfilePicture

import de.hdodenhof.circleimageview.CircleImageView

import id.zelory.compressor.Compressor

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements every callback it uses, so it passes itself as the click handler, the date picker
 * callback, the login, mobile and email dialog callback and the keyboard layout listener.
 */
class ProfileFragment : Fragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener, LoginGlobalCallback, ViewTreeObserver.OnGlobalLayoutListener, UpdateMobileFragment.UpdateMobileCallback,EmailUpdate {

    /**
     * Keeps the last toast from the update-response observer so onDestroyView can cancel it; it
     * starts as an empty Toast so it is never null once the activity is created.
     */
    var toast: Toast? = null

    companion object {
        /**
         * Returns a plain instance with no arguments; every setting comes later through
         * setLoginListener or the session singletons.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * The last profile received from viewModel.userProfile. updateProfile and the email dialog read
     * from it, so it stays null for guests and until the first response arrives.
     */
    private var userProfileInfo: UserProfile? = null
    /**
     * Mirrors the bell icon and is sent as the notification flag in UpdateUserProfile.
     * setupUserData sets it from the server's notification_enabled, and onResume and
     * toggleNotificationButton set it from the system setting, so whichever runs last wins.
     */
    private var isNotificationEnabled: Boolean = true
    /**
     * Set through setLoginListener; used only after a successful login to show the cart icon in
     * the top bar.
     */
    private var loginCheckListener: LoginCheckListener? = null

    /**
     * Full opacity marks a field holding real data; disabledAlpha dims placeholders and
     * guest-disabled buttons.
     */
    val enabledAlpha = 1.0f
    val disabledAlpha = 0.4f
    /**
     * Scoped to this fragment and created in onActivityCreated before init, which needs it for
     * getUser and the profile observer.
     */
    private lateinit var viewModel: ProfileViewModel
    /**
     * Shared by launchCalendar and onDateSet, so each picker opens on the last chosen date, or on
     * today before any choice.
     */
    private lateinit var mCalendar: Calendar
    /**
     * Only one of the two date flags is true at a time. onDateSet reads the flag to know which
     * field receives the chosen date, then clears it.
     */
    private var IS_BIRTHDAY_CLICKED: Boolean = false
    private var IS_ANNIVERSARY_CLICKED: Boolean = false
    /**
     * True between tapping edit and tapping update. While it is true the points link shows a toast
     * instead of opening the loyalty screen.
     */
    private var IS_IN_EDITABLE_MODE: Boolean = false

    /**
     * Tells the upload observer which local file to show: currentPhotoPath for a camera shot,
     * imageGalleryPath for a gallery pick.
     */
    var IS_IMAGE_CAPTURED_FROM_CAMERA: Boolean = true
    /**
     * Absolute path of the uncompressed camera file, set by createImageFile.
     */
    var currentPhotoPath: String? = null
    /**
     * The file the camera app writes into; onActivityResult compresses it for request 1.
     */
    private var imageFile: File? = null
    /**
     * Path of the compressed copy of the picked gallery image.
     */
    private var imageGalleryPath: String? = null
    /**
     * A new sheet is built on each photo tap. It is dismissed after a gallery result or a
     * successful upload.
     */
    var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Loading dialog shown by init and before uploads. Cancelling it is always paired with
     * clearing FLAG_NOT_TOUCHABLE on the window.
     */
    var customProgressBar: Dialog? = null

    /** The screen's views under the names the shared profile-update observer reads. */
    lateinit var binding: ProfileFragmentBinding

    /**
     * Inflates the layout and binds it once. binding is assigned only here, so it must not be read
     * before the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.profile_fragment, container, false)
        binding = ProfileFragmentBinding.bind(view)
        return view
    }

    /**
     * Order matters here: the calendar and view model must exist before init, because init calls
     * getUser and observes userProfile. Listeners are attached only after init has set the enabled
     * state for guest or member.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host is cast to LandingActivity on the next lines to hide the bottom navigation and
        // the name/points bar, so this screen only works inside that activity.
        toast = Toast(requireContext())

        (activity as LandingActivity).hideBottomNavigationView()
        customProgressBar = requireContext().createProgressDialog()
        (activity as LandingActivity).makeNamePointsLayoutGone()
        mCalendar = Calendar.getInstance()
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)


        init()
        requireView().findViewById<AppCompatButton>(R.id.profileEdit).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.buttonImageEdit).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.profileUpdate).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.birthday).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.anniversary).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.profileBackButton).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.calendarIconProfileBirthday).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.calendarIconAnniversary).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.pointsValueGuestUser).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.phoneNumberEditText).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.emailEditText).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.notificationEdit).setOnClickListener(this)
        // setOnClickListener makes a view clickable again, so the two date fields are switched
        // back to not clickable here. They become clickable only when the user enters edit mode.
        requireView().findViewById<TextView>(R.id.birthday).setClickable(false)
        requireView().findViewById<TextView>(R.id.anniversary).setClickable(false)
        requireView().findViewById<TextView>(R.id.pointsValue).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.profileImage).setOnClickListener(this)

        // A null or empty locality shows a dimmed "not updated" text; any other value is shown at
        // its normal opacity.
        val locationValue = AppSession.instance.locality
        if (locationValue == "" || locationValue == null) {
            requireView().findViewById<TextView>(R.id.location).text = getString(R.string.profile_location_not_updated_text)
            requireView().findViewById<TextView>(R.id.location).alpha = disabledAlpha
        } else {
            requireView().findViewById<TextView>(R.id.location).text = locationValue
        }

        observeUploadedImageResponse()

        // Fires after onLoginSuccess asks the view model to delete the guest notification
        // registration. A 200 or 201 code then registers the notification token for the logged-in
        // user; any other code is only logged.
        viewModel.resultCode.observe(this.viewLifecycleOwner, Observer<Int> { integer ->
            if (integer != null && (integer == 200 || integer == 201)) {
                Log.d("ProfileFragment", "Deleted for Guest User, called sendNotificationTokenToServer ")
                viewModel.sendNotificationTokenToServer()
            } else {
                Log.d("ProfileFragment", "Deleted for Guest User failed in ProfileFragment")
            }
        })

        // The token-creation response is observed, but the handler does nothing with it.
        viewModel.createTokenResponse.observe(this.viewLifecycleOwner, object : Observer<CreateTokenResponse> {
            override fun onChanged(value: CreateTokenResponse?) {
            }
        })

        // Runs when the profile update succeeds. It logs the event, locks the date fields, shows
        // the server message, returns the layout to read-only mode, and copies the typed name into
        // the header, the profile singleton and shared preferences.
        viewModel.updateUserResponse.observe(this.viewLifecycleOwner, object : Observer<UpdateUserResponse> {
            override fun onChanged(response: UpdateUserResponse?) {
                response?.let { response ->

                    setEvent(getString(R.string.update_profile_status),
                            getString(R.string.update_profile__success_status),
                            getString(R.string.profile_event))


                    // Re-locks the dates in case the response arrives after edit mode was left
                    // some other way; the update button has already locked them once.
                    requireView().findViewById<TextView>(R.id.birthday).setClickable(false)
                    requireView().findViewById<TextView>(R.id.anniversary).setClickable(false)

                    toast = Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG)
                    toast?.show()
                    requireView().findViewById<TextView>(R.id.profileName)?.let { view ->
                        view.text = getString(R.string.profile_user_name, requireView().findViewById<EditText>(R.id.profileNameEditText).text.toString())
                    }
                    // savedName must follow the new name so the next edit session prefills it.
                    savedName = requireView().findViewById<EditText>(R.id.profileNameEditText).text.toString()
                    // Must run before the keyboard is hidden and the header is rewritten, because
                    // it moves the saved text from the edit fields into the read-only labels.
                    changeUIAfterProfileUpdate()
                    hideSoftKeyBoard(requireView().findViewById<EditText>(R.id.profileNameEditText))
                    // Updates the singleton so setUserProfileHeader shows the new name next time
                    // the screen is built.
                    UserProfileSingleton.getUserProfileInstance().userProfileData?.name = savedName
                    val name = requireView().findViewById<EditText>(R.id.profileNameEditText).text.toString()
                    // The header greets by first word: "Asha Rao" splits into ["Asha", "Rao"] and
                    // shows "Asha". split always returns at least one element, so index 0 exists
                    // even for a name with no spaces.
                    val userNameArr = name.split(" ")
                    requireView().findViewById<TextView>(R.id.profileUsername).text = getString(R.string.profile_screen_header, userNameArr[0])
                    SharedPrefsUtils.setStringPreference(requireContext(), "user_name", requireView().findViewById<EditText>(R.id.profileNameEditText).text.toString())
                }
            }
        })
    }


    /**
     * Sets the header, starts the loading state, styles the edit and photo controls for guest or
     * member, then either requests the profile or fills placeholders. It also subscribes to
     * userProfile. onLoginSuccess calls it again after a login.
     */
    private fun init() {
        setUserProfileHeader()
        customProgressBar?.show()
        // Blocks all touches until the profile or the placeholders are in place.
        // setPlaceHolderTextForViews and the Glide listener in setupUserData lift the block.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val token = SessionManager.getAccessToken()
        // Only a non-null empty token counts as a guest here. For example, token "" disables the
        // buttons and then shows placeholders; token null keeps the buttons enabled but still
        // shows placeholders below; token "abc" enables the buttons and fetches the profile.
        if (token != null && token.isEmpty()) {
            requireView().findViewById<AppCompatButton>(R.id.profileEdit).isEnabled = false
            requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).isEnabled = false
            requireView().findViewById<ImageView>(R.id.plusAddPhoto).setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color_transparent_40), PorterDuff.Mode.MULTIPLY)
            requireView().findViewById<ImageView>(R.id.profileEditIcon).setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color_transparent_40), PorterDuff.Mode.MULTIPLY)
            requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).alpha = disabledAlpha
            requireView().findViewById<AppCompatButton>(R.id.profileEdit).alpha = disabledAlpha
            requireView().findViewById<TextView>(R.id.pointsValue).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.pointsValueGuestUser).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatButton>(R.id.profileEdit).isEnabled = true
            requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).isEnabled = true
            requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).alpha = enabledAlpha
            requireView().findViewById<AppCompatButton>(R.id.profileEdit).alpha = enabledAlpha
            requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).setTextColor(ContextCompat.getColor(requireContext(), R.color.main_app_color_80_opacity))
            requireView().findViewById<ImageView>(R.id.plusAddPhoto).setColorFilter(ContextCompat.getColor(requireContext(), R.color.main_app_color_80_opacity), PorterDuff.Mode.MULTIPLY)
            requireView().findViewById<ImageView>(R.id.profileEditIcon).setColorFilter(ContextCompat.getColor(requireContext(), R.color.main_app_color), PorterDuff.Mode.MULTIPLY)
            requireView().findViewById<AppCompatButton>(R.id.profileEdit).setTextColor(ContextCompat.getColor(requireContext(), R.color.main_app_color))
        }
        // Only a non-empty token fetches the profile. A null or empty token goes straight to
        // placeholders, which also end the loading state.
        if (token != null && token.isNotEmpty()) {
            viewModel.getUser()
        } else {
            setPlaceHolderTextForViews()
        }

        // A non-null profile is stored in userProfileInfo before setupUserData runs, so both hold
        // the same object. A null emission falls back to the guest placeholders.
        viewModel.userProfile.observe(viewLifecycleOwner, object : Observer<UserProfile> {
            override fun onChanged(profile: UserProfile?) {
                profile?.let {
                    userProfileInfo = it
                    setupUserData(it)
                } ?: run {
                    setPlaceHolderTextForViews()
                }
            }
        })
    }

    /**
     * Cancels any pending toast so it does not keep showing after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toast?.let {
            it.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Reports the screen to Firebase Analytics under this class's simple name.
            AppHelpers.getFirebaseAnalytics().setCurrentScreen(it, getString(R.string.firebabse_user_profile_screen_name), ProfileFragment::class.java.simpleName)
        }
        (view?.viewTreeObserver)?.addOnGlobalLayoutListener(this)

        // Re-syncs the bell with the system setting each time the screen returns, for example
        // after coming back from the notification settings. isNotificationAllowed returns null
        // only without a context, so the !! relies on the fragment being attached while it is
        // resumed.
        val notification = isNotificationAllowed()!!
        if (notification) {
            isNotificationEnabled = true
            requireView().findViewById<ImageButton>(R.id.notificationEdit).setImageResource(R.drawable.notification_on)
        } else {
            isNotificationEnabled = false
            requireView().findViewById<ImageButton>(R.id.notificationEdit).setImageResource(R.drawable.notification_off)
        }
    }

    /**
     * Removes the layout listener that onResume added, so keyboard checks run only while the
     * screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        (view?.viewTreeObserver)?.removeOnGlobalLayoutListener(this)
    }

    /**
     * The listener is kept for onLoginSuccess, which asks it to show the cart icon.
     */
    fun setLoginListener(loginListener: LoginCheckListener) {
        this.loginCheckListener = loginListener
    }

    /**
     * Builds a new bottom sheet with gallery and camera rows. Both rows send their taps to onClick
     * through this fragment. With no context the dialog stays null and nothing is shown.
     */
    private fun displayCameraGallerySheet() {

        mBottomSheetDialog = context?.let { BottomSheetDialog(it) }
        val sheetView = activity?.layoutInflater?.inflate(R.layout.gallery_camera_bottom_sheet_dialog, null)
        sheetView?.let {
            mBottomSheetDialog?.setContentView(it)
        }
        mBottomSheetDialog?.show()

        // These lookups return null when the sheet could not be inflated, and then no listener is
        // attached.
        val galleryLayout: LinearLayout? = sheetView?.findViewById(R.id.gallery_option)
        val cameraLayout: LinearLayout? = sheetView?.findViewById(R.id.camera_option)

        galleryLayout?.setOnClickListener(this)
        cameraLayout?.setOnClickListener(this)
    }

    /**
     * Greets with the first word of the singleton's name. The literal text "null" is treated the
     * same as a missing name, and both fall back to the guest name.
     */
    private fun setUserProfileHeader() {
        val profileName = UserProfileSingleton.getUserProfileInstance().userProfileData?.name
        if (profileName != "null" && profileName != null) {
            // view may still be null here, and then the header is simply left unchanged.
            profileName.split(" ").let { nameSplit ->
                view?.findViewById<TextView>(R.id.profileUsername)?.let { topName ->
                    topName.text = getString(R.string.profile_screen_header, nameSplit[0])
                }
            }
        } else {
            val name = getString(R.string.guest_user_name)
            view?.findViewById<TextView>(R.id.profileUsername)?.let { topName ->
                topName.text = getString(R.string.profile_screen_header, name)
            }
        }
    }

    /**
     * Fills the guest state: generic labels at low opacity, the guest name and the placeholder
     * picture. It also ends the loading state that init started, by lifting the touch block and
     * cancelling the dialog.
     */
    private fun setPlaceHolderTextForViews() {
        requireView().findViewById<TextView>(R.id.phone).text = getString(R.string.phone)
        requireView().findViewById<TextView>(R.id.phone).alpha = disabledAlpha
        requireView().findViewById<TextView>(R.id.email).text = getString(R.string.email)
        requireView().findViewById<TextView>(R.id.email).alpha = disabledAlpha
        requireView().findViewById<TextView>(R.id.birthday).text = getString(R.string.birthday)
        requireView().findViewById<TextView>(R.id.birthday).alpha = disabledAlpha
        requireView().findViewById<TextView>(R.id.anniversary).text = getString(R.string.anniversary)
        requireView().findViewById<TextView>(R.id.anniversary).alpha = disabledAlpha
        var guestUserName = getString(R.string.guest_user_name)
        requireView().findViewById<TextView>(R.id.profileName).text = getString(R.string.profile_user_name, guestUserName)
        requireView().findViewById<CircleImageView>(R.id.profileImage).setImageResource(R.drawable.profile_placeholder_image)
        requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_transparent_40))
        requireView().findViewById<AppCompatButton>(R.id.profileEdit).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))

        // Lifting the block here lets guests use the screen right away, because no profile request
        // is made for them.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        customProgressBar?.cancel()
    }

    /**
     * The name last confirmed by the server or by a successful update; setTextForAllEditText
     * prefills the edit field from it.
     */
    var savedName: String? = null
    /**
     * Fills the read-only fields from a profile. The picture is read from userProfileInfo, which
     * the observer has just set to the same object as userData. Each text field shows the value at
     * full opacity, or a dimmed "add" prompt when the value is missing.
     */
    private fun setupUserData(userData: UserProfile) {
        // With a picture URL, the edit-picture layout replaces the add-photo button and Glide
        // loads the image. Without one, the add button and the placeholder picture are shown.
        if (userProfileInfo?.profile_picture != null) {
            requireView().findViewById<LinearLayout>(R.id.imageEditLayout).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.plusAddPhoto).visibility = View.GONE

            // Both Glide outcomes end the loading state. Returning false lets Glide go on with its
            // own handling of the target.
            var listener: RequestListener<Drawable> = object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {

                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    customProgressBar?.cancel()

                    // A failed load reverts to the add-photo button and the placeholder, so the
                    // user can upload again.
                    requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.buttonImageEdit).visibility = View.GONE

                    requireView().findViewById<CircleImageView>(R.id.profileImage).setImageResource(R.drawable.profile_placeholder_image_1)
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    customProgressBar?.cancel()
                    return false
                }
            }

            // The placeholder shows while loading. centerCrop fills the circular view without
            // stretching the image.
            Glide.with(this).load(userProfileInfo?.profile_picture)
                    .placeholder(R.drawable.profile_placeholder_image_1)
                    .centerCrop()
                    .listener(listener).into(requireView().findViewById<CircleImageView>(R.id.profileImage))

        } else {
            requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.buttonImageEdit).visibility = View.GONE
            requireView().findViewById<CircleImageView>(R.id.profileImage).setImageResource(R.drawable.profile_placeholder_image_1)
        }

        // Any non-null email is shown as is. A null email shows the add_email prompt dimmed.
        if (userData.email != null) {
            requireView().findViewById<TextView>(R.id.email).text = userData.email
            requireView().findViewById<TextView>(R.id.email).alpha = enabledAlpha
        } else {
            requireView().findViewById<TextView>(R.id.email).text = getString(R.string.add_email)
            requireView().findViewById<TextView>(R.id.email).alpha = disabledAlpha
        }

        val countryCode: String? = userData.country_code
        val mobileNumber: Long? = userData.mobile_number
        // Joins country code and number with one space. For example, "+91" and 9876543210 give
        // "+91 9876543210"; a null part appears as the text "null".
        requireView().findViewById<TextView>(R.id.phone).text = String.format(countryCode + " " + mobileNumber)
        requireView().findViewById<TextView>(R.id.phone).alpha = enabledAlpha

        // The server date "1990-05-21" is shown as "21/May/1990". The output format uses Locale.US
        // so the month name is always English, which updateProfile needs to parse it back. Null
        // and empty dates both show the add_birthday prompt.
        if (userData.date_of_birth != null) {
            if (userData.date_of_birth != "") {
                val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = parser.parse(userData.date_of_birth)
                val sdf1 = SimpleDateFormat("dd/MMM/yyyy", Locale.US)

                val yourDate = sdf1.format(date)
                requireView().findViewById<TextView>(R.id.birthday).text = yourDate
                requireView().findViewById<TextView>(R.id.birthday).alpha = enabledAlpha
            } else {
                requireView().findViewById<TextView>(R.id.birthday).text = getString(R.string.add_birthday)
                requireView().findViewById<TextView>(R.id.birthday).alpha = disabledAlpha
            }
        } else {
            requireView().findViewById<TextView>(R.id.birthday).text = getString(R.string.add_birthday)
            requireView().findViewById<TextView>(R.id.birthday).alpha = disabledAlpha
        }
        // Uses the same conversion and fallback as the birthday, with the add_anniversary prompt.
        if (userData.anniversary_date != null) {
            if (userData.anniversary_date != "") {
                val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = parser.parse(userData.anniversary_date)
                val sdf1 = SimpleDateFormat("dd/MMM/yyyy", Locale.US)
                val yourDate = sdf1.format(date)

                requireView().findViewById<TextView>(R.id.anniversary).text = yourDate
                requireView().findViewById<TextView>(R.id.anniversary).alpha = enabledAlpha
            } else {
                requireView().findViewById<TextView>(R.id.anniversary).text = getString(R.string.add_anniversary)
                requireView().findViewById<TextView>(R.id.anniversary).alpha = disabledAlpha
            }
        } else {
            requireView().findViewById<TextView>(R.id.anniversary).text = getString(R.string.add_anniversary)
            requireView().findViewById<TextView>(R.id.anniversary).alpha = disabledAlpha
        }
        // A non-null name becomes savedName for later editing. A null name shows the guest name
        // and leaves savedName unchanged.
        if (userData.name != null) {
            savedName = userData.name
            requireView().findViewById<TextView>(R.id.profileName).text = getString(R.string.profile_user_name, savedName)
        } else {
            var guestUserName = getString(R.string.guest_user_name)
            requireView().findViewById<TextView>(R.id.profileName).text = getString(R.string.profile_user_name, guestUserName)
        }

        // Only the value 1 counts as enabled; null or any other number turns the bell off.
        if (userData.notification_enabled == null || userData.notification_enabled != 1) {
            isNotificationEnabled = false
            requireView().findViewById<ImageButton>(R.id.notificationEdit).setImageResource(R.drawable.notification_off)
        } else {
            isNotificationEnabled = true
            requireView().findViewById<ImageButton>(R.id.notificationEdit).setImageResource(R.drawable.notification_on)
        }
        // Shows the loyalty points as plain text.
        requireView().findViewById<TextView>(R.id.pointsValue).text = userData.bbq_points.toString()
    }

    /**
     * Starts the camera only when some app can handle ACTION_IMAGE_CAPTURE and an output file
     * could be created; otherwise the tap does nothing. The result comes back to onActivityResult
     * with request code 1.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // An IOException becomes null, which skips the launch below.
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // FileProvider turns the file into a content URI the camera app may write to.
                    // The authority string must match the provider declared for the app.
                    val photoURI: Uri = FileProvider.getUriForFile(
                            MainApplication.appContext,
                            "com.telsanor.barbeque.fileprovider",
                            it
                    )
                    // Kept so onActivityResult knows which file to compress, because a camera
                    // result that uses EXTRA_OUTPUT carries no data of its own.
                    imageFile = photoFile

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 1)
                }
            }
        }
    }


    /**
     * Handles the camera result (request 1) and the gallery result (request 2). Both compress the
     * image, store the compressed path in the view model, switch the photo buttons to edit mode
     * and upload when online. Only a cancelled camera capture is handled separately.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // runBlocking waits on the calling thread until the compressed copy of the camera file
            // exists. imageFile was set just before the camera was launched.
            val file = runBlocking { Compressor.compress(requireContext(), imageFile!!) }
            // The view model keeps this path for uploadProfilePicture, so it must be set before
            // the upload call.
            viewModel.setProfilePicturePath(file.absolutePath)

            requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.plusAddPhoto).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.buttonImageEdit).visibility = View.VISIBLE

            // When offline, the compressed path stays in the view model, the buttons already show
            // edit mode and only a toast appears; no upload starts.
            if (isNetworkAvailable(context))
            {

                activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                // Blocks touches while uploading; observeUploadedImageResponse lifts the block on
                // both success and failure.
                customProgressBar?.show()
                viewModel.uploadProfilePicture()
            }else
            {
                Toast.makeText(context, getString(R.string.network_not_available), Toast.LENGTH_LONG).show()

            }

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            // The gallery result closes the sheet right away. The camera path leaves it open until
            // the upload observer dismisses it.
            mBottomSheetDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }

            // Resolves the picked content URI to a file path through the MediaStore DATA column,
            // because Compressor is given a File.
            val selectedImage: Uri? = data?.data
            val filePathColumn: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null


            selectedImage?.let { uri ->
                cursor = context?.contentResolver?.query(uri, filePathColumn, null, null, null)

                // An empty cursor or a missing column gives index -1 and a null path. In that case
                // no compressed path is stored, but the buttons still switch and an upload is
                // still requested.
                cursor?.let { cursorData ->
                    val columnIndex = if (cursorData.moveToFirst()) cursorData.getColumnIndex(filePathColumn[0]) else -1
                    val picturePath = if (columnIndex >= 0) cursorData.getString(columnIndex) else null
                    // Shows the picked image at once, before any upload.
                    requireView().findViewById<CircleImageView>(R.id.profileImage).setImageBitmap(BitmapFactory.decodeFile(picturePath))
                    cursorData.close()
                    picturePath?.let { path ->
                        val file = File(path)
                        // The compressed copy is kept in imageGalleryPath so the upload observer
                        // can show it.
                        val fileCompressed = runBlocking { Compressor.compress(requireContext(), file) }
                        viewModel.setProfilePicturePath(fileCompressed.absolutePath)
                        imageGalleryPath = fileCompressed.absolutePath
                    }
                    requireView().findViewById<AppCompatButton>(R.id.buttonAddPhoto).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.plusAddPhoto).visibility = View.GONE
                    requireView().findViewById<AppCompatButton>(R.id.buttonImageEdit).visibility = View.VISIBLE

                    if (isNetworkAvailable(context))
                    {
                        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                        customProgressBar?.show()
                        viewModel.uploadProfilePicture()
                    }else
                    {
                        Toast.makeText(context, getString(R.string.network_not_available), Toast.LENGTH_LONG).show()

                    }

                }

            }


        } else if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            // User cancelled the image capture
            if (customProgressBar != null && (customProgressBar?.isShowing)!!) {
                // Lifts the touch block only when the dialog is showing, then cancels the dialog
                // either way.
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            customProgressBar?.cancel()
        }
    }

    /**
     * Listens for the upload result. A non-null response shows the local image, ends the loading
     * state, confirms with a toast and closes the sheet. A null response ends the loading state
     * and shows the failure toast.
     */
    private fun observeUploadedImageResponse() {
        viewModel.uploadPictureResponse.observe(viewLifecycleOwner, object : Observer<UploadProfilePictureResponse> {
            override fun onChanged(response: UploadProfilePictureResponse?) {
                response?.let { response ->


                    if (IS_IMAGE_CAPTURED_FROM_CAMERA) {
                        // The camera branch shows the original uncompressed file from
                        // currentPhotoPath, not the compressed copy that was uploaded.
                        Glide.with(this@ProfileFragment).load(currentPhotoPath)
                                .centerCrop().into(requireView().findViewById<CircleImageView>(R.id.profileImage))
                    } else {
                        // The gallery branch shows the compressed copy.
                        Glide.with(this@ProfileFragment).load(imageGalleryPath)
                                .centerCrop().into(requireView().findViewById<CircleImageView>(R.id.profileImage))
                    }

                    customProgressBar?.cancel()
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    Toast.makeText(context, getString(R.string.profile_picture_upload_success), Toast.LENGTH_LONG).show()

                    // The sheet may still be open after a camera capture, so it is closed here.
                    if (mBottomSheetDialog != null) {
                        mBottomSheetDialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                    }
                } ?: run {
                    customProgressBar?.cancel()
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    Toast.makeText(context, getString(R.string.profile_picture_upload_failure), Toast.LENGTH_LONG).show()
                }

            }
        })
    }


    /**
     * Creates a uniquely named .jpg in the app's external Pictures folder. The name is "JPEG_"
     * plus a yyyyMMdd_HHmmss timestamp, and createTempFile appends random digits. If the folder is
     * null, File.createTempFile falls back to the system temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Stores the absolute path as a side effect, for the upload observer.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }


    /**
     * Routes every tap on the screen and the bottom sheet. The photo, edit, date, camera and
     * gallery actions do nothing unless the access token is non-null and non-empty. Update needs
     * only a network connection.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // The add button, the edit button and the picture itself all open the same camera or
            // gallery sheet.
            R.id.buttonAddPhoto, R.id.buttonImageEdit, R.id.profileImage -> {
                val token = SessionManager.getAccessToken()
                token?.let {
                    if (token.isNotEmpty()) {
                        displayCameraGallerySheet()
                    }
                }
            }
            // Enters edit mode: it shows the name editor, prefills the edit fields, makes the
            // dates tappable and replaces the edit button with update.
            R.id.profileEdit -> {

                val token = SessionManager.getAccessToken()
                token?.let {
                    if (it.isNotEmpty()) {
                        IS_IN_EDITABLE_MODE = true
                        makeEditableFieldsVisible()
                        setTextForAllEditText()

                        requireView().findViewById<TextView>(R.id.birthday).setClickable(true)
                        requireView().findViewById<TextView>(R.id.anniversary).setClickable(true)
                        requireView().findViewById<AppCompatButton>(R.id.profileEdit).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.profileEditIcon).visibility = View.GONE
                        requireView().findViewById<AppCompatButton>(R.id.profileUpdate).visibility = View.VISIBLE
                    }
                }
            }

            // The text and the calendar icon both open the picker. The flags tell onDateSet to
            // write into the birthday field.
            R.id.birthday, R.id.calendarIconProfileBirthday -> {
                val token = SessionManager.getAccessToken()
                token?.let {
                    if (it.isNotEmpty()) {
                        IS_BIRTHDAY_CLICKED = true
                        IS_ANNIVERSARY_CLICKED = false
                        launchCalendar()
                    }
                }
            }

            // Same as the birthday case, but onDateSet is steered to the anniversary field.
            R.id.anniversary, R.id.calendarIconAnniversary -> {
                val token = SessionManager.getAccessToken()
                token?.let {
                    if (it.isNotEmpty()) {
                        IS_ANNIVERSARY_CLICKED = true
                        IS_BIRTHDAY_CLICKED = false
                        launchCalendar()
                    }
                }
            }

            // Leaves edit mode and locks the dates before updateProfile runs, so they stay reset
            // even when updateProfile rejects an empty name.
            R.id.profileUpdate -> {
                if (isNetworkAvailable(getContext())) {
                    IS_IN_EDITABLE_MODE = false
                    requireView().findViewById<TextView>(R.id.birthday).setClickable(false)
                    requireView().findViewById<TextView>(R.id.anniversary).setClickable(false)
                    updateProfile()
                } else {
                    Toast.makeText(getContext(), getString(R.string.network_not_available), Toast.LENGTH_LONG).show()
                }
            }
            // May only flip the icon, or may open the system settings; see
            // toggleNotificationButton.
            R.id.notificationEdit -> {
                toggleNotificationButton()
            }
            // Leaves through the host activity's back handling.
            R.id.profileBackButton -> {
                (activity as LandingActivity).onBackPressed()
            }
            // The guest points link disables itself so repeated taps cannot open several logins.
            // makePointsGuestClickable turns it back on.
            R.id.pointsValueGuestUser -> {
                requireView().findViewById<TextView>(R.id.pointsValueGuestUser).setClickable(false)

                // Passes this fragment as the login callback, so onLoginSuccess or onLoginFailed
                // receives the outcome.
                CommonUtils.showLoginFragment(context as Activity, this)
            }
            // The mobile dialog reports back through onSuccess or onFailure on this fragment.
            R.id.phoneNumberEditText -> {
                CommonUtils.showUpdateMobileFragment(getContext(), this)
            }
            R.id.emailEditText -> {
                // Passes the stored country code and number to the email dialog. Both are null
                // until a profile has loaded.
                CommonUtils.showEmailUpdateFragment(getContext(),this ,   userProfileInfo?.country_code,userProfileInfo?.mobile_number  )
            }
            // Outside edit mode, opens the loyalty screen with FROM_PROFILE set. In edit mode it
            // asks the user to save first.
            R.id.pointsValue -> {

                if (!IS_IN_EDITABLE_MODE) {
                    val fragment = LoyaltyPointsFragment()
                    val bundle = Bundle()
                    // Records the current landing fragment before it is replaced.
                    saveCurrentLandingFragment(activity as LandingActivity)
                    bundle.putBoolean("FROM_PROFILE", true)
                    fragment.arguments = bundle
                    // inTransaction commits without adding to the back stack.
                    activity?.supportFragmentManager?.inTransaction {
                        replace(R.id.landingFragmentContainer, fragment)
                    }
                }else
                {
                    Toast.makeText(getContext(), getString(R.string.save_changes_loyalty_profile), Toast.LENGTH_LONG).show()
                }
            }
            // Marks the source as the camera before launching, so the upload observer shows
            // currentPhotoPath.
            R.id.camera_option -> {
                val token = SessionManager.getAccessToken()
                token?.let {
                    if (it.isNotEmpty()) {
                        IS_IMAGE_CAPTURED_FROM_CAMERA = true
                        dispatchTakePictureIntent()
                    }
                }
            }

            // Picks from the gallery. Without WRITE_EXTERNAL_STORAGE it requests the permission
            // with code 3 and resumes in onRequestPermissionsResult.
            R.id.gallery_option -> {
                val token = SessionManager.getAccessToken()
                token?.let {
                    if (it.isNotEmpty()) {
                        if (ContextCompat.checkSelfPermission(requireContext(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {

                            val requiredPermissions = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            activity?.let {
                                // The fragment's own requestPermissions is used, so the result is
                                // delivered to this fragment's onRequestPermissionsResult.
                                requestPermissions(requiredPermissions, 3)
                            }

                        } else {
                            // Marks the gallery as the source, so the upload observer shows
                            // imageGalleryPath.
                            IS_IMAGE_CAPTURED_FROM_CAMERA = false
                            dispatchPickImageIntent()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the system image picker. The result arrives in onActivityResult with request code 2.
     */
    private fun dispatchPickImageIntent() {
        val pickIntent = Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(pickIntent, 2)

    }

    /**
     * Handles only request 3, the storage permission for the gallery. A grant opens the picker; a
     * denial or a cancelled request shows a snackbar.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            3 -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // The source flag is set again here because this path does not go back through
                    // the gallery click branch.
                    IS_IMAGE_CAPTURED_FROM_CAMERA = false
                    dispatchPickImageIntent()
                } else {
                    val snackBar = Snackbar.make(requireView(), getString(R.string.unable_to_pick_image), Snackbar.LENGTH_LONG)
                    snackBar.show()
                }
            }
        }
    }

    private fun toggleNotificationButton() {
        // The app cannot change the system notification setting, so the icon flips only when it
        // disagrees with the system. Trace: icon on and system on opens settings; icon on and
        // system off turns the icon off; icon off and system on turns it on; icon off and system
        // off opens settings.
        if (isNotificationEnabled) {
            val notification = isNotificationAllowed()!!
            if (notification) {
                navigateToNotificationSettings()
            } else {
                isNotificationEnabled = false
                requireView().findViewById<ImageButton>(R.id.notificationEdit).setImageResource(R.drawable.notification_off)
            }
        } else {
            val notification = isNotificationAllowed()!!
            if (notification) {
                isNotificationEnabled = true
                requireView().findViewById<ImageButton>(R.id.notificationEdit).setImageResource(R.drawable.notification_on)
            } else {
                navigateToNotificationSettings()
            }

        }
    }


    /**
     * Replaces the landing container with a new LandingFragment and commits without a back stack
     * entry.
     */
    private fun navigateBackToHomeScreen() {
        activity?.supportFragmentManager?.beginTransaction()?.let {
            it.replace(R.id.landingFragmentContainer, LandingFragment())
        }?.commit()
    }

    /**
     * Builds the update request from the edit fields. Newsletter and marital status come from the
     * stored profile and default to "1"; toInt requires both to be numeric. Dates still showing a
     * placeholder are sent as empty strings.
     */
    private fun updateProfile() {

        val newsLetter = userProfileInfo?.newsletter?.let {
            it
        } ?: "1"

        val marital = userProfileInfo?.marital_status?.let {
            it
        } ?: "1"

        var dob: String = ""
        var anniversary: String = ""

        var birthdayText = requireView().findViewById<TextView>(R.id.birthday).text.toString()

        // A date still showing a placeholder is sent as an empty string. Otherwise it is
        // converted, for example "21/May/1990" becomes "21-05-1990".
        if (birthdayText != getString(R.string.add_birthday) && birthdayText != getString(R.string.birthday)) {
            // Locale.US must match the format that setupUserData and onDateSet used to write the
            // label, or the English month name would not parse.
            val sdf = SimpleDateFormat("dd/MMM/yyyy", Locale.US)
            val date = sdf.parse(requireView().findViewById<TextView>(R.id.birthday).text.toString())
            val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            dob = formatter.format(date)
        }

        // Uses the same placeholder rule and conversion as the birthday.
        if (requireView().findViewById<TextView>(R.id.anniversary).text.toString() != getString(R.string.add_anniversary) && requireView().findViewById<TextView>(R.id.anniversary).text.toString() != getString(R.string.anniversary)) {
            val sdf = SimpleDateFormat("dd/MMM/yyyy", Locale.US)
            val date = sdf.parse(requireView().findViewById<TextView>(R.id.anniversary).text.toString())
            var formatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            anniversary = formatter.format(date)
        }

        // Only a completely empty name is rejected; a name of spaces passes.
        if (requireView().findViewById<EditText>(R.id.profileNameEditText).text.toString().length == 0) {
            Toast.makeText(getContext(), getString(R.string.name_empty_error), Toast.LENGTH_LONG).show()
        } else {
            // The request is built only when the stored profile has a title. Without one, nothing
            // is sent and the user gets no message.
            val updateUserData = userProfileInfo?.title?.let { title ->
                UpdateUserProfile(
                        anniversary, dob, marital.toInt(),
                        requireView().findViewById<EditText>(R.id.profileNameEditText).text.toString(),
                        newsLetter.toInt(), title, "", "",
                        isNotificationEnabled
                )
            }
            updateUserData?.let { data ->
                viewModel.updateUserProfile(data)
            }
        }
    }

    /**
     * Returns the layout to read-only mode after a successful update. It copies the edit-field
     * values into the labels and sets each label's opacity.
     */
    private fun changeUIAfterProfileUpdate() {

        // The texts are read before the groups change visibility, then written back to the labels
        // below.
        var _birthday = requireView().findViewById<TextView>(R.id.birthday).text.toString()
        var _anniversary = requireView().findViewById<TextView>(R.id.anniversary).text.toString()
        // The email and phone shown after saving come from the edit fields. The update dialogs
        // write into those fields through onSuccess and emailUpdateSuccess.
        var _email = requireView().findViewById<TextView>(R.id.emailEditText).text.toString()
        var _phone = requireView().findViewById<TextView>(R.id.phoneNumberEditText).text.toString()

        // Keeps the UserSession copy of the name in step, alongside the singleton updated in the
        // response observer.
        UserSession.getUserProfile()?.name = requireView().findViewById<EditText>(R.id.profileNameEditText).text.toString()

        // Shows the read-only views and hides the editor again, reversing
        // makeEditableFieldsVisible and setTextForAllEditText.
        requireView().findViewById<TextView>(R.id.hi).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.profileNameEditText).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.profileName).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.profileEditIcon).visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.profileEdit).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.editGroup).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.updateGroup).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.birthday).text =  _birthday

        requireView().findViewById<TextView>(R.id.anniversary).text =  _anniversary

        requireView().findViewById<TextView>(R.id.email).text = _email

        requireView().findViewById<TextView>(R.id.phone).text =  _phone

        // Only the generic labels from setPlaceHolderTextForViews are dimmed. The add_* prompts
        // from setupUserData come out at full opacity.
        setPhoneAlpha()
        setEmailAlpha()
        setAnniversaryAlpha()
        setBirthdayAlpha()

    }

    /**
     * Dims the email label only when it shows the generic email label.
     */
    private fun setEmailAlpha()
    {
        if ( requireView().findViewById<TextView>(R.id.email).text == getString(R.string.email))
        {
            requireView().findViewById<TextView>(R.id.email).alpha = disabledAlpha
        }else
        {
            requireView().findViewById<TextView>(R.id.email).alpha = enabledAlpha
        }
    }

    /**
     * Dims the phone label only when it shows the generic phone label.
     */
    private fun setPhoneAlpha()
    {
        if ( requireView().findViewById<TextView>(R.id.phone).text == getString(R.string.phone))
        {
            requireView().findViewById<TextView>(R.id.phone).alpha = disabledAlpha
        }else
        {
            requireView().findViewById<TextView>(R.id.phone).alpha = enabledAlpha
        }
    }

    /**
     * Dims the birthday only when it shows the generic birthday label.
     */
    private fun setBirthdayAlpha()
    {
        if ( requireView().findViewById<TextView>(R.id.birthday).text == getString(R.string.birthday))
        {
            requireView().findViewById<TextView>(R.id.birthday).alpha =   disabledAlpha
        }else
        {
            requireView().findViewById<TextView>(R.id.birthday).alpha =   enabledAlpha
        }
    }

    /**
     * Dims the anniversary only when it shows the generic anniversary label.
     */
    private fun setAnniversaryAlpha()
    {
        if ( requireView().findViewById<TextView>(R.id.anniversary).text == getString(R.string.anniversary))
        {
            requireView().findViewById<TextView>(R.id.anniversary).alpha =   disabledAlpha
        }else
        {
            requireView().findViewById<TextView>(R.id.anniversary).alpha =   enabledAlpha
        }
    }

    /**
     * Opens a date picker on mCalendar's date and limits it to dates between 1950 and now.
     */
    private fun launchCalendar() {

        val mDate = DatePickerDialog(requireContext(), this, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH))

        val minDate = Calendar.getInstance()
        minDate.set(Calendar.YEAR, 1950)
        // Calendar months count from 0, so month 1 with day 1 is 1 February 1950. The other fields
        // keep the current time of day.
        minDate.set(Calendar.MONTH, 1)
        minDate.set(Calendar.DAY_OF_MONTH, 1)

        // The latest selectable moment is the current time, so no future date can be picked.
        mDate.datePicker.maxDate = Date().time
        mDate.datePicker.minDate = minDate.timeInMillis
        mDate.show()
    }

    /**
     * Replaces the greeting and the name label with the editable name field and focuses it.
     */
    private fun makeEditableFieldsVisible() {
        requireView().findViewById<EditText>(R.id.profileNameEditText).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.hi).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.profileName).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.profileNameEditText).requestFocus()
    }

    /**
     * Swaps the read-only group for the edit group and prefills the name, email and phone edit
     * fields from the current labels. A label still showing its generic text is copied as that
     * same text.
     */
    private fun setTextForAllEditText() {
        requireView().findViewById<Group>(R.id.editGroup).visibility = View.GONE
        requireView().findViewById<Group>(R.id.updateGroup).visibility = View.VISIBLE

        // A null savedName leaves whatever text the editor already held.
        savedName?.let {
            requireView().findViewById<EditText>(R.id.profileNameEditText).setText(it)
        }

        if (requireView().findViewById<TextView>(R.id.email).text == getString(R.string.email)) {
            requireView().findViewById<TextView>(R.id.emailEditText).setText(getString(R.string.email))
        } else {
            requireView().findViewById<TextView>(R.id.emailEditText).setText(requireView().findViewById<TextView>(R.id.email).text.toString())
        }

        if (requireView().findViewById<TextView>(R.id.phone).text == getString(R.string.phone)) {
            requireView().findViewById<TextView>(R.id.phoneNumberEditText).setText(getString(R.string.phone))
        } else {
            requireView().findViewById<TextView>(R.id.phoneNumberEditText).setText(requireView().findViewById<TextView>(R.id.phone).text.toString())
        }



        // Restyles both dates and dims them while editing. changeUIAfterProfileUpdate sets their
        // opacity again after saving.
        TextViewCompat.setTextAppearance(requireView().findViewById<TextView>(R.id.birthday), R.style.Nunito_Sans_Roman)
        TextViewCompat.setTextAppearance(requireView().findViewById<TextView>(R.id.anniversary), R.style.Nunito_Sans_Roman)
        requireView().findViewById<TextView>(R.id.birthday).alpha = disabledAlpha
        requireView().findViewById<TextView>(R.id.anniversary).alpha = disabledAlpha
    }

    /**
     * Runs the given block on a new transaction and commits it at once, without a back stack
     * entry.
     */
    private inline fun FragmentManager.inTransaction(func: androidx.fragment.app.FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        fragmentTransaction.commit()
    }

    /**
     * Hides the keyboard for the window that holds the given field.
     */
    private fun hideSoftKeyBoard(editTextView: EditText) {
        var imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editTextView.getWindowToken(), 0)
    }

    /**
     * Returns null when the fragment has no context; otherwise reports whether the system allows
     * this app's notifications.
     */
    private fun isNotificationAllowed(): Boolean? {
        return context?.let {
            NotificationManagerCompat.from(it).areNotificationsEnabled()
        }
    }

    /**
     * Opens the app's notification settings page. The package is passed under the platform extra
     * key and under the app_package and app_uid keys, so settings screens that read either form
     * can find the app.
     */
    private fun navigateToNotificationSettings() {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", context?.packageName);
        intent.putExtra("app_uid", context?.applicationInfo?.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
        startActivity(intent)
    }

    /**
     * Receives the picked date. Months arrive 0-based: year 1990, monthOfYear 4, day 21 becomes
     * "21/May/1990" in the flagged field. The date is also kept in mCalendar for the next picker.
     */
    override fun onDateSet(datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        mCalendar.set(Calendar.YEAR, year)
        mCalendar.set(Calendar.MONTH, monthOfYear)
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val myFormat = "dd/MMM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        // If neither flag is set, the date is only stored in mCalendar and no field changes.
        if (IS_BIRTHDAY_CLICKED) {
            IS_BIRTHDAY_CLICKED = false
            requireView().findViewById<TextView>(R.id.birthday).setText(sdf.format(mCalendar.getTime()))
        } else if (IS_ANNIVERSARY_CLICKED) {
            IS_ANNIVERSARY_CLICKED = false
            requireView().findViewById<TextView>(R.id.anniversary).setText(sdf.format(mCalendar.getTime()))
        }
    }

    /**
     * Login failures only show a toast; the guest state stays as it is.
     */
    override fun onLoginFailed() {
        Toast.makeText(getContext(), getString(R.string.login_failed), Toast.LENGTH_LONG).show()
    }

    /**
     * Switches from guest points to member points and repeats init, which now finds a token and
     * fetches the profile.
     */
    override fun onLoginSuccess() {
        requireView().findViewById<TextView>(R.id.pointsValueGuestUser).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.points).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.pointsValue).visibility = View.VISIBLE
        init()
        // Asks the host to show the cart icon once the user is logged in.
        loginCheckListener?.displayCartIconInTopbar()
        // When a guest token was registered earlier, it is deleted first. The resultCode observer
        // then registers the member's token.
        if (AppFlags.guestTokenSent) {
            viewModel.deleteNotificationGuestUser()
        }

    }

    /**
     * Detects the soft keyboard by comparing the visible display frame with the root view height.
     */
    override fun onGlobalLayout() {

        val r = Rect()
        view?.let {
            it.getWindowVisibleDisplayFrame(r)
        }
        if (view != null) {
            // Example: a root height of 2000 px with a visible bottom of 1200 px gives a keypad
            // height of 800 px. That exceeds 300 px, so the back button hides.
            val screenHeight: Int = view?.getRootView()?.getHeight()!!
            val keypadHeight = screenHeight - r.bottom
            // Hide the back button while the soft keyboard takes more than 15% of the screen
            if (keypadHeight > screenHeight * 0.15) {
                requireView().findViewById<ImageView>(R.id.profileBackButton).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.profileBackButton).visibility = View.VISIBLE
            }
        }
    }

    /**
     * A confirmed mobile change logs the event and writes the number only into the edit field. The
     * read-only phone label picks it up when the profile update succeeds.
     */
    override fun onSuccess(number: String) {

        setEvent(getString(R.string.update_mobile_status),
                getString(R.string.update_mobile__success_status),
                getString(R.string.profile_event))

        requireView().findViewById<TextView>(R.id.phoneNumberEditText).text = number
    }

    /**
     * Logs the failed mobile change and shows the message from the dialog.
     */
    override fun onFailure(message: String) {
        setEvent(getString(R.string.update_mobile_status),
                getString(R.string.update_mobile_failure_value),
                getString(R.string.profile_event))

        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Only the confirmed email string is used. It goes into the edit field and reaches the
     * read-only label through changeUIAfterProfileUpdate.
     */
    override fun emailUpdateSuccess(updateMobileNumber: UpdateEmailResponse?, email: String) {

        setEvent(getString(R.string.update_email_status),
                getString(R.string.update_email__success_status),
                getString(R.string.profile_event))

        requireView().findViewById<TextView>(R.id.emailEditText).text = email
    }

    /**
     * Logs the failed email change and shows the message from the dialog.
     */
    override fun emailUpdateFailed(message: String) {

        setEvent(getString(R.string.update_email_status),
                getString(R.string.update_email_failure_value),
                getString(R.string.profile_event))

        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Re-enables the guest points link that was disabled when it opened the login.
     */
    fun makePointsGuestClickable() {

        requireView().findViewById<TextView>(R.id.pointsValueGuestUser).setClickable(true)

    }

}
