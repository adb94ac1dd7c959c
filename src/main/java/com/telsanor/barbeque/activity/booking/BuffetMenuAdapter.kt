/*
 * Shows one row per buffet with a person counter, name, unit price and line total, where tapping
 * one view lowers and another raises that buffet's counter in place. Each tap redraws the row and
 * reports the whole list, the tapped position and the direction to OnBuffetCheckListener, so the
 * host can recompute its totals. After each change the listener is told whether any row has a
 * positive counter. setData swaps or empties the list, and getList hands back the same list with
 * its counters as they now stand.
 */
package com.telsanor.barbeque.activity.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.PersonPriceDataBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Buffet
import com.telsanor.barbeque.model.BuffetMenu
import com.telsanor.barbeque.util.helpers.CommonUtils
import java.util.ArrayList

class BuffetMenuAdapter(private val listener: OnBuffetCheckListener) :
    RecyclerView.Adapter<BuffetMenuAdapter.BuffetViewHolder>() {
    var isReSchedule: Boolean? = false
    /**
     * setData stores the caller's list reference without copying, so counter changes made by the
     * holders are visible through getList and in the caller's own list.
     */
    private var buffetListItems: MutableList<Buffet> = ArrayList()

    override fun getItemCount(): Int {
        return buffetListItems.size
    }

    /**
     * The whole list and the item count go to the holder so it can check every counter and hide
     * the divider on the last row.
     */
    override fun onBindViewHolder(holder: BuffetViewHolder, position: Int) {
        holder.bind(
            buffetListItems[position],
            listener,
            position,
            itemCount,
            buffetListItems,
            MainApplication.appContext,
            isReSchedule
        )
    }

    fun getList(): List<Buffet> {
        return buffetListItems
    }

    /**
     * A non-empty list becomes the backing list itself. An empty one clears the current backing
     * list in place, which after an earlier non-empty call is the list that caller passed then.
     * Both paths redraw every row.
     */
    fun setData(listItems: MutableList<Buffet>, value: Boolean?) {
        this.isReSchedule = value
        if (listItems.isNotEmpty()) {
            this.buffetListItems = listItems
            notifyDataSetChanged()
        } else {
            buffetListItems.clear()
            notifyDataSetChanged()
        }
    }

    class BuffetViewHolder(private val binding: PersonPriceDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Views are recycled, so every visual state (counter color, divider, icon) is set on both
         * branches. The click lambdas capture this buffet and position as of this bind.
         */
        fun bind(
            buffet: Buffet?,
            listener: OnBuffetCheckListener,
            position: Int,
            itemCount: Int,
            listItems: List<Buffet>,
            context: Context?,
            isReSchedule: Boolean?
        ) {
            buffet?.let {
                binding.executePendingBindings()
                val total: Float = buffet.counter * (buffet.buffetPrice?.toFloat() ?: 0f)
                binding.statusText.text = buffet.counter.toString()
                binding.dateText.text = buffet.buffetName
                binding.countText.text =
                    CommonUtils.roundOffDecimal(buffet.buffetPrice?.toDouble())
                binding.totalText.text = total.toString()
                updateText(buffet, listener, listItems)
                // Orange marks a row with at least one person; counter_colors marks zero. Both are
                // set because a recycled view keeps the previous row's color.
                if (buffet.counter > 0) {
                    binding.statusText.setTextColor(
                        ResourcesCompat.getColor(
                            context?.resources!!,
                            R.color.bbq_orange,
                            null
                        )
                    )
                } else {
                    binding.statusText.setTextColor(
                        ResourcesCompat.getColor(
                            context?.resources!!,
                            R.color.counter_colors,
                            null
                        )
                    )
                }
                // titleText acts as the minus control and priceText as the plus control.
                binding.titleText.setOnClickListener {

                    decreaseValue(
                        buffet = buffet,
                        listener = listener,
                        listItems = listItems,
                        context = context!!,
                        position = position
                    )

                }

                binding.priceText.setOnClickListener {
                    increaseValue(
                        buffet = buffet,
                        listener = listener,
                        listItems = listItems,
                        context = context!!,
                        position = position
                    )

                }
                context?.let {
                    checkVegorNon(buffet, it)
                }
                // Only the last row drops its divider. For example, with 3 items only position 2
                // hides it.
                if (position == itemCount - 1) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
                // Tapping the menu image passes this buffet's menu items and name to the listener
                // to show.
                binding.root.findViewById<ImageView>(R.id.imageMenu)!!.setOnClickListener {
                    listener.buffetMenuClicked(
                        buffet.buffetItems, buffet.buffetName
                    )
                }
            }

        }

        // Known buffet types use a bundled icon; anything else loads the buffet's own image
        private fun checkVegorNon(buffet: Buffet, context: Context) {
            when (buffet.buffetType) {
                "VEG" -> {
                    binding.photoImage.setImageDrawable(context.getDrawable(R.drawable.veg))
                    binding.dateText.setTextColor(context.getColor(R.color.veg_color))
                }
                "NONVEG" -> {
                    binding.photoImage.setImageDrawable(context.getDrawable(R.drawable.icon_non_veg))
                    binding.dateText.setTextColor(context.getColor(R.color.bbq_orange))
                }
                "CHILD" -> {
                    binding.photoImage.setImageDrawable(context.getDrawable(R.drawable.ic_icon_kid))
                    binding.dateText.setTextColor(context.getColor(R.color.text_color))
                }
                else -> {
                    Glide.with(binding.root).load(buffet.buffetImage).fitCenter()
                        .into(binding.photoImage)
                    binding.dateText.setTextColor(context.getColor(R.color.text_color))
                }
            }
        }

        /**
         * Tapping at zero changes nothing and does not call the listener. The color check runs
         * after the decrement, so going from 1 to 0 switches the counter back to counter_colors.
         */
        private fun decreaseValue(
            buffet: Buffet,
            listener: OnBuffetCheckListener,
            listItems: List<Buffet>,
            position: Int,
            context: Context
        ) {
            if (buffet.counter > 0) {
                buffet.counter -= 1
                binding.statusText.text = buffet.counter.toString()
                updateText(buffet, listener, listItems)
                listener.calculateTotal(listItems, position, UpdateType.DECREASE)
            }
            if (buffet.counter == 0) {
                binding.statusText.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.counter_colors,
                        null
                    )
                )
            }

        }

        /**
         * The counter stops at MAX_COUNT. Going from 98 to 99 still reports INCREASE, and later
         * taps at 99 are ignored. Unlike decreaseValue, the listener is called here before the
         * total text is refreshed.
         */
        private fun increaseValue(
            buffet: Buffet,
            listener: OnBuffetCheckListener,
            listItems: List<Buffet>,
            position: Int,
            context: Context
        ) {
            if (buffet.counter != MAX_COUNT) {
                buffet.counter += 1
                binding.statusText.text = buffet.counter.toString()
                binding.statusText.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.bbq_orange,
                        null
                    )
                )
                listener.calculateTotal(listItems, position, UpdateType.INCREASE)
                updateText(buffet, listener, listItems)
            }
        }

        /**
         * The line total is counter × price, with a missing price counted as 0. For example,
         * counter 3 and price "250.5" give 751.5, shown after the currency symbol via
         * roundOffDecimal.
         */
        private fun updateText(
            buffet: Buffet,
            listener: OnBuffetCheckListener,
            listItems: List<Buffet>
        ) {
            val currencySymbol = buffet.buffetCurrency?.let { CommonUtils.convertCurrencyToSymbol(it) }
            val total: Double = buffet.counter.toDouble() * (buffet.buffetPrice?.toDouble() ?: 0.0)
            binding.totalText.text = "$currencySymbol ${CommonUtils.roundOffDecimal(total)}"
            // The flag checks every row, not just this one. Lowering one row to zero keeps it true
            // while any other row still has a positive counter.
            if (listItems.any { it.counter > 0 }) {
                listener.handleOtherFieldVisibility(true)
            } else {
                listener.handleOtherFieldVisibility(false)
            }
        }
    }

    /**
     * The host implements this to recompute totals from the full list, toggle other fields on
     * screen, and open a buffet's menu.
     */
    interface OnBuffetCheckListener {
        fun calculateTotal(listBuffets: List<Buffet>, position: Int, updateType: UpdateType)
        fun handleOtherFieldVisibility(isVisibile: Boolean)
        fun buffetMenuClicked(menuItems: ArrayList<BuffetMenu>?, buffetName: String?)
    }

    companion object {
        /**
         * Upper limit for a single row's counter.
         */
        const val MAX_COUNT = 99
    }

    /**
     * The row is inflated with data binding and not attached to the parent, since the RecyclerView
     * attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuffetViewHolder {
        val binding: PersonPriceDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.person_price_data, parent, false
        )
        return BuffetViewHolder(binding)
    }

    /**
     * Tells calculateTotal which way the counter at the given position just moved.
     */
    enum class UpdateType {
        DECREASE,
        INCREASE
    }
}
