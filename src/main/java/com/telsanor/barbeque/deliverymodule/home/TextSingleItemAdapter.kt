/*
 * Renders each ItemX of a subcategory as a row with a veg or non-veg icon, a rounded rupee price,
 * and either an add button or a quantity picker. bind reads the cart held by
 * DeliveryCartResponseSingleton to pick between the button and the picker and to fill in the
 * quantity shown. Clicks change the picker text on the spot and pass the item at the holder's
 * position to DeliveryHomeViewModel's cart methods. The add button is greyed when the view model
 * reports no service. Rows are diffed by item_code alone.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.SoupsVegetablesStartersItemBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ItemX
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils

class TextSingleItemAdapter(private val deliveryHomeViewModel: DeliveryHomeViewModel) :
    ListAdapter<ItemX,
            TextSingleItemAdapter.TextSingleViewHolder>(TextDiffCallback()) {
    var quantity: Int = 1

    inner class TextSingleViewHolder(val binding: SoupsVegetablesStartersItemBinding,
                               val viewModel: DeliveryHomeViewModel) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun bind(image:ItemX){
            binding.viewModel = viewModel
            binding.textItem = image
            // Only the exact string "0" gets the veg icon; any other food_type, including an empty
            // one, shows the non-veg icon.
            if (image.food_type=="0"){
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            }
            else{
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }


            binding.price.text = MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string,
                CommonUtils.roundOffDecimalToNumber(image.item_price.toDouble()))
            // When the cart response or its data is null, neither branch runs, and the row keeps
            // the visibility it already had.
            DeliveryCartResponseSingleton.fetchDeliveryCartResponse()?.data?.let {
                // Cart entries match on item_id against item_code. singleOrNull gives null for
                // zero or several matches, which leads to the add-button branch. Quantity is
                // compared as a string, so "2" > "0" passes and "0" does not.
                if (it.item.singleOrNull{unsynced-> unsynced.item_id == image.item_code}
                        ?.let { it1 -> it1.quantity > "0" } == true) {
                    binding.textAdd.visibility = View.GONE
                    binding.numberPickerLayout.visibility = View.VISIBLE
                    // Raises the picker in its parent's drawing order so it sits above the add
                    // button where they overlap.
                    binding.numberPickerLayout.bringToFront()
                    val quantity = it.item.singleOrNull{unsynced-> unsynced.item_id == image.item_code }?.quantity
                    // The cart's quantity string is shown as it is; onClick later reads this text
                    // back with toInt.
                    itemView.findViewById<TextView>(R.id.quantity_tv).text = quantity
                }
                else{
                    binding.textAdd.visibility = View.VISIBLE
                    binding.numberPickerLayout.visibility = View.GONE
                }
            }
            // isServiceable returns a nullable value and is forced with !!. The grey tint is only
            // visual, because the click listener below is set in both cases.
            if(!viewModel.isServiceable()!!){
                binding.textAdd.setBackgroundResource(R.drawable.add_button_drop_shadow)
                binding.textAdd.backgroundTintList = MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
            }
            else{
                binding.textAdd.setBackgroundResource(R.drawable.delivery_add_button_background)
                binding.textAdd.backgroundTintList = MainApplication.appContext.getColorStateList(R.color.address_text_color)
            }
            // The holder is the one listener for add, increment and decrement, and onClick
            // branches on the view id.
            binding.textAdd.setOnClickListener(this)

            binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.increment).setOnClickListener(this)
            binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.decrement).setOnClickListener(this)


        }
        override fun onClick(v: View?) {
            when{
                v?.id ==  R.id.textAdd ->{
                    // With no stored access token, the login sheet is shown and the cart is not
                    // touched.
                    if(UserManager.instance.decryptAccessToken().isNullOrEmpty()){
                        deliveryHomeViewModel.onClickDisplayLoginBottomSheet()
                    }else{
                        binding.textAdd.visibility = View.GONE
                        binding.numberPickerLayout.visibility = View.VISIBLE
                        binding.numberPickerLayout.bringToFront()
                        viewModel.addRecommendedItemToCart(currentList[adapterPosition])
                    }
                }
                v?.id == R.id.increment ->{
                    // Reads the picker text, adds one and writes it back before telling the view
                    // model, so "2" becomes "3" at once.
                    val qt = binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString().toInt()+1
                    binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text = qt.toString()
                    viewModel.addRecommendIncrementOrDecrement(currentList[adapterPosition], true)
                }
                v?.id == R.id.decrement ->{
                    // At "1" the picker is hidden and the add button comes back instead of showing
                    // 0. The view model still receives the decrement.
                    if (binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString() == "1"){
                        binding.numberPickerLayout.visibility = View.GONE
                        binding.textAdd.visibility =  View.VISIBLE
                        viewModel.addRecommendIncrementOrDecrement(currentList[adapterPosition], false)
                    }
                    else{
                        // Above one, the text is lowered directly, so "3" becomes "2".
                        val quantity = binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString().toInt()-1
                        binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text = quantity.toString()
                        viewModel.addRecommendIncrementOrDecrement(currentList[adapterPosition], false)
                    }
                }
            }
        }

    }


    /**
     * Both checks compare only item_code, so an item whose price or name changed under the same
     * code is treated as unchanged and is not rebound.
     */
    class TextDiffCallback : DiffUtil.ItemCallback<ItemX>() {
        override fun areItemsTheSame(oldItem: ItemX, newItem: ItemX): Boolean {
            return oldItem.item_code == newItem.item_code
        }

        override fun areContentsTheSame(oldItem: ItemX, newItem: ItemX): Boolean {
            return oldItem.item_code == newItem.item_code
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextSingleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SoupsVegetablesStartersItemBinding.inflate(layoutInflater)
        return TextSingleViewHolder(binding,deliveryHomeViewModel)
    }

    override fun onBindViewHolder(holder: TextSingleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Copies the list into a new ArrayList so ListAdapter gets a new reference and diffs it, even
     * when the caller passes back the same mutated list object.
     */
    override fun submitList(list: List<ItemX>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }
}
