/*
 * Fixed three-row RecyclerView adapter that shows the redeem options: reservation, food order and
 * coupon conversion. Each row uses the CounterBinding data-binding layout. Every holder receives
 * the same LoyaltyPointsViewModel along with its own position, so layout expressions can tell the
 * rows apart. The image, description and button label are picked in bind by switching on the
 * holder's adapter position.
 */
package com.telsanor.barbeque.activity.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import app.databinding.CounterBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.viewmodel.LoyaltyPointsViewModel

class LoyaltyRedeemAdapter(val viewModel: LoyaltyPointsViewModel ): RecyclerView.Adapter<LoyaltyRedeemAdapter.LoyaltyRedeemHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyRedeemHolder {
        // Inflated without a parent, so the root view's layout attributes are not resolved against
        // the RecyclerView.
        val binding = CounterBinding.inflate(LayoutInflater.from(parent.context))
        return LoyaltyRedeemHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: LoyaltyRedeemHolder, position: Int) { holder.bind() }

    /**
     * The count is fixed at 3, matching the three cases in bind; positions outside 0 to 2 are
     * therefore never bound.
     */
    override fun getItemCount(): Int = 3

    class LoyaltyRedeemHolder(val binding: CounterBinding, val viewModel: LoyaltyPointsViewModel): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // position and viewModel are set as binding variables before the views are filled, so
            // the layout sees the row's index and the shared model.
            binding.position = adapterPosition
            binding.viewModel = viewModel
            when (adapterPosition) {
                0 -> {
                    binding.imageView.setImageResource(R.drawable.dinein)
                    // Text is resolved from the application context rather than the row's own
                    // context.
                    binding.redeemText.text = MainApplication.appContext.getString(R.string.redeem_smiles_reservation)
                    binding.redeemNow.text = MainApplication.appContext.getString(R.string.reserve_now)
                }
                1 -> {
                    binding.imageView.setImageResource(R.drawable.delivery)
                    binding.redeemText.text = MainApplication.appContext.getString(R.string.redeem_food_order)
                    binding.redeemNow.text = MainApplication.appContext.getString(R.string.order_food)
                }
                2 -> {
                    binding.imageView.setImageResource(R.drawable.gift)
                    binding.redeemText.text = MainApplication.appContext.getString(R.string.convert_smiles_coupon)
                    binding.redeemNow.text = MainApplication.appContext.getString(R.string.redeem_now)
                }
            }
        }
    }

}
