/*
 * Shows a success screen after a payment or order. onCreate reads the screen type from the
 * launching intent, picks a header and description pair, and passes them to an
 * IntermediateFragment placed in frameContainer. The fragment calls back through BookCancel, and
 * cancelled() then closes the activity.
 */
package com.telsanor.barbeque.activity.booking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.login.IntermediateFragment

class SuccessActivity : AppCompatActivity(), IntermediateFragment.BookCancel {

    enum class SuccessScreenType {
        AFTER_DINNING, BOOKING_HISTORY, ADVANCE_PAY,DELIVERY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success)

        intent?.also {
            // The extra must be present and hold a SuccessScreenType, because the cast is not
            // nullable. For example, BOOKING_HISTORY and ADVANCE_PAY produce the same texts,
            // payment_cart_success with payment_booking_success, while DELIVERY uses
            // order_placed_delivery as its header.
            val type = it.getSerializableExtra("success_screen_type") as SuccessScreenType
            when (type) {
                SuccessScreenType.AFTER_DINNING -> successScreenLaunch(
                    getString(R.string.payment_cart_success), getString(
                        R.string.text_redirect
                    )
                )
                SuccessScreenType.BOOKING_HISTORY -> successScreenLaunch(
                    getString(R.string.payment_cart_success), getString(
                        R.string.payment_booking_success
                    )
                )
                SuccessScreenType.ADVANCE_PAY -> successScreenLaunch(
                    getString(R.string.payment_cart_success), getString(
                        R.string.payment_booking_success
                    )
                )
                SuccessScreenType.DELIVERY -> successScreenLaunch(
                    getString(R.string.order_placed_delivery), getString(
                        R.string.payment_booking_success
                    )
                )
            }
        }
    }

    private fun successScreenLaunch(
        header: String, description: String
    ) {
        // The fragment replaces the contents of frameContainer on every launch, so a recreated
        // activity swaps any restored copy for a fresh one.
        supportFragmentManager.beginTransaction()
            .also { transaction ->
                IntermediateFragment().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        // Tells the fragment which host opened it, by the activity's fully
                        // qualified class name.
                        putString("fragment_name", this@SuccessActivity::class.java.name)
                    }
                    transaction
                        .replace(R.id.frameContainer, fragment)
                        .also {
                            transaction.commit()
                            // commit only schedules the transaction, so the listener and texts
                            // reach the fragment before it is attached.
                            fragment.setListener(this, header, description)
                        }
                }
            }
    }

    /**
     * The fragment invokes this through BookCancel, and finishing the activity closes the success
     * screen.
     */
    override fun cancelled() {
        finish()
    }

}
