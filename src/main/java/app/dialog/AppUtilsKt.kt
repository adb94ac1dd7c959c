/*
 * Gathers app-wide helpers: screen-size math for bottom sheets, phone and card lookups, amount and
 * meal-label formatting, connectivity checks, dialog and bottom-sheet launchers, event-log
 * wrappers and system notifications. Most functions read only their arguments, but several write
 * shared state in AppFlags, and showLoginBottomSheet stores slideBottomAnimation for later reads
 * by showBookingCancelDialog. Posting a notification starts in showNotification, which builds the
 * channel and PendingIntent and then either posts a picture notification itself or hands the same
 * builder to showSimpleNotification. Several launchers cast their Context to AppCompatActivity, so
 * they need an activity, not the application.
 */
@file:JvmName("AppUtilsKt")

package app.dialog

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.Display
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.activity.login.LoginActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback

import app.booking.ui.BookingHistoryFragment2
import app.booking.ui.CancelBookingFragment
import app.flow.SignupBottomSheet
import app.booking.ui.BookingHistoryAdapter.BookingCancelListener
import flags.AppFlags
import com.telsanor.barbeque.activity.Profile.ProfileFragment
import app.help.HelpAndSupportFragment
import app.notification.PushNotificationFragment

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * Scales value by the horizontal dpi over DisplayMetrics.DENSITY_DEFAULT (160): at an xdpi of 320,
 * a value of 10 gives 2.0 × 10 = 20. A null context makes the whole chain null, and the !! then
 * throws NullPointerException.
 */
fun dpToPx(context: Context?, value: Int): Int {
    return ((context?.resources?.displayMetrics?.xdpi)?.div(DisplayMetrics.DENSITY_DEFAULT))?.times(
        value)!!.toInt()

}

/**
 * Returns 80% of the default display's height in pixels, truncated to an Int: a 2000-pixel display
 * gives 1600.
 */
fun getDialogHeight(activity: AppCompatActivity): Int {
    val displayMetrics = DisplayMetrics()
    val windowManager = activity.windowManager
    val display: Display = windowManager.defaultDisplay
    display.getMetrics(displayMetrics)
    return (displayMetrics.heightPixels * 0.8).toInt()
}

/**
 * Sets the layout's height to the same 80% figure that getDialogHeight returns. The params must be
 * assigned back to the layout so the new height is applied, and a null layout leaves everything
 * unchanged.
 */
fun setLayoutToDialogHeight(activity: AppCompatActivity, layout: RelativeLayout?) {
    val displayMetrics = DisplayMetrics()
    val params = layout?.layoutParams
    val windowManager = activity.windowManager
    val display: Display = windowManager.defaultDisplay
    display.getMetrics(displayMetrics)
    params?.height = (displayMetrics.heightPixels * 0.8).toInt()
    layout?.layoutParams = params
}

/**
 * Checks length against the fixed digit count for countryCode and records that count in
 * AppFlags.phoneNumberLength only on a match. For code 65, a length of 8 returns true and stores
 * 8, while a length of 9 returns false and leaves the flag as it was. An unlisted code such as 49
 * always returns false.
 */
fun validatePhoneLength(length: Int, countryCode: Int): Boolean {
    val phoneLength: Int? = when (countryCode) {
        1 -> 10  // US
        44 -> 10 // UK
        91 -> 10 // India
        977 -> 10 // Nepal
        60 -> 9  // Malaysia
        966 -> 9 // Saudi Arabia
        971 -> 9 // UAE
        65 -> 8  // Singapore
        968 -> 8 // Oman
        else -> null
    }
    return when {
        phoneLength == null -> {
            // Unknown country code
            false
        }

        length == phoneLength -> {
            AppFlags.phoneNumberLength = phoneLength
            true
        }

        else -> false
    }
}

/**
 * Stores the class name of the fragment now shown in landingFragmentContainer in
 * AppFlags.currentLandingFragment. Any other fragment type, or an empty container, leaves the
 * stored name unchanged.
 */
