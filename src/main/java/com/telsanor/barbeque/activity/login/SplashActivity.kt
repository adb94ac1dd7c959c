/*
 * Runs the app's launch screen. It screens the device for emulator and root signs, turns
 * notification extras from the launch intent into a stored and broadcast NotificationModel, and
 * classifies the launch against the last saved version code before handing off to the landing or
 * login screen. Control passes from onCreate into AppLaunchViewModel, whose LiveData results come
 * back through observers: isFinished picks the destination, and isForceUpdateRequired leads
 * through checkConnectivity to a force-update check that the two nested dialog listeners answer.
 * All these paths share the navigationBlocked flag, and once it is set no navigation or splash
 * timeout goes ahead.
 */
package com.telsanor.barbeque.activity.login

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import com.scottyab.rootbeer.util.QLog
import androidx.core.content.edit
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.NoInternetActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ForceUpdateRequestBody
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.model.RefreshTokenRequestBody
import com.scottyab.rootbeer.RootBeerNative

import analytics.LaunchEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.content.ContextCompat
import flags.AppFlags
import databinding.ActivitySplashBinding
import app.flow.UnsafeDeviceFragment
import app.error.GifImageViewTarget
import observers.DispatchingObserver
import observers.SwitchingObserver
import rootcheck.RootChecker
import rootcheck.RootConstants
import app.session.Dismissable
import app.session.NotificationStore
import app.session.SessionManager
import app.session.SessionPreferences
import ui.ScreenRunnable
import utils.DeviceSafetyStatus
import app.dialog.NetworkReceiver
import app.dialog.getInvitedBy
import app.viewmodel.AppLaunchViewModel
import app.viewmodel.checkForceUpdate
import app.viewmodel.checkSession
import app.viewmodel.fetchSplashUser
import app.viewmodel.fetchUserSession
import app.dialog.DialogCallback
import app.viewmodel.AppStartType as LaunchType

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Scanner
import java.util.concurrent.TimeUnit

/**
 * Also serves as the network listener for NetworkReceiver and as a Dismissable, so both can call
 * back into the navigation-blocking state kept here.
 */
class SplashActivity : AppCompatActivity(), NetworkReceiver.NetworkListener, Dismissable {
    lateinit var binding: ActivitySplashBinding
    lateinit var viewModel: AppLaunchViewModel
    /**
     * Bound to the main looper, so the delayed splash runnable runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Created in onCreate before anything can schedule it; scheduleSplashTimeout posts and removes
     * this same instance.
     */
    lateinit var runnable: ScreenRunnable
    /**
     * Set to true by the safety check in onCreate and by dismiss, and never reset here. Once it is
     * true, every navigation branch and every later timeout request is suppressed for the life of
     * this activity.
     */
    var navigationBlocked = false

    lateinit var mConnectivityReceiver: NetworkReceiver

    /**
     * Becomes true only when onCreate stores and broadcasts a notification taken from the launch
     * intent.
     */
    var notificationShown: Boolean = false
    val logTag = "SPLASH"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published on the application for this activity's lifetime and cleared again in
        // onDestroy.
        MainApplication.sdkInstance = this

        mConnectivityReceiver = NetworkReceiver()
        notificationShown = false
        runnable = ScreenRunnable(this, 6)

        // Runs before any view is set. The first DeviceSafetyStatus field is true when any
        // emulator or root check matches, and onCreate uses that value to block navigation.
        val safetyStatus = checkDeviceSafety()
        if (safetyStatus.safe) {
            Log.d("Device Safety Check", "Not safe to proceed")

            navigationBlocked = true
            // Reached before setContentView. commit only queues the fragment transaction, so it
            // runs once the layout holding the fragment container exists.
            showUnsafeDeviceFragment()
        } else {
            Log.d("Device Safety Check", "Safe to proceed")
        }

