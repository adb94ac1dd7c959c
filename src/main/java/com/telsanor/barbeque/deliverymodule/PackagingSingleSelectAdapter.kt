/*
 * Shows packaging questions with a veg or non-veg icon, the question text and two compound
 * buttons, wrong and missing, whose states are stored on each QuestionX in the adapter's list.
 * When a button changes, its new state is written to the question at the row's adapter position.
 * Only when the button becomes checked is the shared RatingFeedbackDetailViewModel told which one
 * it was. Binding restores both buttons from the question while their listeners are detached, so
 * recycled rows show the right state without reporting anything.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.RateSingleSelectItemBinding
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel
import com.telsanor.barbeque.model.QuestionX

class PackagingSingleSelectAdapter(val viewModel: RatingFeedbackDetailViewModel):
    RecyclerView.Adapter<PackagingSingleSelectAdapter.PackagingSingleSelectHolder>() {

    /**
     * Holders read and write this list through adapterPosition, so its QuestionX objects carry the
     * checked flags from one bind to the next.
     */
    var questionList: List<QuestionX> = ArrayList()


    inner class PackagingSingleSelectHolder(val binding: RateSingleSelectItemBinding, val viewModel: RatingFeedbackDetailViewModel)
        : RecyclerView.ViewHolder(binding.root),CompoundButton.OnCheckedChangeListener, View.OnClickListener{

        // Only the checked-change listener is registered here; bind removes it and adds it back
        // each time.
        init {
            binding.wrong.setOnCheckedChangeListener(this)
            binding.missing.setOnCheckedChangeListener(this)
        }
        fun bind(question: QuestionX){
            if(question.food_type == "0"){
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            }else{
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
            binding.viewModel = viewModel
            binding.itemNameQuantity.text = question.question_name
            // Removing the listeners first stops the isChecked writes below from calling
            // onCheckedChanged. Otherwise those writes would copy the flags back to the question
            // at adapterPosition and could report a check for a row that was only being redrawn.
            binding.wrong.setOnCheckedChangeListener(null)
            binding.missing.setOnCheckedChangeListener(null)
            binding.wrong.isChecked = question.isWrongChecked
            binding.missing.isChecked = question.isMissingChecked
            // Reattached only after the state is restored, so from here on only user changes reach
            // onCheckedChanged.
            binding.wrong.setOnCheckedChangeListener(this)
            binding.missing.setOnCheckedChangeListener(this)
        }
        // p1 is the new checked state and is stored on the question either way. The view model is
        // called only for a check, with "Wrong" or "Missing", and not for an uncheck.
        override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
            when(p0?.id){
                R.id.wrong ->{
                    questionList[adapterPosition].isWrongChecked = p1
                    if(p1){
                        viewModel.onClickPackagingSingleSelect("Wrong",questionList[adapterPosition])
                    }
                }
                R.id.missing ->{
                    questionList[adapterPosition].isMissingChecked = p1
                    if(p1){
                        viewModel.onClickPackagingSingleSelect("Missing",questionList[adapterPosition])
                    }
                }
            }
        }

        override fun onClick(p0: View?) {
            when(p0?.id){
                R.id.wrong ->{
                    questionList[adapterPosition].isWrongChecked = !questionList[adapterPosition].isWrongChecked
                    if(questionList[adapterPosition].isWrongChecked){
                        viewModel.onClickPackagingSingleSelect("Wrong",questionList[adapterPosition])
                        binding.wrong.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
                    }else{
                        binding.wrong.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
                    }

                }
                R.id.missing ->{
                    questionList[adapterPosition].isMissingChecked = !questionList[adapterPosition].isMissingChecked
                    if(questionList[adapterPosition].isMissingChecked){
                        viewModel.onClickPackagingSingleSelect("Missing",questionList[adapterPosition])
                        binding.missing.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
                    }else{
                        binding.missing.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackagingSingleSelectHolder {
        // Inflates detached from the parent and hands the holder the adapter's view model.
        return PackagingSingleSelectHolder(RateSingleSelectItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),viewModel)
    }

    override fun getItemCount(): Int {
        return questionList.size
    }

    override fun onBindViewHolder(holder: PackagingSingleSelectHolder, position: Int) {
        // Binding reads the flags stored on the question, so a row scrolled back into view shows
        // the buttons as they were last left.
        holder.bind(questionList[position])
    }
    fun updateData(list: List<QuestionX>){
        questionList = list
        // A full refresh rebinds every visible row from the flags on the new list's questions.
        notifyDataSetChanged()
    }
}
