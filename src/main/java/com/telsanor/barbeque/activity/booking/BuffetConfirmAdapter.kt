/*
 * Lists the buffets picked for a booking confirmation, one row per Buffet, showing a "name X
 * counter" label. The icon and text color depend on buffet type. Three known types use local
 * drawables, and any other type loads its icon from the buffet's image URL through Glide. setData
 * replaces the whole list and redraws every row.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import androidx.databinding.DataBindingUtil
import app.databinding.TextImageBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Buffet

class BuffetConfirmAdapter : RecyclerView.Adapter<BuffetConfirmAdapter.BuffetViewHolder>() {

    /**
     * Starts empty, so the adapter shows no rows until setData is called.
     */
    private var buffetListItems: List<Buffet> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuffetViewHolder {
            val from: TextImageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.book_confirmation_preference_child, parent, false
            )
        return BuffetViewHolder(from)
    }

    override fun getItemCount(): Int {
        return buffetListItems.size
    }

    override fun onBindViewHolder(holder: BuffetViewHolder, position: Int) {
        holder.bind(buffetListItems[position])
    }

    /**
     * Swaps in the new list and redraws all rows.
     */
    fun setData(listItems: List<Buffet>) {
        this.buffetListItems = listItems
        notifyDataSetChanged()
    }

    class BuffetViewHolder(val binding: TextImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null buffet still binds. The label reads "null X null", and the null type falls to the
         * else branch, where Glide gets a null image.
         */
        fun bind(buffet: Buffet?) {

            val foodName = "${buffet?.buffetName} X ${buffet?.counter}"

            binding.textView.text = foodName

            checkVegorNon(buffet)
        }

        private fun checkVegorNon(buffet: Buffet?) {
            val appContext = MainApplication.appContext
            // The known types are matched as exact, case-sensitive strings. A type such as "veg"
            // goes to the else branch.
            when (buffet?.buffetType) {
                "VEG" -> {
                    binding.imageView.setImageDrawable(appContext.getDrawable(R.drawable.veg))
                    binding.textView.setTextColor(appContext.getColor(R.color.veg_color))
                }

                "NONVEG" -> {
                    binding.imageView.setImageDrawable(appContext.getDrawable(R.drawable.icon_non_veg))
                    binding.textView.setTextColor(appContext.getColor(R.color.bbq_orange))
                }

                "CHILD" -> {
                    binding.imageView.setImageDrawable(appContext.getDrawable(R.drawable.ic_icon_kid))
                    binding.textView.setTextColor(appContext.getColor(R.color.text_color))
                }

                else -> {
                    // Other buffet types load their icon from the buffet's image
                    Glide.with(binding.root)
                        .load(buffet?.buffetImage)
                        .fitCenter()
                        .into(binding.imageView)
                    // Only the color is set here, because the icon comes from Glide's load into
                    // the image view above.
                    binding.textView.setTextColor(appContext.getColor(R.color.text_color))
                }

            }
        }
    }
}
