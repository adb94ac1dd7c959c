/*
 * Shows search results in a bottom sheet and lets the user add them to the cart or change their
 * quantity in place. Each row's bind draws the veg mark, image, price, customizable tag and stock
 * state from its Item. It then looks in DeliveryCartResponseSingleton's cart for a line whose
 * item_id matches the item_code, to choose between the add button and the quantity picker. Taps go
 * through the holder's onClick, which changes the row's views at once and reports the change to
 * SearchBottomSheetViewModel.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.SearchListItemBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils

class SearchBottomSheetAdapter(
    val viewModel: SearchBottomSheetViewModel
) : RecyclerView.Adapter<SearchBottomSheetAdapter.SearchBottomSheetHolder>() {

    var searchList = listOf<Item>()

    inner class SearchBottomSheetHolder(
        val binding: SearchListItemBinding,
        val viewModel: SearchBottomSheetViewModel
    ) : RecyclerView.ViewHolder(binding.root),View.OnClickListener {
        fun bind(searchModel: Item){
            binding.itemX = searchModel
            binding.viewModel = viewModel

            when(searchModel.food_type){
                "0"-> binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
                else-> binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }

            GlideApp.with(MainApplication.appContext)
                .load(searchModel.item_image_path)
                .placeholder(R.drawable.dummy_img)
                .fitCenter()
                .into(binding.recommendedImage)

            val str = MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string)
            // item_price is parsed to Double before rounding, and the rounded value fills the
            // rupee format string from resources.
            binding.price.text = String.format(str, CommonUtils.roundOffDecimalToNumber(searchModel.item_price.toDouble()))

            when(searchModel.customize){
                "0"->binding.customizable.visibility = View.GONE
                else->binding.customizable.visibility = View.VISIBLE
            }

            // If the home screen model or its data is null, the whole cart check is skipped and
            // the add button and picker keep their current visibility.
            val searchItemModel = DeliveryCartResponseSingleton.homeScreenModel?.data
            searchItemModel?.let { data ->
                val cartItems = data.lst_items.singleOrNull {
                    it.item_id == searchModel.item_code
                }
                when{
                    // quantity is a String, so this compares strings against "0". With a match,
                    // the picker replaces both the add button and the customizable tag and shows
                    // the cart's count.
                    cartItems != null && cartItems.quantity > "0" -> {
                        binding.recommendedAdd.visibility = View.GONE
                        binding.numberPickerLayout.visibility = View.VISIBLE
                        binding.numberPickerLayout.bringToFront()
                        binding.customizable.visibility = View.GONE
                        val quantity = binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv)
                        quantity.text = cartItems.quantity
                    }
                    else->binding.recommendedAdd.visibility = View.VISIBLE
                }
            }

            val out_of_stock = SpannableString(MainApplication.appContext.getString(R.string.item_is_out_of_stock))
            // Colors characters 0 to 10 of the out-of-stock text. SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge from taking the color.
            out_of_stock.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(MainApplication.appContext, R.color.address_text_color)),
                0,
                11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.outOfStock.text = out_of_stock

            // Only avilability "1" shows the price; any other value shows the out-of-stock text
            // instead.
            when (searchModel.avilability){
                "1"->{
                    binding.price.visibility = View.VISIBLE
                    binding.outOfStock.visibility = View.GONE
                }
                else->{
                    binding.price.visibility = View.GONE
                    binding.outOfStock.visibility = View.VISIBLE
                }
            }

            binding.recommendedAdd.setOnClickListener(this)
            binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.increment).setOnClickListener(this)
            binding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.decrement).setOnClickListener(this)

        }

        override fun onClick(p0: View?) {
            // Ignores taps on a row that has been removed or not yet laid out, since
            // adapterPosition indexes searchList directly.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when(p0?.id){
                R.id.recommended_add-> {
                    val accessToken = UserManager.instance.decryptAccessToken()
                    when {
                        // A missing access token sends the user to login instead of changing the
                        // cart. Items whose customize is not "0" match neither branch, so the
                        // adapter does nothing for them here.
                        accessToken.isNullOrEmpty() -> {
                            viewModel.onClickDisplayLoginBottomSheet()
                        }
                        searchList[adapterPosition].customize == "0"-> {
                            binding.recommendedAdd.visibility = View.GONE
                            binding.numberPickerLayout.visibility = View.VISIBLE
                            binding.numberPickerLayout.bringToFront()
                            viewModel.addRecommendedItemToCart(searchList[adapterPosition])
                        }
                    }
                }
                R.id.increment->{
                    when(searchList[adapterPosition].customize){
                        "0"-> {
                            val quantity = binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv)
                            // The count shown in quantity_tv is the source of the new value: it is
                            // read, raised by one and written back before the view model is told.
                            var value: Int = quantity.text.toString().toInt()
                            value += 1
                            quantity.text = value.toString()
                            viewModel.addRecommendIncrementOrDecrement(searchList[adapterPosition],true)
                        }
                    }
                }
                R.id.decrement->{
                    val quantity = binding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv)
                    // At "1", a decrement removes the item: the picker gives way to the add
                    // button, and for customize "1" the customizable tag returns. Otherwise the
                    // shown count drops by one, for example "3" to "2". Both paths report false to
                    // the view model.
                    when(quantity.text.toString()){
                        "1"-> {
                            binding.numberPickerLayout.visibility = View.GONE
                            binding.recommendedAdd.visibility = View.VISIBLE
                            when(searchList[adapterPosition].customize){
                                "1"-> binding.customizable.visibility = View.VISIBLE
                            }
                            viewModel.addRecommendIncrementOrDecrement(searchList[adapterPosition],false)
                        }else->{
                            var value: Int = quantity.text.toString().toInt()
                            value -= 1
                            quantity.text = value.toString()
                            viewModel.addRecommendIncrementOrDecrement(searchList[adapterPosition],false)
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchBottomSheetHolder {
        val itemInflater = LayoutInflater.from(parent.context)
        val binding = SearchListItemBinding.inflate(itemInflater,parent, false)
        val holder = SearchBottomSheetHolder(binding,viewModel)
        // Holders are not recycled. Bind only ever turns the picker on, so this keeps one row's
        // picker from showing up on another item's row.
        holder.setIsRecyclable(false)
        return holder
    }

    override fun onBindViewHolder(holder: SearchBottomSheetHolder, position: Int) {
        return holder.bind(searchList[position])
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    /**
     * Replaces the list and redraws every row, which also rereads the cart quantities from the
     * singleton.
     */
    fun updateData(list: List<Item>){
        searchList = list
        notifyDataSetChanged()
    }
}
