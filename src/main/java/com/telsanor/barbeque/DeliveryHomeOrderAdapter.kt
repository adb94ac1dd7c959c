/*
 * Shows running orders in a RecyclerView, one data-bound row per order, and turns taps on a
 * delivered order's five star views into rating calls on DeliveryHomeViewModel. updateData swaps
 * in a whole new list and redraws every row. onBindViewHolder hands the order at a position to the
 * holder's bind, which sets the binding variables and shows or hides the ETA and star views. On a
 * tap, the holder reads its order back from the adapter's current list by its own position, so the
 * list and the shown rows must stay in step.
 */
package com.telsanor.barbeque

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeliveryHomeOrderItemBinding
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel
import com.telsanor.barbeque.model.LstRunningOrder

class DeliveryHomeOrderAdapter(val viewModel: DeliveryHomeViewModel) :
    RecyclerView.Adapter<DeliveryHomeOrderAdapter.HomeOrderHolder>() {
    /**
     * Current rows. It starts empty, so getItemCount returns 0 until updateData assigns the list
     * reference it is given.
     */
    var orderList : List<LstRunningOrder> = ArrayList()

    /**
     * The holder is inner so its click handler can read the enclosing adapter's orderList. It
     * registers itself once as the listener of all five star views, so one onClick serves them all
     * and tells them apart by view id.
     */
    inner class HomeOrderHolder(val binding: DeliveryHomeOrderItemBinding, val viewModel: DeliveryHomeViewModel) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.starUnselected1.setOnClickListener(this)
            binding.starUnselected2.setOnClickListener(this)
            binding.starUnselected3.setOnClickListener(this)
            binding.starUnselected4.setOnClickListener(this)
            binding.starUnselected5.setOnClickListener(this)
        }

        fun bind(lstOrder: LstRunningOrder) {
            binding.lstOrder = lstOrder
            binding.viewModel = viewModel

            // An ETA of 0 hides the time value, its unit and its label together. Any other value,
            // e.g. 15, shows all three and writes "15" into statusTime. Both branches set
            // visibility because a recycled row still carries the previous order's state.
            if (lstOrder.current_eta == 0) {
                binding.statusTimeUnit.visibility = View.GONE
                binding.statusTime.visibility = View.GONE
                binding.statusTimeText.visibility = View.GONE

            } else {
                binding.statusTimeUnit.visibility = View.VISIBLE
                binding.statusTime.visibility = View.VISIBLE
                binding.statusTimeText.visibility = View.VISIBLE
                binding.statusTime.text = lstOrder.current_eta.toString()
            }

            // The stars appear only when the state equals DELIVERED ignoring case, so "delivered"
            // also matches. Any other state hides them, which again resets a recycled row.
            if (lstOrder.state.equals("DELIVERED", true)) {
                binding.starLayout.visibility = View.VISIBLE
            } else {
                binding.starLayout.visibility = View.GONE
            }
        }

        // The tapped view fixes the rating: star_unselected_3 sends 3 along with the order's
        // branch name, id and transaction type. A null view or any other id falls through and does
        // nothing.
        override fun onClick(v: View?) {
            run {
                when (v?.id) {
                    R.id.star_unselected_1 -> {
                        // adapterPosition is read at tap time rather than captured in bind, so the
                        // lookup uses the row's current place in orderList.
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type,1)
                    }
                    R.id.star_unselected_2 -> {
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type,2)
                    }
                    R.id.star_unselected_3 -> {
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type,3)
                    }
                    R.id.star_unselected_4 -> {
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type,4)
                    }
                    R.id.star_unselected_5 -> {
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type,5)
                    }
                }
            }
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself. The
     * adapter's own view model goes into every holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOrderHolder {
        val inflater = LayoutInflater.from(parent.context)
        val withDataBinding: DeliveryHomeOrderItemBinding =
            DeliveryHomeOrderItemBinding.inflate(inflater, parent, false)
        return HomeOrderHolder(withDataBinding, viewModel)
    }

    override fun onBindViewHolder(holder: HomeOrderHolder, position: Int) {
        val lstOrder = orderList[position]
        holder.bind(lstOrder)
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound at
     * once and no per-item change events fire.
     */
    fun updateData(list: List<LstRunningOrder>) {
        orderList = list
        notifyDataSetChanged()
    }
}