        val bundle1 = this.intent.extras
        // A stored number of 0 means none was saved. For example, 9876543210 gives the name
        // "User-9876543210"; with 0 the device id is used instead.
        val userNumberLong =
            PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                ?.getLong("user_mobile_number", 0) ?: 0
        if (userNumberLong != 0L) {
            AppFlags.userName = "User-" + userNumberLong
        } else {
            AppFlags.userName = "Android-" + LoginUtils.getDeviceId()
        }

        // Only string extras are read. A listed key holding a non-String value would make the cast
        // throw ClassCastException, and absent or null keys leave their fields as empty strings.
        if (bundle1 != null) {
            var entityId = ""
            var tagLine = ""
            var title = ""
            var body1 = ""
            var channelType = ""
            var imageUrl = ""
            var expiryTime = ""
            var bookingStatus = ""
            var invoiceUrl = ""

            for (key in bundle1.keySet()) {
                when (key) {
                    "body" -> {
                        body1 = bundle1.get(key) as String? ?: ""
                    }

                    "title" -> {
                        title = bundle1.get(key) as String? ?: ""
                    }

                    "image" -> {
                        imageUrl = bundle1.get(key) as String? ?: ""
                    }

                    "tag_line" -> {
                        tagLine = bundle1.get(key) as String? ?: ""
                    }

                    "channel" -> {
                        channelType = bundle1.get(key) as String? ?: ""
                    }

                    "expiry_time" -> {
                        expiryTime = bundle1.get(key) as String? ?: ""
                    }

                    "booking_status" -> {
                        bookingStatus = bundle1.get(key) as String? ?: ""
                    }

                    "invoice_url" -> {
                        invoiceUrl = bundle1.get(key) as String? ?: ""
                    }

                    "entity_id" -> {
                        entityId = bundle1.get(key) as String? ?: ""
                    }
                }
            }

            // A notification is stored and broadcast only when a title is present; extras without
            // one are ignored.
            if (!title.isEmpty()) {
                val model =
                    NotificationModel(
                        title,
                        body1,
                        imageUrl,
                        tagLine,
                        channelType,
                        entityId,
                        bookingStatus,
                        expiryTime,
                        invoiceUrl
                    )
                NotificationStore.getInstance().addNotification(model)
                // A local broadcast with action "pushNotification" and the model under "message",
                // so only receivers in this process registered for that action get it.
                val pushNotification = Intent("pushNotification")
                pushNotification.putExtra("message", model)
                notificationShown = true
                LocalBroadcastManager.getInstance(applicationContext)
                    .sendBroadcast(pushNotification)
            }
        }
        window.statusBarColor =
            ContextCompat.getColor(this, android.R.color.transparent)

