/*
 * Shows promotion items in a RecyclerView, binding each row through data binding to its item and
 * to the shared DeliveryHomeViewModel, with the promotion image loaded by Glide. updateData
 * replaces the whole list and redraws every row, and a null list shows zero rows.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DeliveryPromotionItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DataXXXX

class DeliveryPromotionRecyclerAdapter(val viewModel: DeliveryHomeViewModel) : RecyclerView.Adapter<DeliveryPromotionRecyclerAdapter.DeliveryPromotionHolder>() {

    /**
     * Nullable; getItemCount counts null as empty, so onBindViewHolder is only reached while the
     * list is non-null.
     */
    var promotionList : List<DataXXXX>? = mutableListOf()

    inner class DeliveryPromotionHolder(binding: DeliveryPromotionItemBinding, val viewModel: DeliveryHomeViewModel) : RecyclerView.ViewHolder(binding.root){
        private val promotionBinding : DeliveryPromotionItemBinding = binding

        fun bind(item : DataXXXX?){
            promotionBinding.data = item
            promotionBinding.viewModel = viewModel
            // Uses the application context rather than the row's view context; promo_1 is shown
            // until the image loads.
            GlideApp.with(MainApplication.appContext)
                    .load(item?.mobile_promotion?.promotion_image)
                    .placeholder(R.drawable.promo_1)
                    .fitCenter()
                    .into(promotionBinding.promotionImage)
        }

    }



     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryPromotionHolder {
        val binding = DeliveryPromotionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryPromotionHolder(binding,viewModel)
    }

     override fun onBindViewHolder(holder: DeliveryPromotionHolder, position: Int) {
        holder.bind(promotionList?.get(position))
    }

     override fun getItemCount(): Int = promotionList?.size ?: 0

    fun updateData(promotions: List<DataXXXX>?){
        promotionList = promotions
        // Any change, even to one item, rebinds every visible row, since no finer-grained notify
        // call is made.
        notifyDataSetChanged()
    }


}
