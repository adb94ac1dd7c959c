package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.BookConfirmationPreferenceChildBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Buffet

/**
 * Shows the chosen buffets on the booking confirmation screen as "name X counter" with a type
 * icon.
 */
class BuffetConfirmAdapter : RecyclerView.Adapter<BuffetConfirmAdapter.BuffetViewHolder>() {

    private var buffetListItems: List<Buffet> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuffetViewHolder {
            // Inflated without a parent, so layout params from the item XML are not applied.
            val from =
                BookConfirmationPreferenceChildBinding.inflate(LayoutInflater.from(parent.context))
        return BuffetViewHolder(from)
    }

    override fun getItemCount(): Int {
        return buffetListItems.size
    }

    override fun onBindViewHolder(holder: BuffetViewHolder, position: Int) {
        holder.bind(buffetListItems[position])
    }

    /**
     * Replaces the list and redraws every row; the given list is kept by reference.
     */
    fun setData(listItems: List<Buffet>) {
        this.buffetListItems = listItems
        notifyDataSetChanged()
    }

    class BuffetViewHolder(val binding: BookConfirmationPreferenceChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null buffet still binds and shows "null X null" with the image-loaded icon branch.
         */
        fun bind(buffet: Buffet?) {

            val foodName = "${buffet?.buffetName} X ${buffet?.counter}"

            binding.textFoodType.text = foodName

            checkVegorNon(buffet)
        }

        private fun checkVegorNon(buffet: Buffet?) {
            val appContext = MainApplication.appContext
            // Every branch sets both icon and colour, so a recycled row never keeps the previous
            // item's look.
            when (buffet?.buffetType) {
                "VEG" -> {
                    binding.textFoodTypeIcon.setImageDrawable(appContext.getDrawable(R.drawable.veg))
                    binding.textFoodType.setTextColor(appContext.getColor(R.color.veg_color))
                }

                "NONVEG" -> {
                    binding.textFoodTypeIcon.setImageDrawable(appContext.getDrawable(R.drawable.icon_non_veg))
                    binding.textFoodType.setTextColor(appContext.getColor(R.color.bbq_orange))
                }

                "CHILD" -> {
                    binding.textFoodTypeIcon.setImageDrawable(appContext.getDrawable(R.drawable.ic_icon_kid))
                    binding.textFoodType.setTextColor(appContext.getColor(R.color.text_color))
                }

                else -> {
                    // Other buffet types load their icon from the buffet's image
                    GlideApp.with(binding.root)
                        .load(buffet?.buffetImage)
                        .fitCenter()
                        .into(binding.textFoodTypeIcon)
                    binding.textFoodType.setTextColor(appContext.getColor(R.color.text_color))
                }

            }
        }
    }
}