        // The binding must be in place before the Glide load, which targets binding.splashImage.
        val binding1 = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding1.root)
        binding = binding1

        Glide.with(this@SplashActivity).load(R.raw.splash_gif)
            .into(GifImageViewTarget(binding.splashImage as ImageView).apply { loopCount = 1 })
        viewModel =
            ViewModelProvider(this)[AppLaunchViewModel::class.java]
        val sessionManager =
            SessionPreferences.getInstance(MainApplication.getAppContext())
        // Written on every launch, overwriting what earlier runs stored; AppFlags.isVeg is
        // likewise reset to true.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext()).edit {
            putBoolean("delivery_session", true)
        }
        AppFlags.isVeg = true
        val dynamicLinks = FirebaseDynamicLinks.getInstance()



        // The splash timeout is scheduled only from this success listener or from
        // onNetworkChanged. The failure listener does nothing, so after a failed lookup the
        // timeout waits for a connectivity callback.
        dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
                // Posts null when the intent carries no dynamic link, otherwise whatever
                // getInvitedBy extracts from the link.
                viewModel.accessToken.postValue(deepLink?.let { it1 -> getInvitedBy(it1) })
                Log.i(
                    "deeplink",
                    "onCreate: ${deepLink?.let { it1 -> getInvitedBy(it1) }}"
                )

                scheduleSplashTimeout()
            }
            .addOnFailureListener(this) { e ->

            }

        // Only a true value starts the connectivity and force-update check; null and false are
        // ignored.
        viewModel.isForceUpdateRequired?.observe(this, LoginUtils.LambdaObserver {
            if (it != null) {
                if (it == true) {
                    checkConnectivity()
                }
            }
        })


        // The key under which the version code of the previous launch is kept.
        val previousVersion = viewModel.versionPrefKey
        val launchType = try {
            // packageName holds the version code saved by the previous launch, or -1 when none has
            // been saved yet.
            val packageName =
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                    ?.getInt(previousVersion, -1) ?: -1
            val currentVersion: Int =
                MainApplication.getAppContext().packageManager.getPackageInfo(
                    "com.telsanor.barbeque",
                    0,
                ).versionCode
            // The stored value is read before also overwrites it, so resolveStartupType compares
            // the current code with the previous one; writing first would make both equal. commit
            // = true writes synchronously before the launch continues.
            AppLaunchViewModel.resolveStartupType(
                currentVersion,
                packageName,
            ).also {
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                    ?.edit(commit = true) {
                        putInt(previousVersion, currentVersion)
                    }
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            // When package info cannot be found, the launch counts as NORMAL and the stored
            // version is left unchanged.
            Log.w("", "Unable to determine current app version from pacakge manager. Defenisvely assuming normal app start.")
            LaunchType.NORMAL
        }
        // FIRST_TIME passes LaunchEvent.INSTALL and FIRST_TIME_VERSION passes LaunchEvent.UPDATE
        // to k1_2.setAppStatusAttribute; NORMAL and any other value only log.
        when (launchType) {
            LaunchType.FIRST_TIME -> {
                k1_2.setAppStatusAttribute(
                    this@SplashActivity, LaunchEvent.INSTALL,
                )
                Log.e(logTag, "onCreate: FIRST_TIME")
            }
            LaunchType.FIRST_TIME_VERSION -> {
                k1_2.setAppStatusAttribute(
                    this@SplashActivity, LaunchEvent.UPDATE,
                )
                Log.e(logTag, "onCreate: FIRST_TIME_VERSION")
            }
            LaunchType.NORMAL -> {
                Log.e(logTag, "onCreate: normal")
            }
            else -> Log.e(logTag, "onCreate: normal else")
        }

        viewModel.forceUpdateResponse?.observe(this, DispatchingObserver(this, 9))
        viewModel.refreshTokenResponse?.observe(this, SwitchingObserver(this, 7))
        // The emitted value itself is not read. Each emission checks isLoading and
        // shouldNavigateHome at that moment to choose LandingActivity, LoginActivity or staying on
        // the splash.
        viewModel.isFinished.observe(
            this,
            LoginUtils.LambdaObserver {
                if (viewModel.isLoading.value == true) {
                    // Re-reads the stored mobile number. A non-zero value gives a "User-" name
                    // built from userNumberLong read in onCreate; otherwise the name takes the
                    // device-id form.
                    if ((PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                            ?.getLong("user_mobile_number", 0) ?: 0) != 0L
                    ) {
                        AppFlags.userName = "User-" + userNumberLong
                    } else {
                        AppFlags.userName = "Android-" + LoginUtils.getDeviceId()
                    }
                    if(!navigationBlocked) {
                        startActivity(
                            Intent(
                                applicationContext,
                                LandingActivity::class.java
                            )
                        )
                        // finishAffinity closes this activity and those below it in the task with
                        // the same affinity, so Back does not return to the splash screen.
                        finishAffinity()
                    }
                } else {
                    // When neither isLoading nor shouldNavigateHome is true, the observer does
                    // nothing and the splash stays.
                    if (viewModel.shouldNavigateHome.value == true) {
                        if(!navigationBlocked) {
                            startActivity(
                                Intent(
                                    applicationContext, LoginActivity::class.java,
                                ),
                            )
                           finishAffinity()
                            AppFlags.userName = "Android-" + LoginUtils.getDeviceId()
                        }
                    }
                }
            }
        )
    }

    /**
     * With navigation allowed, posts the splash runnable to run in 3000 ms. With navigation
     * blocked, it instead removes any pending posting of that runnable, so a blocked device never
     * reaches the delayed step.
     */
    fun scheduleSplashTimeout() {
        if (!navigationBlocked) {
            handler.postDelayed(runnable, 3000)
        } else {
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * Runs the checks in a fixed order and returns on the first match, so the reason string comes
     * from the earliest hit. Only when every check passes does it return DeviceSafetyStatus(false,
     * ""). Each nested helper is a local function used once at its point in the sequence.
     */
    private fun checkDeviceSafety(): DeviceSafetyStatus {
        // Signature of the official Google emulator images
        if (Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
            Build.FINGERPRINT.endsWith(":user/release-keys") &&
            Build.MANUFACTURER == "Google" &&
            Build.PRODUCT.startsWith("sdk_gphone") &&
            Build.BRAND == "google" &&
            Build.MODEL.startsWith("sdk_gphone")
        ) {
            return DeviceSafetyStatus(true, "Emulator Detected")
        }
            // Comprehensive emulator detection
            if (Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.HOST == "Build2" ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.PRODUCT.contains("sdk_google") || Build.PRODUCT == "google_sdk" ||
                Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86") ||
                Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains("emulator") ||
                Build.PRODUCT.contains("simulator")
            ) {
                // Reached on any single match among the conditions above;
                // Build.PRODUCT.contains("sdk") on its own matches any product name containing
                // that substring.
                return DeviceSafetyStatus(true, "Emulator Detected")
            }
        val superuserApk: File = File("/system/app/Supperuser.apk")
        val suBinary: File = File("/system/bin/su")
        val rootChecker = RootChecker(this)

        // Either of the two fixed paths existing counts as a hit; neither file is read or run.
        fun checkSuFiles(): Boolean = superuserApk.exists() || suBinary.exists()

        // RootConstants.rootAppPackages is copied into an ArrayList before the lookup in
        // RootChecker.
        fun checkRootApps(): Boolean =
            rootChecker.isAnyPackageFromListInstalled(ArrayList(Arrays.asList(*RootConstants.rootAppPackages)))

        fun checkDangerousApps(): Boolean {
            val packages: ArrayList<String> = ArrayList<String>()
            packages.addAll(listOf(*RootConstants.dangerousAppPackages))
            return rootChecker.isAnyPackageFromListInstalled(packages)
        }

        if (checkSuFiles() || checkRootApps() || checkDangerousApps()) {
            return DeviceSafetyStatus(true, "Rooted Device Detected")
        }

        if (RootChecker.checkForBinary("su")) {
            return DeviceSafetyStatus(true, "Rooted Device Detected")
        }

         // Reads getprop output whole: the "\\A" delimiter makes Scanner return the entire stream
         // as one token, which is then split into lines. Empty output makes next() throw
         // NoSuchElementException, which is caught and leaves lines null, so the check returns
         // false.
         fun checkDangerousProperties(): Boolean {
            val DANGEROUS_PROPERTIES: MutableMap<String, String> = HashMap()
            DANGEROUS_PROPERTIES["ro.debuggable"] = "1"
            DANGEROUS_PROPERTIES["ro.secure"] = "0"
            var lines: Array<String>? = null
            try {
                val p = Runtime.getRuntime().exec("getprop")
                val input = p.inputStream
                if (input == null) return false
                lines = Scanner(input).useDelimiter("\\A").next()
                    .split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }
            if (lines == null) return false
            var propsFound = false
            // Matching is by substring. A line such as "[ro.debuggable]: [1]" contains both the
            // key and "[1]" and is flagged, while "[ro.debuggable]: [0]" is not. propsFound stays
            // true once set, and the remaining lines are still scanned.
            for (line in lines) for (key in DANGEROUS_PROPERTIES.keys) {
                if (line.contains(key)) {
                    val badValue = "[" + DANGEROUS_PROPERTIES[key] + "]"
                    // Check if the line contains the bad value
                    if (line.contains(badValue)) {
                        QLog.v("$key = $badValue detected!")
                        propsFound = true
                    }
                }
            }
            return propsFound
        }

        if(checkDangerousProperties()){
            return DeviceSafetyStatus(true, "Rooted Device Detected")
        }

        // Like the getprop check, it reads all of the mount output at once; an IOException or
        // empty output returns false.
        fun checkForRWPaths(): Boolean {
            var mount: Array<String>? = null
            try {
                val input = Runtime.getRuntime().exec("mount").inputStream
                if (input != null) {
                    mount = Scanner(input).useDelimiter("\\A").next()
                        .split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }
            if (mount == null) return false

            // Loop over each item in mount and if we find a path that should not be writable
            // then check to see if it is mounted RW, if so mark it as found
            var found = false
            for (line in mount) {
                // Lines are split on single spaces and need at least six fields. In a line such as
                // "/dev/block/dm-0 on /system type ext4 (rw,seclabel)", field 2 is the mount point
                // and field 5 is the option list.
                val args = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (args.size < 6) {
                    QLog.e("Error formatting mount line: $line")
                    continue
                }
                val partition = args[2]
                var flags = args[5]
                for (path in RootConstants.readOnlyPaths) {
                    if (partition.equals(path, ignoreCase = true)) {
                        // Continuing that example, "(rw,seclabel)" becomes "rw,seclabel", then
                        // ["rw", "seclabel"]. The rw flag marks a hit when /system is among
                        // RootConstants.readOnlyPaths. break leaves only the flag loop, and
                        // scanning goes on.
                        flags = flags.replace("(", "").replace(")", "")
                        val flagsArray =
                            flags.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (flag in flagsArray) {
                            if (flag.equals("rw", ignoreCase = true)) {
                                QLog.v("$path path is mounted with rw permissions! $line")
                                found = true
                                break
                            }
                        }
                    }
                }
            }
            return found
        }

        if (checkForRWPaths()) {
            return DeviceSafetyStatus(true, "Rooted Device Detected")
        }

        // Build.TAGS can be null, so the null check comes before the substring test.
        fun isTestKeysBuild(): Boolean {
            val tags = Build.TAGS
            return tags != null && tags.contains("test-keys")
        }

        if(isTestKeysBuild()){
            return DeviceSafetyStatus(true, "Rooted Device Detected")
        }

        // Any output line from "which su" counts as found, and any Throwable, including a missing
        // which command, counts as not found. The process is destroyed in finally on both paths.
        fun checkSuExecutable(): Boolean {
            var process: Process? = null
            return try {
                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                bufferedReader.readLine() != null
            } catch (e: Throwable) {
                false
            } finally {
                process?.destroy()
            }
        }

        if (checkSuExecutable()) return DeviceSafetyStatus(true, "Rooted Device Detected")

        // When the native library is not loaded, the native su check is skipped and only logged;
        // it does not count as a hit.
        if(!RootBeerNative().wasNativeLibraryLoaded()){
            QLog.e("We could not load the native library to test for root")
        }else{

            val paths = RootConstants.getSuPaths()
            // Each su path gets "su" appended with no separator, so the entries must already end
            // in one.
            val pathsWithSu = Array(paths.size){ paths[it] + "su"}
             RootBeerNative().apply {
                 try {
                     setLogDebugMessages(true)
                     // A positive result from checkForRoot is a hit. An UnsatisfiedLinkError here
                     // is swallowed, and the remaining checks go on.
                     if (checkForRoot(pathsWithSu) > 0) {
                         return DeviceSafetyStatus(true, "Rooted Device Detected")
                     }
                 }catch (e: UnsatisfiedLinkError){}
             }

        }

        fun checkForMagiskBinary(): Boolean {
            return RootChecker.checkForBinary("magisk")
        }

        fun checkForCloakingApps(): Boolean {
            val pathsArray = RootConstants.rootCloakingPackages
            val paths: MutableList<String> = ArrayList(listOf(*pathsArray))
            return rootChecker.isAnyPackageFromListInstalled(paths)
        }

        if (checkForMagiskBinary() || checkForCloakingApps()) {
            return DeviceSafetyStatus(true, "Rooted Device Detected")
        }

        // A native library that cannot be linked is treated as tampering
        if(RootBeerNative().wasNativeLibraryLoaded()){
            RootBeerNative().apply {
                try {
                    setLogDebugMessages(true)
                }catch (e: UnsatisfiedLinkError){
                    return DeviceSafetyStatus(true, "Rooted Device Detected")
                }
            }

        }

        // Reached only when every check above found nothing.
        return DeviceSafetyStatus(false, "")
    }

    /**
     * Puts an UnsafeDeviceFragment into splashFragmentContainer, replacing any fragment already
     * there, so calls from both onCreate and dismiss leave one instance. commit throws
     * IllegalStateException after the activity state has been saved; that case is only logged, and
     * no fragment is shown.
     */
    fun showUnsafeDeviceFragment() {
       try {
           val fragmentManager = supportFragmentManager
           val fragmentTransaction = fragmentManager.beginTransaction()
           val fragmentContainerId = R.id.splashFragmentContainer
           fragmentTransaction.replace(fragmentContainerId, UnsafeDeviceFragment())
           fragmentTransaction.commit()
       }catch (ex: IllegalStateException){
                val res =  "showUnsafeDeviceFragment: " + ex.localizedMessage
               Log.e(logTag,res)
       }
            }


    /**
     * onPause normally runs first and has already unregistered the receiver, so this second
     * unregister can throw IllegalArgumentException, which is caught and logged.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(mConnectivityReceiver)
        } catch (ex: IllegalArgumentException) {
            val res =  "onDestroy: exception thrown->  " + ex.localizedMessage + " "
            Log.e(logTag,res)
        }
        MainApplication.sdkInstance = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume. This call is unguarded, so it relies on
        // onResume having registered the receiver first.
        unregisterReceiver(mConnectivityReceiver)
    }

    override fun onResume() {
        super.onResume()

        val name = getString(R.string.firebabse_splash_screen_name)
        MainApplication.getFirebaseAnalytics()
            .setCurrentScreen(this, name, "SplashActivity")

        // Undone in onPause, so the receiver is registered only between resume and pause, and the
        // static networkListener is reset to this activity on every resume.
        registerReceiver(mConnectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        NetworkReceiver.networkListener = this

    }

    /**
     * A lost connection opens NoInternetActivity on top of the splash without finishing it. A
     * restored connection requests the splash timeout again, which still honours
     * navigationBlocked.
     */
    override fun onNetworkChanged(isConnected: Boolean) {
        if (!isConnected) {
            Intent(this, NoInternetActivity::class.java).also {
                startActivity(it)
            }
        } else {
            scheduleSplashTimeout()
        }
    }

    /**
     * Chooses between refreshing the session and loading the user from stored values: an expiry
     * below 10 takes the refresh-token path, and a larger one takes the access-token path. A
     * missing expiry reads as 0 and refreshes. For example, 5 refreshes, while 3600 gives
     * toDays(3600) = 0, which is not below 0, so it moves on to the access token.
     */
    fun checkSessionExpiry() {
        val sessionPreferences =
            SessionPreferences.getInstance(applicationContext)
        val currentTimeInSeconds =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        val savedCurrentTimeInSeconds =
            PreferenceManager.getDefaultSharedPreferences(applicationContext)?.getLong(
                "current_time",
                0,
            ) ?: 0
        val fetchedCurrentTimeInDays =
            TimeUnit.SECONDS.toDays((currentTimeInSeconds - savedCurrentTimeInSeconds))
        // getLong throws ClassCastException when the key was stored as an Int; the catch then
        // reads it as an Int and widens it to Long.
        val savedExpiryTimeInSeconds = try {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)?.getLong(
                "expiry_time",
                0,
            ) ?: 0
        } catch (e: java.lang.Exception) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                ?.getInt("expiry_time", 0)?.toLong() ?: 0
        }
        val fetchedExpiryTimeInDays = savedExpiryTimeInSeconds
        if (fetchedExpiryTimeInDays < 10) {
            val sessionPrefs =
                SessionPreferences.getInstance(applicationContext)
            val str =
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    ?.getString("refresh_token", "")

            // The request must be set on the view model before checkSession, which takes no
            // arguments.
            viewModel.refreshTokenRequest = RefreshTokenRequestBody(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "refresh_token",
                str,
            )

            val request = viewModel.refreshTokenRequest
            // A missing or empty refresh token marks the user logged out instead of calling the
            // session check; the write is synchronous with commit = true.
            if (!request.refreshToken.isNullOrEmpty()) {
                viewModel.checkSession()
            } else {
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                    ?.edit(commit = true) {
                        putBoolean("log_in_status", false)
                    }
            }
        } else {
            if (TimeUnit.SECONDS.toDays(fetchedExpiryTimeInDays) < 0) {
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                    ?.edit(commit = true) {
                        putBoolean("log_in_status", false)
                    }
            } else {
                var i = ""
                try {
                    i = "" + SessionManager.getAccessToken()
                } catch (e: GeneralSecurityException) {
                    Log.e("EXCEPTION", "checkForSessionExpiry: ${e.message}")
                } catch (e: Exception) {
                    Log.e("EXCEPTION", "checkForSessionExpiry: ${e.message}")
                }
                // Only a non-empty token string leads to fetchSplashUser. An exception from
                // SessionManager leaves the string empty, and nothing is fetched.
                if (i.isNotEmpty() && i.length > 0) {
                    viewModel.fetchSplashUser()
                }
            }
        }
    }

    /**
     * No context or no active network counts as disconnected. In that case only a toast is shown,
     * and no force-update request is made.
     */
    fun checkConnectivity() {
        val  isConnected: Boolean = applicationContext?.let {
            (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        }?.isConnected ?: false
        if (isConnected) {
            Log.d(logTag, "onCreate: Connected to Internet")
            // forceUpdateRequest must be set before checkForceUpdate, which reads it from the view
            // model; "4.01" parses to the double 4.01.
            viewModel.forceUpdateRequest = ForceUpdateRequestBody(
                appVersion = "4.01".toDouble(),
                type = "ANDROID",
            )
            viewModel.checkForceUpdate()
        } else {
            Log.d(logTag, "onCreate: Not Connected to Internet")
            Toast.makeText(
                applicationContext,
                getString(R.string.network_not_available),
                Toast.LENGTH_LONG
            ).show()

        }
    }

    /**
     * Called from outside to stop the launch: it blocks every later navigation and shows the
     * unsafe-device fragment again.
     */
    override fun  dismiss() {
        navigationBlocked = true
        showUnsafeDeviceFragment()
    }
    /** Force update: the store page opens, or the app closes; the launch does not go on. */
    class ForceUpdateListener(private val activity: SplashActivity) : DialogCallback {
        /**
         * finish runs right after startActivity, so the splash is already gone when the user
         * returns from the store.
         */
        override fun onConfirm() {
            activity.openStorePage()
            activity.finish()
        }

        override fun onCancel() {
            activity.finish()
        }
    }

    /** Recommended update: the store page opens, or the launch goes on without updating. */
    class RecommendUpdateListener(private val activity: SplashActivity) : DialogCallback {
        override fun onConfirm() {
            activity.openStorePage()
        }

        override fun onCancel() {
            // The expiry check runs first, so any refresh request it sets is on the view model
            // before fetchUserSession is called.
            activity.checkSessionExpiry()
            activity.viewModel.fetchUserSession()
        }
    }

    /**
     * Opens this app's store listing through the market: scheme, using the runtime packageName
     * rather than a fixed id.
     */
    fun openStorePage() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }
}
