package com.telsanor.barbeque.activity.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.IntermediateActivityViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import observers.UserSession

/**
 * Shown after a new user signs up: it confirms the sign-up, sends the referral code given in the
 * form (extra REFERRAL_CODE) and goes on to home after a short pause.
 */
class IntermediateActivity : AppCompatActivity() {

    lateinit var viewModel: IntermediateActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_intermediate)
        findViewById<TextView>(R.id.txt_sucess)?.text = getString(R.string.sign_up_successful)
        findViewById<TextView>(R.id.txt_redirect)?.text = getString(R.string.redirecting_to_home)
        viewModel = ViewModelProvider(this)[IntermediateActivityViewModel::class.java]
        val referralCode = intent.getStringExtra("REFERRAL_CODE")
        if (!referralCode.isNullOrEmpty()) {
            val customerId = UserSession.getUserProfile()?.mobile_number?.toString() ?: ""
            viewModel.updateReferralCode(customerId, referralCode)
        }
        viewModel.onNavigate.observe(this) { navigate ->
            if (navigate == true) {
                startActivity(Intent(this, LandingActivity::class.java))
                finishAffinity()
            }
        }
    }
}
