/*
 * Binds one parent row of a nested list by setting the Text and the DeliveryHomeViewModel on the
 * row's data binding. The row then hands the Text's subcategory list to a child TextAdapter on its
 * inner RecyclerView. from() creates the binding, the child adapter and the holder together, so
 * each holder reuses one child adapter across binds.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TextParentSingleItemBinding
import com.telsanor.barbeque.model.Text

class TextParentViewHolder(val binding: TextParentSingleItemBinding,val viewModel: DeliveryHomeViewModel,val adapter: TextAdapter) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: Text) {
        binding.text = text
        binding.viewModel = viewModel

        // The child list is submitted 250 ms later through a Handler on the calling thread's
        // looper, not during bind itself.
        Handler().postDelayed({
            adapter.submitList(text.subcategory)
        }, 250)

    }

    companion object {
        fun from (parent : ViewGroup,viewModel: DeliveryHomeViewModel): TextParentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = TextParentSingleItemBinding.inflate(layoutInflater,parent,false)
            val adapter = TextAdapter(viewModel)
            binding.textRecycler.adapter = adapter

            return TextParentViewHolder(binding,viewModel,adapter)
        }
    }
}
