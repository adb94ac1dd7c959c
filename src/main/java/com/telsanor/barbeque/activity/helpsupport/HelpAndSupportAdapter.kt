/*
 * Shows question-and-answer rows in a RecyclerView as an accordion: tapping a card expands its
 * answer and collapses all others. The expanded flag for each position lives in expandState.
 * onBindViewHolder reads it, so recycled rows get the right answer visibility, and the click
 * handler writes it. If contactUsLyt is visible, a tap only hides that layout and leaves the
 * answers alone. Other rows are collapsed by reaching into the RecyclerView's currently bound
 * holders.
 */
package com.telsanor.barbeque.activity.helpsupport

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.HelpAndSupportQA

class HelpAndSupportAdapter(val context: Context?, val faqList: ArrayList<HelpAndSupportQA>, val faqRecyclerView: RecyclerView, val contactUsLyt: LinearLayout) :
    RecyclerView.Adapter<HelpAndSupportAdapter.ViewHolder>() {
    /**
     * Keyed by adapter position; a position never stored reads as false, so every answer starts
     * collapsed.
     */
    val expandState = SparseBooleanArray()

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val hnsTitle = view.findViewById<TextView>(R.id.hns_title)!!
        val hnsDescription = view.findViewById<TextView>(R.id.hns_answer)!!
        val hnsCardView = view.findViewById<CardView>(R.id.hns_card_view)!!
        val hnsDownUpArrow = view.findViewById<ImageView>(R.id.exp_col_btn)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.faq_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.hnsTitle?.text = faqList[position].Q
        holder.hnsDescription?.text = faqList[position].A

        if (expandState[position]) {
            holder.hnsDescription.visibility = View.VISIBLE
        }else{
            holder.hnsDescription.visibility = View.GONE
        }

        // The listener is replaced on each bind and captures the position of this bind.
        holder.hnsCardView.setOnClickListener {
            if(contactUsLyt.visibility == View.VISIBLE){
                contactUsLyt.visibility = View.GONE
            }else{
                onClickButton(holder.hnsDescription, holder.hnsDownUpArrow, position)
            }
        }
    }


    private fun onClickButton(hnsAnswer: TextView?, hnsDownUpArrowImg: ImageView, position: Int) {
        // Chooses the branch from the answer's current visibility, not from expandState, then
        // records the result. Example: tapping row 2 while its answer is GONE shows it, sets the
        // up arrow and stores 2 -> true.
        if (hnsAnswer!!.visibility == View.VISIBLE) {
            hnsAnswer.visibility = View.GONE
            hnsDownUpArrowImg.setImageResource(R.drawable.icon_orange_down_arrow)
            expandState.put(position, false)
        }else{
            hnsAnswer.visibility = View.VISIBLE
            hnsDownUpArrowImg.setImageResource(R.drawable.icon_orange_up_arrow)
            expandState.put(position, true)
        }
        // Collapse every other answer; children that are not laid out are skipped
        for (i in 0 until faqList.size) {
            if (i!= position){
                try {
                    // Uses the view holder bound to adapter position i. A position with no bound
                    // view throws, and the catch below ignores it.
                    val view = faqRecyclerView.findViewHolderForAdapterPosition(i)!!.itemView
                    val answer: TextView = view.findViewById(R.id.hns_answer)!!
                    answer.visibility = View.GONE
                    val upDownBtn: ImageView = view.findViewById(R.id.exp_col_btn)!!
                    upDownBtn.setImageResource(R.drawable.icon_orange_down_arrow)
                } catch (ex: Exception){}
                // Its stored state is cleared too, so a rebind keeps it collapsed.
                expandState.put(i, false)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count reads faqList directly, so a change to the list needs an adapter notification
        // before the next layout.
        return faqList.size
    }
}
