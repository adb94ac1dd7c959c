package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.model.LoyaltyTransaction

/**
 * Rows of the smiles tab: one loyalty transaction each (description, then points and type).
 */
class LoyaltyTransactionAdapter :
    ListAdapter<LoyaltyTransaction, LoyaltyTransactionAdapter.TransactionHolder>(SAME_ID) {

    class TransactionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)!!
        val detail: TextView = view.findViewById(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: TransactionHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.description
        holder.detail.text = "${item.points} ${item.transaction_type}"
    }

    private companion object {
        val SAME_ID = object : DiffUtil.ItemCallback<LoyaltyTransaction>() {
            override fun areItemsTheSame(old: LoyaltyTransaction, new: LoyaltyTransaction) = old.id == new.id
            override fun areContentsTheSame(old: LoyaltyTransaction, new: LoyaltyTransaction) = old == new
        }
    }
}
