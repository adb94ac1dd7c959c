/*
 * Renders running orders as data-bound rows in a RecyclerView for LandingViewModel and forwards
 * star taps on delivered orders to its onClickRateOrder with a rating from 1 to 5. updateData
 * installs a new list and redraws everything. onBindViewHolder passes the order at each position
 * to bind, which toggles the ETA and rating views. Click handling looks up the order through the
 * adapter's current list at the holder's present position, so taps depend on orderList matching
 * what is on screen.
 */
package com.telsanor.barbeque

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeOrderItemBinding
import com.telsanor.barbeque.model.LstRunningOrder
import com.telsanor.barbeque.viewmodel.LandingViewModel

class HomeOrderAdapter(val viewModel: LandingViewModel) : RecyclerView.Adapter<HomeOrderAdapter.HomeOrderHolder>()
{
    /**
     * Backing list, empty at first so no rows show until updateData replaces it.
     */
    var orderList : List<LstRunningOrder> = ArrayList()

    /**
     * Inner holder so onClick can reach the adapter's orderList. The init block makes this holder
     * the single listener for all five star views, and it distinguishes them by id.
     */
    inner class HomeOrderHolder(val binding: HomeOrderItemBinding, val viewModel: LandingViewModel) :  RecyclerView.ViewHolder(binding.root), View.OnClickListener {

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

            // A zero ETA hides the time, unit and label views. A value such as 7 shows them and
            // sets statusTime to "7". Each branch sets every visibility because holders are reused
            // across orders.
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

            // The rating layout is shown only for a DELIVERED state, compared case-insensitively.
            // Every other state hides it so a reused row cannot keep stars from an earlier
            // delivered order.
            if (lstOrder.state.equals("DELIVERED", true)) {
                binding.starLayout.visibility = View.VISIBLE
            } else {
                binding.starLayout.visibility = View.GONE
            }
        }

        // Each star id maps to a fixed rating, e.g. star_unselected_5 sends 5 with the order's
        // branch name, id and transaction type. Unknown ids and a null view are ignored.
        override fun onClick(v: View?) {
            run {
                when (v?.id) {
                    R.id.star_unselected_1 -> {
                        // The position is taken when the tap happens, so the order comes from
                        // whatever orderList holds at that moment.
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type, 1)
                    }
                    R.id.star_unselected_2 -> {
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type, 2)
                    }
                    R.id.star_unselected_3 -> {
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type, 3)
                    }
                    R.id.star_unselected_4 -> {
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type, 4)
                    }
                    R.id.star_unselected_5 -> {
                        val order = orderList[adapterPosition]
                        viewModel.onClickRateOrder(order.branch_name,
                            order.order_id, order.transaction_type, 5)
                    }
                }
            }
        }

    }

    /**
     * attachToParent is false since RecyclerView adds the row view itself. Every holder receives
     * the adapter's LandingViewModel.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOrderHolder {
        val inflater = LayoutInflater.from(parent.context)
        val withDataBinding: HomeOrderItemBinding = HomeOrderItemBinding.inflate(inflater, parent, false)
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
     * Swaps the list reference and rebinds every visible row through notifyDataSetChanged, with no
     * item-level diffing.
     */
    fun updateData(list: List<LstRunningOrder>) {
        orderList = list
        notifyDataSetChanged()
    }
}