fun saveCurrentLandingFragment(landingActivity: LandingActivity) {
    val fragmentInView =
        landingActivity.supportFragmentManager.findFragmentById(R.id.landingFragmentContainer)
    when (fragmentInView) {
        is LandingFragment -> AppFlags.currentLandingFragment =
            LandingFragment::class.java.name

        is ProfileFragment -> AppFlags.currentLandingFragment =
            ProfileFragment::class.java.name

        is HelpAndSupportFragment -> AppFlags.currentLandingFragment =
            HelpAndSupportFragment::class.java.name

        is PushNotificationFragment -> AppFlags.currentLandingFragment =
            PushNotificationFragment::class.java.name

        is BookingHistoryFragment2 -> AppFlags.currentLandingFragment =
            BookingHistoryFragment2::class.java.name
    }
}

/**
 * Maps the card brand to its drawable by exact, case-sensitive match. Any other value, including
 * "VISA" in capitals, falls back to the Visa drawable.
 */
fun getCardTypeLogo(cardLogo: String): Int {
    Log.d("cardlogotag", "getCardTypeLogo: $cardLogo")
    return when (cardLogo) {
        "visa" -> R.drawable.ic_visa
        "mastercard" -> R.drawable.ic_mastercard
        "diners" -> R.drawable.ic_dienrs
        "amex" -> R.drawable.ic_amex
        "rupay" -> R.drawable.ic_rupay
        "maestro16", "maestro" -> R.drawable.ic_maestro
        else -> R.drawable.ic_visa
    }
}

/**
 * Formats with the default locale's grouping and fraction rules, so 1234.5 shows as "1,234.5"
 * under an English US locale. A null amount yields the literal "0.00", which is not localized.
 */
fun formatAmount(amount: Double?): String {
    val nf: NumberFormat = NumberFormat.getNumberInstance(
        Locale.getDefault()
    )
    val formattedAmt = amount?.let {
        nf.format(
            it
        )
    } ?: "0.00"
    return formattedAmt
}

/**
 * Null or empty input gives "VEG", and "VEG" or "NON-VEG" pass through unchanged.
 */
fun formatMealInfo(mealType: String?): String {
    if (mealType.isNullOrEmpty()) return "VEG"
    return when (mealType) {
        "VEG", "NON-VEG" -> mealType
        else -> {
            // Other codes are split on underscores and must contain a PAX part: "LUNCH_PAX_4"
            // splits into LUNCH, PAX and 4 and gives "LUNCH (Min 4)". A last part that is not a
            // number throws inside the try and yields "Error", and a code without PAX yields "No
            // Data".
            val mealTypeSplitList = mealType.split("_")
            if (mealTypeSplitList.contains("PAX")) {
                try {
                    val minPax = mealTypeSplitList.lastOrNull()?.toInt()
                    val mealTypeArray = mealTypeSplitList.firstOrNull()
                    "${mealTypeArray ?: ""} (Min $minPax)"
                } catch (e: Exception) {
                    "Error"
                }
            } else {
                "No Data"
            }
        }
    }
}

/**
 * A null context counts as offline. Otherwise the device counts as connected only when an active
 * network exists and reports itself connected.
 */
fun isNetworkConnected(context: Context?): Boolean {
    return if (context == null) {
        false
    } else {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        networkInfo != null && networkInfo.isConnected
    }
}

/**
 * Writes value to the debug log under the FIREBASE_EVENTS tag.
 */
fun logFirebaseEvent(eventName: String, key: String, value: String) {
    val bundle = Bundle()
    bundle.putString(key, value)

    Log.d("FIREBASE_EVENTS", "setEvent: $value")
}

/**
 * Shows the signup bottom sheet on context, which must be an AppCompatActivity because it is cast
 * below. Inside LoginActivity the sheet cannot be dismissed and gets no callback; elsewhere it can
 * be dismissed and reports through callback.
 */
