/*
 * Shows recommended menu items as cards in a RecyclerView, each with a veg or non-veg icon, a
 * Glide-loaded image, a rupee price and either an add button or a quantity picker. The add button
 * or picker is chosen from the cart kept in DeliveryCartResponseSingleton. updateData swaps in a
 * new list and redraws every row, and onBindViewHolder hands each ItemX to the holder's bind. The
 * holder listens for add, increment and decrement clicks itself: it updates the picker text on
 * screen and reports each cart change to DeliveryHomeViewModel. Clicks look up recommendedList by
 * adapterPosition, so the list must still match the rows on screen.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.RecommendedSingleItemBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ItemX
import com.telsanor.barbeque.model.LstItem
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

/**
 * The view model is passed into every holder and is also called directly from the login and
 * option-selection paths.
 */
class RecommendedAdapter(val deliveryHomeViewModel: DeliveryHomeViewModel) :
    RecyclerView.Adapter<RecommendedAdapter.RecommendedViewHolder>() {

    /**
     * Replaced by updateData and read again by holders when a click arrives, not only during
     * binding.
     */
    var recommendedList: List<ItemX> = emptyList()

    /**
     * Items count as the same when item_code matches, and contents are compared on item_code
     * alone, so a changed price or availability for the same code counts as unchanged.
     */
    class RecommendedItemDiffCallBack : DiffUtil.ItemCallback<ItemX>() {
        override fun areItemsTheSame(oldItem: ItemX, newItem: ItemX) =
            oldItem.item_code == newItem.item_code

        override fun areContentsTheSame(
            oldItem: ItemX,
            newItem: ItemX
        ) = oldItem.item_code == newItem.item_code
    }

    /**
     * Declared inner so clicks can read recommendedList and deliveryHomeViewModel; context is the
     * parent's context and is used to show the dialog.
     */
    inner class RecommendedViewHolder(
        val binding: RecommendedSingleItemBinding,
        val viewModel: DeliveryHomeViewModel, private val context: Context
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Sets every part of the card on each call because holders are recycled; when the cart
         * model or its data is null, the add button and picker keep the visibility set by an
         * earlier bind.
         */
        fun bind(image: ItemX) {
            binding.viewModel = viewModel
            binding.itemX = image
            // Only "0" shows the veg icon; any other value, including an empty string, shows the
            // non-veg icon.
            if (image.food_type == "0") {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            } else {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
            // Loads with the application context, so the request is not tied to an activity
            // lifecycle; the placeholder is shown until the image arrives.
            GlideApp.with(MainApplication.appContext)
                .load(image.item_image_path)
                .placeholder(R.drawable.dummy_img)
                .fitCenter()
                .into(binding.recommendedImage)
            binding.price.text = String.format(
                MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string),
                CommonUtils.roundOffDecimalToNumber(image.item_price.toDouble())
            )
            // A value of "0" hides the customizable tag and any other value shows it.
            if (image.customize == "0") {
                binding.customizable.visibility = View.GONE
            } else {
                binding.customizable.visibility = View.VISIBLE
            }
            val responseSingleton = DeliveryCartResponseSingleton
            val homeScreenModel = responseSingleton.homeScreenModel
            val recommendedLayout = binding.recommendedAdd
            val numberPickerLayout = binding.numberPickerLayout

            if (homeScreenModel?.data != null) {
                // Only a single matching cart entry is taken into account
                val itemSet =
                    homeScreenModel.data?.lst_items?.singleOrNull { obj: LstItem -> obj.item_id == image.item_code }
                // singleOrNull returns null both when no entry matches and when two or more do, so
                // either case shows the add button; the quantity check compares strings, so for
                // example "2" > "0" is true.
                if (itemSet != null && itemSet.quantity > "0") {
                    recommendedLayout.visibility = View.GONE
                    numberPickerLayout.visibility = View.VISIBLE
                    // The customizable tag is hidden whenever the item is in the cart, and the
                    // picker is raised to the top of its parent's drawing order.
                    binding.numberPickerLayout.bringToFront()
                    binding.customizable.visibility = View.GONE
                    val quantityText: TextView =
                        numberPickerLayout.findViewById(R.id.quantity_tv)
                    // The cart quantity string is shown unchanged; increment and decrement later
                    // parse it with toInt, so it must be an integer string.
                    quantityText.text = itemSet.quantity
                } else {
                    recommendedLayout.visibility = View.VISIBLE
                    numberPickerLayout.visibility = View.GONE
                }
            }
            // Colors characters 0 to 11 (end exclusive), so the out-of-stock string must be at
            // least 11 characters long or setSpan throws.
            val text = SpannableString(
                MainApplication.appContext.getString(
                    R.string.item_is_out_of_stock
                )
            )
            text.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        MainApplication.appContext,
                        R.color.address_text_color
                    )
                ), 0, 11,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.outOfStock.text = text
            // The !! throws if isServiceable returns null. An unserviceable area gets the
            // drop-shadow background with a grey tint, otherwise the normal background with the
            // address color; both branches raise the add button.
            if (!viewModel.isServiceable()!!) {
                binding.recommendedAdd.setBackgroundResource(R.drawable.add_button_drop_shadow)
                recommendedLayout.apply {
                    backgroundTintList =
                        MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                }
                binding.recommendedAdd.bringToFront()
            } else {
                binding.recommendedAdd.setBackgroundResource(R.drawable.delivery_add_button_background)
                recommendedLayout.apply {
                    backgroundTintList =
                        MainApplication.appContext.getColorStateList(R.color.address_text_color)
                }
                binding.recommendedAdd.bringToFront()
            }

            // Only "1" shows the price, and every other value shows the out-of-stock label
            // instead.
            if (image.avilability == "1") { //1=AVILABLE
                binding.price.visibility = View.VISIBLE
                binding.outOfStock.visibility = View.GONE
            } else { //0=Out of stock
                binding.price.visibility = View.GONE
                binding.outOfStock.visibility = View.VISIBLE
            }
            // Listeners are set again on every bind, and this one holder handles all three clicks,
            // told apart by view id.
            recommendedLayout.setOnClickListener(this)
            numberPickerLayout.findViewById<AppCompatTextView>(R.id.increment)
                .setOnClickListener(this)
            numberPickerLayout.findViewById<AppCompatTextView>(R.id.decrement)
                .setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.recommended_add -> {
                    // Without an access token, the login sheet is shown and nothing is added.
                    if (UserManager.instance.decryptAccessToken()
                            .isNullOrEmpty()
                    ) {
                        deliveryHomeViewModel.onClickDisplayLoginBottomSheet()
                    } else {
                        // Stops when the holder is no longer tied to an adapter position, for
                        // example during a data change, so the list is never indexed with -1.
                        if (adapterPosition == RecyclerView.NO_POSITION) return
                        // A non-customizable item switches to the picker at once and is added
                        // through the view model; a customizable item is passed on for option
                        // selection and the card is left unchanged.
                        if (recommendedList[adapterPosition].customize == "0") {//0-->Non customizable
                            binding.recommendedAdd.visibility = View.GONE
                            binding.numberPickerLayout.visibility = View.VISIBLE
                            binding.numberPickerLayout.bringToFront()
                            viewModel.addRecommendedItemToCart(recommendedList[adapterPosition])
                        } else { //1--> customizable
                            viewModel.onClickRecommendedOptionAdd(recommendedList[adapterPosition])
                        }
                    }
                }
                // For a non-customizable item the shown count goes up by one, for example "2"
                // becomes "3", and the view model gets true; customizable items ask first whether
                // to repeat the order.
                R.id.increment -> {
                    if (recommendedList[adapterPosition].customize == "0") {
                        val quantityTextView: TextView =
                            binding.numberPickerLayout.findViewById(R.id.quantity_tv)
                        quantityTextView.text =
                            (quantityTextView.text.toString().toInt() + 1).toString()
                        viewModel.addRecommendIncrementOrDecrement(
                            recommendedList[adapterPosition],
                            true
                        )
                    } else {
                        showAlertDialog()
                    }
                }
                // At "1" the card goes back to the add button, the tag is restored when customize
                // is "1", and a decrement is reported. Otherwise the count drops, for example "3"
                // becomes "2", and the view model gets false.
                R.id.decrement -> {
                    val quantityTextView: TextView =
                        binding.numberPickerLayout.findViewById(R.id.quantity_tv)
                    if (quantityTextView.text.toString() == "1") {
                        binding.numberPickerLayout.visibility = View.GONE
                        binding.recommendedAdd.visibility = View.VISIBLE
                        if (recommendedList[this.adapterPosition].customize == "1") {
                            binding.customizable.visibility = View.VISIBLE
                        }
                        viewModel.addRecommendIncrementOrDecrement(
                            recommendedList[adapterPosition],
                            false
                        )
                    } else {
                        quantityTextView.text =
                            (quantityTextView.text.toString().toInt() - 1).toString()
                        viewModel.addRecommendIncrementOrDecrement(
                            recommendedList[adapterPosition],
                            false
                        )
                    }
                }
            }
        }

        /**
         * The positive button repeats the last combo in the same way as a non-customizable
         * increment; the negative button opens option selection again through
         * deliveryHomeViewModel.
         */
        private fun showAlertDialog() {
            CustomAlertDialog.showNormalDialog(
                context,
                "Select Order",
                "Do you want to continue with the last combo or choose again",
                "Repeat Order",
                "I'll Choose",
                object :
                    DefaultDialogListener {
                    override fun onPositiveButtonClicked() {
                        val quantityTextView: TextView =
                            binding.numberPickerLayout.findViewById(R.id.quantity_tv)
                        quantityTextView.text =
                            (quantityTextView.text.toString().toInt() + 1).toString()
                        viewModel.addRecommendIncrementOrDecrement(
                            recommendedList[adapterPosition],
                            true
                        )
                    }

                    override fun onNegativeButtonClicked() {
                        deliveryHomeViewModel.onClickRecommendedOptionAdd(
                            recommendedList[adapterPosition]
                        )
                    }
                }, false, true
            )
        }
    }

    var quantity = 1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendedViewHolder {
        // Inflated without a parent, so the root view's XML layout parameters are not applied
        // against the RecyclerView.
        val binding = RecommendedSingleItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return RecommendedViewHolder(
            binding,
            deliveryHomeViewModel, parent.context
        )
    }

    override fun onBindViewHolder(holder: RecommendedViewHolder, position: Int) {
        holder.bind(recommendedList[position])
    }

    override fun getItemCount() = recommendedList.size

    /**
     * A null list becomes empty, and notifyDataSetChanged rebinds every row instead of diffing.
     */
    fun updateData(list: List<ItemX>?) {
        recommendedList = list ?: emptyList()
        notifyDataSetChanged()
    }
}
