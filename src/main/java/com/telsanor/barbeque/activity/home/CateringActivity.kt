/*
 * Runs a catering enquiry form. Text watchers and a date picker copy each field into
 * CateringViewModel, whose formValid enables the submit button and whose cateringResult either
 * shows a success dialog that finishes the activity or toasts the error. A panel
 * (constraintContainer) lists cities from locationsExposed. Typing in phoneInput is debounced on a
 * main-looper Handler before a Places autocomplete request, whose predictions PredictionsHandler
 * hands to the view model. Promotions fill a ViewPager with a dots indicator, and back closes an
 * open panel before leaving the screen.
 */
package com.telsanor.barbeque.activity.home

import app.databinding.ActivityCateringBinding
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Booking
import com.telsanor.barbeque.model.Promotion
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.session.SessionManager
import app.adapters.CateringClickListener
import app.adapters.CateringViewModel
import app.adapters.EditTextTouchListener
import app.adapters.PredictionsHandler
import app.adapters.PromotionPagerAdapter
import app.adapters.ViewToggleSpan
import app.location.CityAdapter
import app.listeners.ClickDispatcher2
import java.util.Calendar

class CateringActivity : AppCompatActivity(), LandingPromotionVoucherClickListener {
    /**
     * Assigned at the start of onCreate; any getBinding call before that throws, because the
     * lateinit property is still unset.
     */
    lateinit var binding: ActivityCateringBinding
    /**
     * Each edit of phoneInput cancels the pending query and restarts this wait, so typing three
     * letters quickly sends a single request 250 ms after the last key.
     */
    val debounceMillis: Long = 250L
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * viewModels() scopes the view model to this activity, so its LiveData survives configuration
     * changes; onCreate binds the layout to this same instance.
     */
    val viewModel: CateringViewModel by viewModels()
    /**
     * Built from the first non-null promotions list; later lists replace its promotions and call
     * notifyDataSetChanged instead of building a new adapter.
     */
    var promotionsAdapter: PromotionPagerAdapter? = null
    var placesClient: PlacesClient? = null
    /**
     * Created on the main looper in onCreate; the phoneInput watcher posts and cancels the
     * debounced search on it.
     */
    var handler: Handler? = null
    val clickListener = View.OnClickListener { hideKeyboard() }
    /**
     * registerForActivityResult must run before the activity is started, hence the field
     * initializer. A RESULT_OK from the launched screen calls recreate, which runs onCreate again;
     * any other result is ignored.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                recreate()
            }
        }

    override fun landingUpcomingReservation(
        bookings: List<Booking>?,
        position: Int
    ) {
    }

    override fun landingPromotionClick(
        listener: EnableSingleClickListener?,
        promotionsList: List<Promotion>,
        label: String?,
        position: Int,
        extra: String?
    ) {
    }

    override fun landingVoucherClick(
        listener: EnableSingleClickListener?,
        vouchers: List<Voucher>?,
        label: String?,
        position: Int
    ) {
    }

    /**
     * Back only closes the city panel while it is open: the blur is reset, the panel hidden and
     * the keyboard dismissed. The default back runs only when the panel is closed. The toolbar
     * navigation icon and imageRight both route here.
     */
    override fun onBackPressed() {
        if (getBinding().constraintContainer.visibility == View.VISIBLE) {
            getBinding().blurView.blurController.reset()
            getBinding().constraintContainer.visibility = View.GONE
            hideKeyboard()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catering)
        setContentView(getBinding().root)
        // With a lifecycle owner set, LiveData expressions in the layout update the views only
        // while this activity is active.
        getBinding().lifecycleOwner = this
        getBinding().setViewModel(viewModel)

        handler = Handler(Looper.getMainLooper())

        // Initialize Google Places SDK
        if (!Places.isInitialized()) {
            Places.initialize(this, "YOUR_PLACES_API_KEY")
        }
        // createClient needs the Places SDK to be initialized, so it comes after the isInitialized
        // check above.
        placesClient = Places.createClient(this)

        getBinding().toolbar.setNavigationOnClickListener { onBackPressed() }

       // A null response is ignored. Status 200 or 201 shows a dialog whose OK button finishes the
       // activity; a null message leaves the layout's own text. Any other status toasts the error,
       // or does nothing if error is null.
       viewModel.cateringResult.observe(this) { response ->
           if (response != null) {
               if (response.statusCode == 200 || response.statusCode == 201) {
                   val message = response.message
                   val builder = AlertDialog.Builder(this)
                   val view = layoutInflater.inflate(R.layout.dialog_catering_success, null)
                   val messageText = view.findViewById<TextView>(R.id.messageText)
                   if (message != null) {
                       messageText.text = message
                   }
                   builder.setView(view)
                   view.findViewById<Button>(R.id.btnOk).setOnClickListener { finish() }
                   builder.create().show()
               } else {
                   response.error?.let { error ->
                       Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                   }
               }
           }
       }

        // Each emission builds a new layout manager and CityAdapter; a null list throws at the !!
        // below.
        viewModel.locationsExposed.observe(this) { locations ->
               getBinding().itemsRecycler.apply {
                   layoutManager = LinearLayoutManager(MainApplication.getInstance())
                   adapter = CityAdapter(locations!!, this@CateringActivity)
               }
       }

        // Null lists are skipped. The pager styling and indicator binding below run again on every
        // non-null emission.
        viewModel.promotions.observe(this) {
            it?.let { promotions ->
                if (promotionsAdapter == null) {
                    promotionsAdapter = PromotionPagerAdapter(promotions)
                    getBinding().viewPager.adapter = promotionsAdapter
                } else {
                    promotionsAdapter!!.promotions = promotions
                    promotionsAdapter!!.notifyDataSetChanged()
                }

                getBinding().viewPager.pageMargin = android.support.v4.media.session.ScreenHelpers.dpToPx(this.resources?.displayMetrics?.let { metrics -> metrics.xdpi / 160 }, 16f)
                // Thirty pixels of side padding, combined with clipToPadding false, let the
                // neighbouring pages show at the edges.
                getBinding().viewPager.setPadding(30, 0, 30, 0)
                getBinding().viewPager.clipToPadding = false
                getBinding().viewPager.setClipChildren(false)
                (getBinding().composeView.dotsIndicator as DotsIndicator).setViewPager(getBinding().viewPager)
            }
        }

        // Stays disabled until formValid emits true (see its observer).
        getBinding().actionButton.isEnabled = false
        getBinding().emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The emailInput field's text is stored as the enquiry notes.
                viewModel.notes.value = p0.toString()
            }

        })

        getBinding().autocompleteInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The autocompleteInput field's text is stored as eventTime.
                viewModel.eventTime.value = p0.toString()
            }

        })

        // Runs after the debounce delay: asks Places for the query's predictions, which PredictionsHandler
        // publishes as the panel's list. An empty query leaves searchQuery and the list unchanged.
        val runnable: Runnable = Runnable {
            val query = getBinding().phoneInput.text.toString()

            if (query.isNotEmpty()) {
                viewModel.searchQuery = query
                // setCountry("IN") limits predictions to India, using the ISO country code.
                val request = FindAutocompletePredictionsRequest.builder().setCountry("IN").setQuery(query).build()
                // Only a success listener is attached, so a failed request leaves the list
                // unchanged. If placesClient is null, no request is sent.
                placesClient?.findAutocompletePredictions(request)?.addOnSuccessListener(PredictionsHandler(viewModel)::invoke)
            }
        }
        getBinding().phoneInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // searchQuery follows the text at once, even when it is empty, while the delayed
                // runnable only queries when the text is non-empty.
                viewModel.searchQuery = editable.toString()
                handler?.removeCallbacks(runnable)
                // removeCallbacks followed by postDelayed keeps at most one pending search at a
                // time.
                handler?.postDelayed(runnable, debounceMillis)
            }
        })

        val token = SessionManager.getAccessToken()
        // Checked once in onCreate: a missing or empty token shows linearContainer and hides the
        // bottom bar and imageRight.
        if (token == null || token.length <= 0) {
           getBinding().linearContainer.visibility = View.VISIBLE
           getBinding().bottomLayout.visibility = View.GONE
           getBinding().imageRight.visibility = View.GONE
        }

        getBinding().addressInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {


            }

            override fun afterTextChanged(editable: Editable?) {
                // The field takes digits only (inputType number) and at most 18 of them (maxLength),
                // which toLong always holds; empty text clears the count to null.
                if (editable.toString().length > 0) {
                    viewModel.guestCount.value = editable.toString().toLong()
                } else {
                    viewModel.guestCount.value = null
                }

            }
        })

        getBinding().nameInput.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens on today's date. Its month is zero-based, so a month index of 2
            // with day 5 stores "5/3/" followed by the year.
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    viewModel.eventDate.value = "$dayOfMonth/${month + 1}/$year"
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Submit sends the enquiry (ClickDispatcher2 kind 4 launches the catering request).
        getBinding().actionButton.setOnClickListener(ClickDispatcher2(this, 4))

        getBinding().nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
            override fun afterTextChanged(p0: Editable?) {
                // This watcher writes the field text back into eventDate, and the eventDate
                // observer below sets the text only when it differs, so the two settle at once.
                viewModel.eventDate.value = p0.toString()
            }
        })

        // canSubmit!! throws if formValid emits null.
        viewModel.formValid.observe(this) { canSubmit ->
            getBinding().actionButton.isEnabled = canSubmit!!
        }

        viewModel.eventDate.observe(this) {
            // The inequality check stops a loop in which setText fires the nameInput watcher,
            // which writes eventDate again.
            if (getBinding().nameInput.text.toString() != it.toString()) getBinding().nameInput.setText(it.toString())
        }

        getBinding().emailInput.overScrollMode = View.OVER_SCROLL_ALWAYS
        getBinding().emailInput.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        getBinding().emailInput.isVerticalScrollBarEnabled = true
        // The scroll settings make the multi-line notes field scrollable; the touch handling is
        // delegated to EditTextTouchListener.
        getBinding().emailInput.setOnTouchListener(EditTextTouchListener())

        // cardSecond and titleText both reuse the date picker by forwarding the click to
        // nameInput.
        getBinding().cardSecond.setOnClickListener { getBinding().nameInput.performClick() }
        // cardFirst, like autocompleteInput below, only opens the city panel.
        getBinding().cardFirst.setOnClickListener { getBinding().constraintContainer.visibility = View.VISIBLE }
        getBinding().titleText.setOnClickListener { getBinding().nameInput.performClick() }

        getBinding().imageRight.setOnClickListener { onBackPressed() }

        // Appends the label after the existing text once the view is laid out, and makes the label
        // clickable.
        appendLinkText(getBinding().labelOne, "View Brochure/Menu and Image Gallery", true)
        getBinding().autocompleteInput.setOnClickListener {
            getBinding().constraintContainer.visibility = View.VISIBLE
        }
        // The panel's X hides the panel (CateringClickListener, any action but 0).
        getBinding().imageLeft.setOnClickListener(CateringClickListener(this, 1))

    }

    @JvmName("bindingOf")
    fun getBinding(): ActivityCateringBinding = binding

    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, the root view still supplies this window's token for hiding the
        // keyboard.
        val view = if (currentFocus != null) currentFocus else getBinding().root
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun appendLinkText(
        tv: TextView,
        string: String,
        keepOriginal: Boolean
    ) {
        // The tag is set only when it is empty, so repeated calls keep the very first text rather
        // than an already-extended one.
        if (tv.tag == null) tv.tag = tv.text

        // tv.layout is null until the view has been laid out, so the work waits for the next
        // global layout pass.
        tv.viewTreeObserver.addOnGlobalLayoutListener(LinkTextLayoutListener(tv, string, this@CateringActivity, keepOriginal))
    }

    /**
     * Runs once, after layout. It rebuilds the text as the laid-out text plus a space and the
     * label, then attaches a ViewToggleSpan over the label.
     */
    class LinkTextLayoutListener(
        private val textView: TextView,
        private val string: String,
        private val activity: CateringActivity,
        private val keepOriginal: Boolean
    ): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val tv: TextView = textView
            // Removing itself first matters because the setText calls below trigger another
            // layout; otherwise the label would be appended again on every pass.
            tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val tvLines = tv.layout.lineCount
            // This is the end of the last laid-out line. For a 15-character text on two lines it
            // is 15, so the whole laid-out text is kept before the label is appended.
            val endCharPos: Int = tv.layout.getLineEnd(tvLines - 1)


            val originalLastLineTxt = tv.text.subSequence(0, endCharPos).toString()
            val finalNewLastLineTxt = "$originalLastLineTxt $string"

            tv.text = finalNewLastLineTxt
            tv.movementMethod = LinkMovementMethod.getInstance()

            val ss = SpannableString(tv.text.toString())

            val tvt = ss.toString()
            val ssb = SpannableStringBuilder(ss)

            // indexOf finds the first occurrence, so if the earlier text already contains the
            // label, the span lands on that earlier copy.
            if (tvt.contains(string, false)) {
                ssb.setSpan(
                    ViewToggleSpan(tv, keepOriginal,
                    activity),
                    tvt.indexOf(string),
                    tvt.indexOf(string) + string.length,
                    0
                )
            }
            // The SPANNABLE buffer keeps the span attached, and the LinkMovementMethod set above
            // delivers taps to it.
            tv.setText(ssb, TextView.BufferType.SPANNABLE)
        }
    }
}
