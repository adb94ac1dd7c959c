/*
 * Inflates a view binding and fills it when PromotionViewModel's promotionDetails LiveData emits.
 * The banner comes from the intent URL when one is given, and otherwise from the loaded details.
 * Both buttons and the back press end through finishWith, so each of these exits sets the same
 * result shape before the activity finishes.
 */
package com.telsanor.barbeque.activity.outletinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.PromotionDetailBinding
import app.outlet.info.PromotionImageTarget
import app.viewmodel.PromotionDetailLoader
import app.viewmodel.PromotionViewModel
import com.bumptech.glide.Glide
import com.telsanor.barbeque.model.PromotionDetails
import flags.AppFlags
import kotlinx.coroutines.launch

/**
 * Promotion detail screen. Started with the extras "promotionId" (and optionally "promotionUrl",
 * the banner, and "Navigating_to_promotion_detail_from"); loads GET promotion-details/{id}.
 * Its result carries "Navigating_back_from": true when the user only went back, false when the
 * user chose to reserve; reserving also sets the flags that hand the reservation to the home.
 */
class PromotionDetailActivity : AppCompatActivity() {

    lateinit var binding: PromotionDetailBinding
    lateinit var viewModel: PromotionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PromotionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(PromotionViewModel::class.java)

        // A banner URL in the intent is loaded at once, before the details arrive. show() then
        // skips its own image load, so the banner is fetched only once.
        intent.getStringExtra("promotionUrl")?.let { loadImage(it) }
        binding.backButton.setOnClickListener { finishWith(true) }
        binding.reserveButton.setOnClickListener {
            // The home opens the reservation on resume (LandingFragment.onResume), as OutletInfoActivity hands it on.
            AppFlags.launchBookingOnResume = true
            AppFlags.fromPromotion = true
            finishWith(false)
        }

        viewModel.promotionDetails.observe(this) { details ->
            binding.progressBar.visibility = View.GONE
            if (details != null) show(details)
        }
        // A missing or non-numeric id, such as "abc", gives null. In that case nothing is
        // requested and the spinner is hidden straight away.
        val promotionId = intent.getStringExtra("promotionId")?.toIntOrNull()
        if (promotionId != null) {
            // The loader runs in lifecycleScope, so the request is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch { PromotionDetailLoader(promotionId, viewModel).load() }
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun show(details: PromotionDetails) {
        binding.title.text = details.promotion_title
        binding.description.text = html(details.promotion_description)
        binding.validity.text = details.promotion_validity
        // Each timing becomes "day: timings" on its own line, so two entries give two lines. A
        // null list gives an empty text.
        binding.timings.text = details.promotion_timings?.joinToString("\n") { "${it.day}: ${it.timings}" } ?: ""
        binding.remember.text = html(details.things_to_remember)
        binding.terms.text = html(details.privacy_and_policy)
        if (intent.getStringExtra("promotionUrl") == null) loadImage(details.promotion_image)
    }

    /**
     * Null HTML becomes an empty string, so fromHtml always receives text.
     */
    private fun html(text: String?) = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    private fun loadImage(url: String) {
        Glide.with(this).load(url).into(PromotionImageTarget(this))
    }

    private fun finishWith(navigatingBack: Boolean) {
        // Both outcomes use RESULT_OK. Callers must read the boolean extra to tell a plain back
        // from a reserve.
        setResult(RESULT_OK, Intent().putExtra("Navigating_back_from", navigatingBack))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWith(true)
    }
}
