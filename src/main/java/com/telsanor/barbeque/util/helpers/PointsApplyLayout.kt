/*
 * Shows a row with the user's loyalty points and lets the user apply or remove them, reporting
 * each change to a PointsApplyListener. fetchPoints loads the redeemable points in a main-thread
 * coroutine and then calls updateDisplay to redraw the text. The add and remove clicks go to
 * applyPoints and resetPoints. The applied flag, redeemPoints and updateRequired are shared by
 * these methods and decide which button and which text are shown. setListener must be called
 * before applyPoints, resetPoints or updateDisplay with points applied, because those calls use
 * the listener.
 */
package com.telsanor.barbeque.util.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.PointsBinding
import app.network.LoyaltyNetwork
import app.session.SessionManager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.UserRedeemPoints
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import observers.UserSession
import java.text.DecimalFormat

class PointsApplyLayout(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet, 0),
    ApiErrorCallback {
    /**
     * lateinit, so reading it before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: PointsApplyListener

    /**
     * Inflates points_layout attached to this view and binds its children.
     */
    private val binding =
        PointsBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.points_layout, this, true),
        )
    private var applied: Boolean = false

    /** Whether points are applied at the moment (the voucher cart's totals read it). */
    val isPointsApplied: Boolean get() = applied

    private var redeemPoints: UserRedeemPoints? = null
    /**
     * Nullable; only true counts, so null blocks fetching and disables the remove button the same
     * way false does.
     */
    private var updateRequired: Boolean? = true

    /**
     * Runs on the main dispatcher, so code launched here can touch views directly.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    init {
        // Restores the enabled styling before applying, so a previously disabled row looks active
        // again.
        binding.addPoint.setOnClickListener {
            showEnabledState()
            applyPoints(true)
        }

        binding.removePoint.setOnClickListener {
            resetPoints()
        }
    }

    fun setListener(listener: PointsApplyListener) {
        this.listener = listener
    }

    /** The points row itself, which the points click (app.click.ClickDispatcher2) shows or greys. */
    val pointsCard: android.view.View?
        get() = binding.root

    /**
     * Sets only the flag; the views change on the next updateDisplay or fetchPoints.
     */
    fun setPointsApplied(applied: Boolean) {
        this.applied = applied
    }

    fun setUpdateRequired(updateRequired: Boolean?) {
        this.updateRequired = updateRequired
    }

    /**
     * Both error callbacks are empty, so a failed points request changes nothing in this row.
     */
    override fun unauthorisedError(message: String?) {}

    override fun networkError(message: String?) {}

    @SuppressLint("SetTextI18n")
    fun setDefaultPoint(userActivePoint: UserRedeemPoints) {
        this.redeemPoints = userActivePoint
        showEnabledState()
        applyPoints(true)
    }

    fun fetchPoints(
        amount: Double?,
        currency: String?,
    ) {
        Log.i("DiningPaymentSheet", "getPoints: amount -> $amount")
        // Example: updateRequired true, amount 500.0, currency "INR", a non-empty token and 120
        // profile points start a fetch. Zero or missing profile points show the disabled state
        // instead. A missing token only restores the enabled styling.
        if (updateRequired == true && amount != null && (currency != null)) {
            val accessToken = SessionManager.getAccessToken()
            if (!accessToken.isNullOrEmpty()) {
                val userProfileData = UserSession.getUserProfile()
                if (userProfileData != null && (userProfileData.bbq_points ?: 0) > 0) {
                    showEnabledState()
                    scope.launch {
                        binding.progressBar.isVisible = true
                        // Hides whichever button is showing while loading; invisible keeps its
                        // space, so the row does not shift.
                        if (applied) {
                            binding.removePoint.isInvisible = true
                        } else {
                            binding.addPoint.isInvisible = true
                        }
                        // An amount of 0.0 skips the request and keeps the previous redeemPoints,
                        // but the row is still redrawn.
                        if (amount != 0.0) {
                            redeemPoints = LoyaltyNetwork.getUserRedeemablePoints(amount, currency, this@PointsApplyLayout)
                        }
                        updateDisplay()
                        binding.progressBar.isGone = true
                        if (applied) {
                            binding.removePoint.isVisible = true
                        } else {
                            binding.addPoint.isVisible = true
                        }
                    }
                } else {
                    showDisabledState()
                }
            } else {
                showEnabledState()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateDisplay() {
        // Does nothing while no points have been loaded or set.
        redeemPoints?.let {
            showEnabledState()
            if (applied) {
                // Example: a redeem_amount of 45.5 is formatted as "45.50" and placed into the
                // rupee deduction string; the listener is then told about the update.
                binding.textBBQPoints.text = MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string_deduction).format(
                    DecimalFormat("0.00").format(it.redeem_amount),
                )
                binding.labelPointsAvailable.text = "[${it.available_points} ${context.getString(R.string.bbqn_points_label)}]"
                listener.onUpdated(it)
            } else {
                // When points are not applied, the label shows the profile's whole balance rather
                // than the redeemable count.
                binding.labelPointsAvailable.text = "[${UserSession.getUserProfile()?.bbq_points} ${context.getString(R.string.bbqn_points_label)}]"
            }
        }
    }

    fun setLayoutEnabled(enabled: Boolean) {}

    @SuppressLint("SetTextI18n")
    fun applyPoints(showToast: Boolean) {
        applied = true
        // The listener is called before the views change and may receive null points.
        listener.onApplied(redeemPoints)
        binding.root.setBackgroundColor(resources.getColor(R.color.booking_header_banner_color, null))
        binding.removePoint.isVisible = true
        // Unless updateRequired is true, the remove button is shown but disabled and greyed, so
        // applied points cannot be removed by tapping.
        if (updateRequired == true) {
            binding.removePoint.isEnabled = true
            binding.removePoint.setTextColor(resources.getColor(R.color.bbq_orange, null))
        } else {
            binding.removePoint.isEnabled = false
            binding.removePoint.setTextColor(resources.getColor(R.color.bbq_orange_disable, null))
        }
        binding.textBBQPoints.isVisible = true
        binding.addPoint.isGone = true
        // A missing amount is shown as "-0.00".
        binding.textBBQPoints.text = "-${DecimalFormat("0.00").format(redeemPoints?.redeem_amount ?: 0.0 )}"
        binding.labelPointsAvailable.text = "[${redeemPoints?.available_points} ${context.getString(R.string.bbqn_points_label)}]"
    }

    fun resetPoints() {
        applied = false
        binding.root.setBackgroundColor(resources.getColor(R.color.white, null))
        binding.removePoint.isGone = true
        binding.textBBQPoints.isGone = true
        binding.addPoint.isVisible = true
        binding.labelPointsAvailable.isVisible = true
        binding.progressBar.isGone = true
        // Redraws the label with the profile balance before the listener gets the removed amount,
        // which is null when no points were loaded.
        updateDisplay()
        listener.onRemoved(redeemPoints?.redeem_amount ?: null,)
    }

    @SuppressLint("SetTextI18n")
    fun showDisabledState() {
        // The disabled state also clears the applied flag, without notifying the listener.
        applied = false
        binding.labelPoints.setTextColor(resources.getColor(R.color.line_color_book, null))
        binding.addPoint.setTextColor(resources.getColor(R.color.bbq_orange_disable, null))
        binding.addPoint.isEnabled = false
        binding.iconBBQPoints.setColorFilter(
            ContextCompat.getColor(
                context,
                com.telsanor.barbeque.R.color.line_color_book,
            ),
        )

        // A missing profile or balance is shown as 0 points.
        binding.labelPointsAvailable.text = "[${
            UserSession.getUserProfile()?.bbq_points ?: 0} ${context.getString(R.string.bbqn_points_label)}]"

        binding.labelPointsAvailable.isVisible = true

        binding.labelPointsAvailable.setTextColor(
            resources.getColor(R.color.line_color_book, null)
        )
    }

    /**
     * Changes only colours, enabling and label visibility; it does not change the applied flag or
     * which button is visible.
     */
    fun showEnabledState() {
        binding.labelPoints.setTextColor(resources.getColor(R.color.text_color, null))
        binding.labelPointsAvailable.setTextColor(resources.getColor(R.color.text_color, null))
        binding.addPoint.setTextColor(resources.getColor(R.color.bbq_orange, null))
        binding.addPoint.isEnabled = true
        binding.iconBBQPoints.colorFilter = null
        binding.labelPointsAvailable.isVisible = true
    }

    interface PointsApplyListener {
        fun onApplied(points: UserRedeemPoints?)

        fun onRemoved(amount: Double?)

        fun onReset()

        fun onUpdated(points: UserRedeemPoints?)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
