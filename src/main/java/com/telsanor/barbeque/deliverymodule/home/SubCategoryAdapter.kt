/*
 * Shows a grid or list of Item cards, each with an image, a price, a veg or non-veg icon and an
 * add-to-cart control, and keeps that control in step with the shared cart snapshot. updateData
 * swaps in the list, bind decides per row between the add button and the quantity picker, and
 * onClick edits the picker text on the spot before passing the change to DeliveryHomeViewModel.
 * Click handling reads itemList by adapterPosition, so the list must not change without a matching
 * notify call.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.BudgetFriendlyBoxesItemBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.LstItem
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class SubCategoryAdapter(
    val deliveryHomeViewModel: DeliveryHomeViewModel,
) :
    RecyclerView.Adapter<SubCategoryAdapter.SubCategoryHolder>() {
    /**
     * Replaced wholesale by updateData; each click handler looks up its row here by
     * adapterPosition rather than keeping the bound item.
     */
    var itemList: List<Item> = emptyList()

    inner class SubCategoryHolder(
        private val binding: BudgetFriendlyBoxesItemBinding,
        private val viewModel: DeliveryHomeViewModel,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        // Called for every (re)bind from onBindViewHolder; since holders are reused, every
        // visibility and tint set here must be set on both branches or it leaks from the previous
        // item.
        fun bind(item: Item?) {
            // Runs on every bind, so the loading shimmer goes away as soon as any row is drawn.
            viewModel.hideShimmer()
            binding.viewModel = viewModel
            binding.item = item
            GlideApp.with(MainApplication.appContext).load(item?.item_image_path)
                .placeholder(R.drawable.dummy_img).fitCenter()
                .into(binding.budgetFriendlyMealImage)
            // Only food_type exactly "0" gets the veg icon; any other value, or a null item, shows
            // the non-veg icon.
            if (item?.food_type == "0") {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            } else {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
            // A null price stays null through the safe calls and is handed to
            // roundOffDecimalToNumber as null.
            binding.boxValue.text =
                CommonUtils.roundOffDecimalToNumber(item?.item_price?.toDouble())
            // The nullable-receiver equals gives false for null, so the badge shows only for
            // customize exactly "1".
            binding.customizable.visibility =
                if (item?.customize.equals("1")) View.VISIBLE else View.GONE
            // The !! means isServiceable() must not return null at bind time, or this throws.
            if (!(viewModel.isServiceable()!!)) {
                binding.friendlyBoxAdd.setBackgroundResource(R.drawable.add_button_drop_shadow)
                binding.friendlyBoxAdd.backgroundTintList =
                    MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                // The picker is greyed only if it is already visible; the serviceable branch below
                // resets just the add button's background and tint.
                if (binding.numberPickerLayout.isVisible)
                    binding.numberPickerLayout.backgroundTintList =
                        MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
            } else {

                binding.friendlyBoxAdd.setBackgroundResource(R.drawable.delivery_add_button_background)
                binding.friendlyBoxAdd.backgroundTintList =
                    MainApplication.appContext.getColorStateList(R.color.address_text_color)
            }

            // The cart is a shared singleton read at bind time, so a row reflects whatever was
            // stored there when it was last bound.
            val homeScreenModel: DeliveryHomeScreenCartModel? =
                DeliveryCartResponseSingleton.homeScreenModel
            val cartData = homeScreenModel?.data
            // Add-button and picker visibility follow the cart data. Without cart data the add
            // button is shown and the picker is hidden.
            if (cartData != null) {
                // Only a single matching cart entry shows its quantity
                val lstItem: LstItem? =
                    cartData.lst_items.singleOrNull { it.item_id == item?.item_code }
                // The quantity comparison is on strings, lexicographically: "2" > "0" and "10" >
                // "0" are true, "0" is false.
                if (lstItem != null && lstItem.quantity > "0") {
                    binding.friendlyBoxAdd.visibility = View.GONE
                    binding.numberPickerLayout.visibility = View.VISIBLE
                    (binding.numberPickerLayout.findViewById(R.id.quantity_tv) as TextView).text =
                        lstItem.quantity
                } else {
                    binding.friendlyBoxAdd.visibility = View.VISIBLE
                    binding.numberPickerLayout.visibility = View.GONE
                }
            } else {
                binding.friendlyBoxAdd.visibility = View.VISIBLE
                binding.numberPickerLayout.visibility = View.GONE
            }

            // The holder itself handles all three clicks and tells them apart by view id in
            // onClick.
            binding.friendlyBoxAdd.setOnClickListener(this)
            binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.increment)
                .setOnClickListener(this)
            binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.decrement)
                .setOnClickListener(this)
        }

        // Add: a logged-out user gets the login sheet; a plain item switches to the picker and is
        // added directly; any other item goes to onClickBoxAdd.
        override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.friendlyBoxAdd -> {
                    // A null or empty decrypted token is taken as logged out.
                    if (UserManager.getInstance().decryptAccessToken().isNullOrEmpty()) {
                        deliveryHomeViewModel.onClickDisplayLoginBottomSheet()
                    } else {
                        val item = itemList[adapterPosition]
                        // Only customize exactly "0" takes the direct-add path; null or any other
                        // value falls through to onClickBoxAdd.
                        if (item.customize != null && item.customize == "0") {
                            binding.friendlyBoxAdd.visibility = View.GONE
                            binding.numberPickerLayout.visibility = View.VISIBLE
                            binding.customizable.visibility = View.GONE
                            deliveryHomeViewModel.addItemToCart(itemList[adapterPosition])
                        } else {
                            deliveryHomeViewModel.onClickBoxAdd(item)
                        }
                    }
                }
                R.id.increment -> {
                    // Customizable items ask whether to repeat the last combo instead of
                    // incrementing straight away.
                    if (itemList[adapterPosition].customize == "1") {
                        showAlertDialog()
                    } else {
                        // The picker text is the local counter: "2" is parsed, shown as "3", then
                        // the view model is told to increment.
                        val quantity =
                            (binding.numberPickerLayout.findViewById(R.id.quantity_tv) as TextView).text.toString()
                                .toInt()
                        (binding.numberPickerLayout.findViewById(R.id.quantity_tv) as TextView).text =
                            (quantity + 1).toString()
                        viewModel.incrementOrDecrementBoxItems(itemList[adapterPosition],
                            true)
                    }
                }
                R.id.decrement -> {
                    // Kept as text, so the "1" check needs no parsing.
                    val quantity =
                        (binding.numberPickerLayout.findViewById(R.id.quantity_tv) as TextView).text.toString()
                    // At "1" a decrement removes the item, so the row goes back to the add button
                    // instead of showing "0", and the badge returns for customizable items.
                    if (quantity == "1") {
                        val item = itemList[adapterPosition]
                        binding.friendlyBoxAdd.visibility = View.VISIBLE
                        binding.numberPickerLayout.visibility = View.GONE
                        if (item.customize == "1") {
                            binding.customizable.visibility = View.VISIBLE
                        }
                        viewModel.incrementOrDecrementBoxItems(itemList[adapterPosition],
                            false)
                    } else {
                        (binding.numberPickerLayout.findViewById(R.id.quantity_tv) as TextView).text =
                            ((binding.numberPickerLayout.findViewById(R.id.quantity_tv) as TextView).text.toString()
                                .toInt() - 1).toString()
                        viewModel.incrementOrDecrementBoxItems(itemList[adapterPosition],
                            false)
                    }
                }
            }
        }

        // Positive repeats the last combo exactly as a plain increment; negative reopens the
        // selection through onClickBoxAdd.
        private fun showAlertDialog() {
            CustomAlertDialog.showNormalDialog(
                this.context,
                "Select Order",
                "Do you want to continue with the last combo or choose again",
                "Repeat Order",
                "I'll Choose",
                object : DefaultDialogListener {
                    override fun onPositiveButtonClicked() {
                        val quantity =
                            (binding.numberPickerLayout.findViewById(R.id.quantity_tv) as TextView).text.toString()
                                .toInt()
                        (binding.numberPickerLayout.findViewById(R.id.quantity_tv) as TextView).text =
                            (quantity + 1).toString()
                        viewModel.incrementOrDecrementBoxItems(itemList[adapterPosition],
                            true)
                    }

                    override fun onNegativeButtonClicked() {
                        // The item is looked up by adapterPosition when the button is pressed, not
                        // when the dialog opened.
                        deliveryHomeViewModel.onClickBoxAdd(itemList[adapterPosition])
                    }
                },
                outsideTouch = false,
                cancelable = true
            )
        }
    }

    // Items are considered the same when their item codes match
    class DiffCallBack : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.item_code == newItem.item_code
        }

        /**
         * Content equality also compares only item_code, so a changed price or name under the same
         * code counts as unchanged for any DiffUtil using this callback.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.item_code == newItem.item_code
        }
    }

    // Create a new ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryHolder {
        // Inflated without a parent, so the root's XML layout_* attributes are not turned into
        // RecyclerView layout params.
        val binding = BudgetFriendlyBoxesItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        // parent.context is kept by the holder for showing the repeat-order dialog.
        return SubCategoryHolder(binding, deliveryHomeViewModel, parent.context)
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: SubCategoryHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * A null list becomes empty, and notifyDataSetChanged rebinds every row, which also re-reads
     * the cart snapshot.
     */
    fun updateData(list: List<Item>?) {
        this.itemList = list ?: emptyList()
        notifyDataSetChanged()
    }
}
