/*
 * Shows cart order items as rows, each with a name, unit price, currency-prefixed total and a
 * count with plus and minus controls. A click changes the shown count at once and sends an update
 * or delete request to the click listener. The list is not edited here, so rows reflect the server
 * only after updateData supplies new items or updateVoucherQuantity redraws. Quantity and
 * direction live in adapter fields shared by every row.
 */
package com.telsanor.barbeque.activity.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.OrderItem
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateVoucherCountListener
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface
import com.telsanor.barbeque.util.helpers.CommonUtils

class VoucherCartAdapter(private var voucherCartList: List<OrderItem>?, val myCartClickListener:
VoucherCartClickListenerInterface, var mOrderId: Int?, val mCurrencyCode: String?) : RecyclerView.Adapter<VoucherCartAdapter.CartViewHolder>(),
    UpdateVoucherCountListener {

    /**
     * These scratch values are overwritten by each click on any row and hold the last clicked
     * row's new count and direction.
     */
    private var mQuantity : Int? = 0
    private var mIsQuantityIncremented : Boolean = false
    /**
     * Each holder's init assigns itself here, so this is the most recently created holder, not any
     * particular row.
     */
    private var mCartViewHolder : CartViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return CartViewHolder(inflater, parent)

    }

    override fun getItemCount(): Int {

        // A null list counts as zero rows, so the non-null assertion below only runs once a list
        // is set.
        voucherCartList ?: return 0
        return voucherCartList?.size!!

    }
    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {

        holder.bind(voucherCartList?.get(position))

    }

    inner class CartViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.mycart_single_item, parent, false)) {

        private var mCartVoucherName : TextView?       = null
        private var mVoucherPrice    : TextView?       = null
        private var mVoucherPriceTotal : TextView?     = null
        var mVoucherCount    : TextView?       = null
        private var imageButtonIncrement : TextView?   = null
        private var imageButtonDecrement : TextView?   = null

        init {

            // Every new holder replaces the adapter's reference.
            mCartViewHolder = this

            mCartVoucherName      = itemView.findViewById(R.id.cart_voucher_name)
            mVoucherPrice         = itemView.findViewById(R.id.voucher_description)
            mVoucherPriceTotal    = itemView.findViewById(R.id.textVoucherPriceTotal)
            mVoucherCount         = itemView.findViewById(R.id.textVoucherCount)
            imageButtonIncrement  = itemView.findViewById(R.id.imagePlus)
            imageButtonDecrement  = itemView.findViewById(R.id.imageMinus)

            imageButtonIncrement?.setOnClickListener(View.OnClickListener {

                mIsQuantityIncremented = true
                // Starts from the item's stored quantity, not the displayed text. For example,
                // with a stored count of 2, two quick clicks both send 3 until new data is bound.
                mQuantity = voucherCartList?.get(adapterPosition)?.quantity
                mQuantity = mQuantity?.plus(1)

                // The displayed text is set first and then parsed back as the quantity that is
                // sent.
                mVoucherCount?.text = mQuantity.toString()

                myCartClickListener.updateCartItem(VoucherCartUpdateRequestBody(this@VoucherCartAdapter.mOrderId,voucherCartList?.get(adapterPosition)?.orderItemId,
                    mVoucherCount?.text.toString().toInt()))

            })


            imageButtonDecrement?.setOnClickListener(View.OnClickListener {

                mIsQuantityIncremented = false
                mQuantity = voucherCartList?.get(adapterPosition)?.quantity

                // Keeps the count from going below zero. A stored 1 becomes 0 and takes the delete
                // branch, while any other count n is sent as n-1.
                if (mQuantity != 0) {

                    mQuantity = mQuantity?.minus(1)
                    mVoucherCount?.text = mQuantity.toString()

                }

                // A count of zero removes the item from the cart instead of updating it
                if (mVoucherCount?.text.toString() == "0") {

                    // The delete request carries the product id as a string and "0", plus the
                    // order id, order-item id and current list size.
                    myCartClickListener.deleteCartItem(VoucherCartDeleteRequestBody(voucherCartList?.get(adapterPosition)?.productId.toString(),"0"),
                        this@VoucherCartAdapter.mOrderId,this@VoucherCartAdapter.voucherCartList?.get(adapterPosition)?.orderItemId,voucherCartList?.size)

                } else {

                    myCartClickListener.updateCartItem(VoucherCartUpdateRequestBody(this@VoucherCartAdapter.mOrderId,
                        voucherCartList?.get(adapterPosition)?.orderItemId,
                        mVoucherCount?.text.toString().toInt()))

                }

            })
        }

        fun bind(orderItem : OrderItem?){

            mCartVoucherName?.text   = orderItem?.title
            mVoucherPrice?.text      = CommonUtils.roundOffDecimalToNumber(orderItem?.unitPrice)
            // Binding requires a non-null currency code because of the assertion.
            mVoucherPriceTotal?.text = CommonUtils.convertCurrencyToSymbol(mCurrencyCode!!) + CommonUtils.roundOffDecimalToNumber(orderItem?.totalPrice)
            mVoucherCount?.text      = orderItem?.quantity.toString()

        }
    }

    /**
     * Redraws every row from the current list when the listener reports a changed quantity.
     */
    override fun updateVoucherQuantity() { notifyDataSetChanged() }

    /**
     * Both the order id and the list are replaced before the redraw, so later clicks use the new
     * values.
     */
    fun updateData(vouchers: List<OrderItem>?, oId: Int?) {

        this.mOrderId = oId
        this.voucherCartList     = vouchers
        notifyDataSetChanged()

    }

}
