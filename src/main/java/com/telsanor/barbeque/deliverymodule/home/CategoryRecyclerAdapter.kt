/*
 * Lists category models in a plain RecyclerView adapter. The whole list is replaced through
 * updateCategoryModel, and each holder binds one category plus the shared view model into its
 * data-binding layout.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.CategoryRecyclerItemBinding
import com.telsanor.barbeque.model.CategoryModel

class CategoryRecyclerAdapter(val viewModel: DeliveryHomeViewModel) : RecyclerView.Adapter<CategoryRecyclerAdapter.CategoryRecyclerHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first update.
     */
    private var categoryList :List<CategoryModel> = emptyList()

    class CategoryRecyclerHolder(val binding:CategoryRecyclerItemBinding, val viewModel: DeliveryHomeViewModel) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(categoryItem:CategoryModel) {
           binding.categoryModel = categoryItem
            binding.viewModel = viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryRecyclerHolder {
        val categoryItemBinding = CategoryRecyclerItemBinding.inflate(LayoutInflater.from(parent.context))
        return CategoryRecyclerHolder(categoryItemBinding, viewModel)
    }

    override fun onBindViewHolder(holder: CategoryRecyclerHolder, position: Int) {

        holder.bind(categoryList[position])
    }

    override fun getItemCount(): Int {
       return categoryList.size
    }

    /**
     * Keeps the caller's list reference without copying it, and notifyDataSetChanged rebinds every
     * visible row with no change animations.
     */
    fun updateCategoryModel(list: List<CategoryModel>,) {

        categoryList = list
        notifyDataSetChanged()

    }
}