fun showLoginBottomSheet(context: Context, callback: LoginGlobalCallback?) {
    // Load the animation
    slideBottomAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
    val loginBottomSheet = if (context is LoginActivity) SignupBottomSheet().apply {
        isCancelable = false
    } else {
        SignupBottomSheet(callback).apply { isCancelable = true }
    }
    // Access the root view
    val rootView = loginBottomSheet.view
    rootView?.startAnimation(slideBottomAnimation)
    val activity = context as AppCompatActivity
    loginBottomSheet.show(activity.supportFragmentManager, loginBottomSheet.tag)
    loginBottomSheet.onCreateAnimation(R.anim.slide_up, true, R.anim.slide_down)
}



/**
 * Hides the keyboard using the window token of the fragment's root view. A fragment not attached
 * to an activity returns at once.
 */
fun Fragment.hideKeyboard() {
    val context = activity ?: return
    val view = this.view
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

/** Hides the soft keyboard from the activity's focused view, if any. */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

/**
 * Runs the same connectivity test as isNetworkConnected, but takes the application instead of a
 * nullable context.
 */
fun isInternetAvailable(application: MainApplication): Boolean {
    val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

/**
 * Builds a Google Maps directions URL with api=1 and destination set to "latitude,longitude", then
 * wraps it in an ACTION_VIEW intent. No package is set, so any app that handles the link can open
 * it.
 */
fun createMapsIntent(latitude: Double, longitude: Double): Intent {
    val gmmIntentUri = Uri.Builder().scheme("https").authority("www.google.com").appendPath("maps")
        .appendPath("dir").appendPath("").appendQueryParameter("api", "1")
        .appendQueryParameter("destination", "$latitude,$longitude").build()
    val builtUrl = gmmIntentUri.toString()
    val mapIntent = Intent(Intent.ACTION_VIEW)
    mapIntent.data = Uri.parse(builtUrl)
    return mapIntent
}

/**
 * Set by showLoginBottomSheet; reading it before that call throws
 * UninitializedPropertyAccessException. showBookingCancelDialog reads it only when its sheet
 * already has a view, because the argument after ?. is evaluated only for a non-null view.
 */
lateinit var slideBottomAnimation: Animation

/**
 * Opens CancelBookingFragment as a cancelable sheet, passing the booking details as string
 * fragment arguments. ctx must be an AppCompatActivity, since a null or different context makes
 * the cast throw.
 */
fun showBookingCancelDialog(
    ctx: Context?,
    bookingCancelListener: BookingCancelListener,
    booking_id: String,
    branchTime: String?,
    branchName: String?,
    branchImg: String?,
    isPaid: String?
) {
    Log.d("Amount:::::::", "Paidd::$isPaid")
    val bundle = Bundle().apply {
        putString("is_advance_paid", isPaid)
        putString("booking_id", booking_id)
        putString("branch_time", branchTime)
        putString("branch_name", branchName)
        putString("branch_image", branchImg)
    }
    CancelBookingFragment(bookingCancelListener).apply {
        arguments = bundle
        view?.startAnimation(slideBottomAnimation)
        this.isCancelable = true
        show((ctx as AppCompatActivity).supportFragmentManager, tag)
    }
}

/**
 * Uses the application context, so it can be called without an activity.
 */
fun showNetworkUnavailableToast() {
        Toast.makeText(
            MainApplication.appContext(),
            MainApplication.appContext().getString(R.string.network_not_available),
            Toast.LENGTH_LONG
        ).show()
    }


/**
 * Any exception in the first lookup, such as a missing or empty fieldErrors array or an entry
 * without a message, triggers the fallback. If the top-level message is also missing, the
 * JSONException reaches the caller.
 */
fun getErrorMessage(jsonObject: JSONObject): String {
    // Prefer the first field error message, fall back to the top-level message
    return try {
        jsonObject.getJSONArray("fieldErrors").getJSONObject(0)
            .getString("message").toString()
    } catch (e: Exception) {
        jsonObject.getString("message").toString()
    }
}

/**
 * Builds the label as the day in MMM d form followed by the start and end times in hh:mm aa form.
 */
fun getTimeSlotLabel(hourIndex: Int, dateNow: String): String {
    val calendar = Calendar.getInstance()
    val inputDateFormat: SimpleDateFormat = SimpleDateFormat("M/d/yyyy h:mm:ss a", Locale.ENGLISH)
    try {
        // If parsing fails, the calendar keeps the current time, so the label is built from now.
        calendar.time = inputDateFormat.parse(dateNow)
    } catch (e: ParseException) {
        Log.e("TAG", "calculateTimeInterval: ${e.message}")
    }
    val timeFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
    val startTime = timeFormat.format(calendar.time)
    // Adds hourIndex / 60 minutes using integer division: 120 adds 2 minutes, while 59 adds none
    // and the start and end times match.
    calendar.add(Calendar.MINUTE, hourIndex / 60)
    val endTime = timeFormat.format(calendar.time)

    val dayFormat = SimpleDateFormat("MMM d", Locale.ENGLISH)
    // The day is read after the addition, so it is the end time's day.
    val day = dayFormat.format(calendar.time)
    return "$day($startTime - $endTime)"
}

/**
 * Posts a push notification for message and returns at once if message is empty. The image branch
 * downloads imgUrl on the calling thread, so this must run off the main thread, where Android
 * forbids network access. A bitmap that decodes goes into a BigPicture notification with id 101. A
 * missing, non-matching or unreadable image falls back to showSimpleNotification, which uses id
 * 100, so each kind replaces the previous one of the same kind.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun showNotification(
    title: String,
    message: String,
    timeStamp: String,
    intentn: Intent,
    imgUrl: String?,
) {
    if (TextUtils.isEmpty(message))
        return
    // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the target activity
    // forward instead of stacking a new one.
    intentn.flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    // Request code 0 means notifications share one PendingIntent slot, whose extras are updated each time.
    val pendingIntent = PendingIntent.getActivity(
        MainApplication.appContext(),
        0 /* Request code */, intentn,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    // The channel is created on every call. Creating one with an existing id does not add a second
    // channel, and both paths post on "channel_id".
    val notificationChannel = NotificationChannel(
        "channel_id",
        "Notification Channel",
        NotificationManager.IMPORTANCE_DEFAULT
    )
    notificationChannel.enableLights(true)
    val notificationManager =
        (MainApplication.appContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
            createNotificationChannel(notificationChannel)
        }
    val notificationBuilder: NotificationCompat.Builder =
        NotificationCompat.Builder(MainApplication.appContext(), "channel_id")
    if (!TextUtils.isEmpty(imgUrl)) {
        if (imgUrl != null) {
            // A non-empty imgUrl that fails the URL check posts a simple notification.
            if (imgUrl.length > 4 && Patterns.WEB_URL.matcher(imgUrl).matches()) {
                // Any IOException while connecting or reading yields a null bitmap. BitmapFactory
                // also returns null for data it cannot decode, which routes to the simple
                // notification.
                val bmp = try {
                    val url = URL(imgUrl)
                    (url.openConnection() as HttpURLConnection).run {
                        doInput = true
                        connect()
                        inputStream
                    }.let {
                        BitmapFactory.decodeStream(it)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                if (bmp != null) {
                    val bigPictureStyle: NotificationCompat.BigPictureStyle =
                        NotificationCompat.BigPictureStyle()
                    bigPictureStyle.setBigContentTitle(title)
                    bigPictureStyle.setSummaryText(
                        HtmlCompat.fromHtml(
                            message,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                    bigPictureStyle.bigPicture(bmp)
                    val defaultSoundUri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    notificationBuilder.setTicker(title)
                    notificationBuilder.setWhen(0)
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setContentTitle(title)
                    notificationBuilder.setContentIntent(pendingIntent)
                    notificationBuilder.setSound(defaultSoundUri)
                    notificationBuilder.setStyle(bigPictureStyle)
                    // timeStamp must match yyyy-MM-dd HH:mm:ss and is read in the device's default
                    // time zone.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    var parsedDate: Long = 0
                    try {
                        parsedDate = dateFormat.parse(timeStamp).time
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // An unparsable timestamp leaves the time at 0.
                    notificationBuilder.setWhen(parsedDate)
                    notificationBuilder.setSmallIcon(R.drawable.transparent_notification_logo)
                    notificationBuilder.setColor(
                        ContextCompat.getColor(
                            MainApplication.appContext(),
                            R.color.address_text_color
                        )
                    )

                    val largeIcon = BitmapFactory.decodeResource(
                        MainApplication.appContext().resources,
                        R.mipmap.ic_launcher
                    )
                    notificationBuilder.setLargeIcon(largeIcon)

                    notificationBuilder.setContentText(
                        message
                    )

                    val notificationManagerCompat = MainApplication.appContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Id 101 keeps picture notifications apart from simple ones, so a new picture
                    // notification replaces only the previous picture notification.
                    notificationManagerCompat.notify(
                        101,
                        notificationBuilder.build()
                    )
                } else {
                    showSimpleNotification(
                        MainApplication.appContext(),
                        notificationBuilder,
                        title,
                        message,
                        timeStamp,
                        pendingIntent
                    )
                }
            } else {
                showSimpleNotification(
                    MainApplication.appContext(),
                    notificationBuilder,
                    title,
                    message,
                    timeStamp,
                    pendingIntent
                )
            }
        }
    } else {
        showSimpleNotification(
            MainApplication.appContext(),
            notificationBuilder,
            title,
            message,
            timeStamp,
            pendingIntent
        )
    }
}

/**
 * Posts a text notification on the builder that showNotification prepared. The full message goes
 * into BigTextStyle with public lockscreen visibility and id 100, so each call replaces the last
 * simple notification.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun showSimpleNotification(
    appContext: MainApplication,
    notificationBuilder: NotificationCompat.Builder,
    title: String,
    message: String,
    date: String,
    pendingIntent: PendingIntent
) {
    // Creating a Sound URI.
    val defaultSoundUri =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val inboxStyle = NotificationCompat.InboxStyle()
    inboxStyle.addLine(message)

    // Creating Notification.
    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
    notificationBuilder.setTicker(title)
    notificationBuilder.setWhen(0)
    notificationBuilder.setAutoCancel(true)
    notificationBuilder.setContentTitle(title)
    notificationBuilder.setContentIntent(pendingIntent)
    notificationBuilder.setSound(defaultSoundUri)
    val style = NotificationCompat.BigTextStyle()
    style.bigText(message)
    notificationBuilder.setStyle(style)

    // Setting the arrival time of the notification
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    var parsedDate: Long = 0
    try {
        // Follows the same timestamp rule as the picture path: the format is yyyy-MM-dd HH:mm:ss,
        // and the time stays 0 when parsing fails.
        parsedDate = dateFormat.parse(date).time
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    notificationBuilder.setWhen(parsedDate)

    // Setting Small Icon Transparency
    notificationBuilder.setSmallIcon(R.drawable.transparent_notification_logo)
    notificationBuilder.setColor(
        ContextCompat.getColor(
            MainApplication.appContext(),
            R.color.address_text_color
        )
    )

    // Setting the large icon to the launcher icon
    val largeIcon = BitmapFactory.decodeResource(
        appContext.resources,
        R.mipmap.ic_launcher
    )
    notificationBuilder.setLargeIcon(largeIcon)

    // Set Message in the Collapsed Form also
    notificationBuilder.setContentText(
        message
    )
    notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

    // Finally show the notification
    val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(
        100,
        notificationBuilder.build()
    )
}
/**
 * Reads invitedBy by splitting the URI text by hand: the text after the last "?" (or the whole
 * text if there is none) is split on "&", then each pair on "=". For "…/join?invitedBy=abc&x=1" it
 * returns "abc". A missing key gives "", values are not URL-decoded, and a part without "=" maps
 * to itself.
 */
fun getInvitedBy(uri: Uri): String {
    val uriString = uri.toString()
    val queryString = uriString.split("?").last()
    val params = queryString.split("&")
    val paramsMap = HashMap<String, String>()

    for (param in params) {
        val keyValue = param.split("=")
        paramsMap[keyValue.first()] = keyValue.last()
    }

    return paramsMap["invitedBy"] ?: ""
}

/** Logs eventName to Firebase with eventCode mapped to value. */
fun logEvent(eventCode: String, value: String, eventName: String) {
    // Forwards the arguments unchanged to MainApplication.AppHelpers.setEvent; trackEvent and
    // setEvent below are aliases of this function.
    MainApplication.AppHelpers.setEvent(eventCode, value, eventName)
}

fun trackEvent(eventCode: String, value: String, eventName: String) = logEvent(eventCode, value, eventName)

fun setEvent(eventCode: String, value: String, eventName: String) = logEvent(eventCode, value, eventName)

/**
 * This and the next two functions delegate unchanged to isNetworkConnected, validatePhoneLength
 * and setLayoutToDialogHeight.
 */
fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)

fun isValidPhoneNumberLength(length: Int, countryCode: Int): Boolean = validatePhoneLength(length, countryCode)

fun adjustSheetLayout(activity: AppCompatActivity, layout: RelativeLayout?) = setLayoutToDialogHeight(activity, layout)

/** The peek height of a bottom sheet: 80% of the screen height, as getDialogHeight. */
fun getPeekHeight(context: Context?): Int =
    ((context?.resources?.displayMetrics?.heightPixels ?: 0) * 0.8).toInt()

/** A two-button dialog whose answer goes to listener. */
fun showAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    okText: String?,
    cancelText: String?,
    listener: DialogCallback?,
    cancelable: Boolean,
    showCancel: Boolean,
) {
    AlertDialogHelper.showDialog(context, title, message, okText, cancelText, listener, cancelable, showCancel)
}

/**
 * The booking confirmation's reservation dialog (ReservationObserver): the screen's title over its
 * subtitle, location and the message, with one button (buttonText) that closes it. Callers pass the
 * confirmation activity both as the host and as the context.
 */
@Suppress("UNUSED_PARAMETER")
fun showReservationDialog(
    activity: Activity,
    context: Context,
    message: String,
    title: String?,
    buttonText: String?,
    subtitle: String?,
    location: String?,
) {
    // Keeps only non-null, non-empty parts and joins them with newlines: a null subtitle, location
    // "Hall 2" and message "Confirmed" give "Hall 2\nConfirmed".
    val text = listOfNotNull(subtitle, location, message).filter { it.isNotEmpty() }.joinToString("\n")
    AlertDialogHelper.showDialog(activity, title, text, buttonText, null, null)
}

/** Opens the address list on the Landing screen that hosts fragment. */
fun openAddressScreen(context: Context, fragment: Fragment) {
    (fragment.activity as? LandingActivity)?.let { LandingActivity.openAddressScreen(it) }
}

/** A non-cancelable progress dialog showing custom_progress_dialog on a clear window. */
fun Context.createProgressDialog(): android.app.Dialog = android.app.Dialog(this).apply {
    // Inflated with a null parent, so the layout parameters on the layout's root are not applied.
    setContentView(android.view.LayoutInflater.from(this@createProgressDialog).inflate(com.telsanor.barbeque.R.layout.custom_progress_dialog, null))
    setCancelable(false)
    // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
    window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
}
