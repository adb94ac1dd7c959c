package com.telsanor.barbeque.activity.booking

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R

/**
 * Holds one voucher row; every row shares cartBottomLayout, and the cart totals are kept on it, so
 * each row's updateViews shows the count and price of all rows together.
 */
class VoucherBottomSheetHolder(view: View?, var context:Context, private val cartBottomLayout: ConstraintLayout) :RecyclerView.ViewHolder(view!!),View.OnClickListener {

    val voucherPrice: TextView?
    val voucherHeader: TextView?
    val voucherImageView: ImageView?
    private val addVoucherButton: Button?
    private val numberPickerLayout:LinearLayout?
    private var individualPrice = 0f
    private var quantity: Int
        get() = cartBottomLayout.getTag(R.id.cart_tv) as? Int ?: 0
        set(value) = cartBottomLayout.setTag(R.id.cart_tv, value)
    private var totalPrice: Float
        get() = cartBottomLayout.getTag(R.id.price_tv) as? Float ?: 0f
        set(value) = cartBottomLayout.setTag(R.id.price_tv, value)
    /**
     * count is the number shown in quantity_tv and starts at 1; quantity is the cart count of all
     * rows and starts at 0, so after the first add to an empty cart both read 1.
     */
    private var count = 1

    init {
        voucherPrice = view!!.findViewById(R.id.voucher_price)
        voucherHeader = view.findViewById(R.id.voucher_header)
        voucherImageView = view.findViewById(R.id.voucher_image)
        addVoucherButton = view.findViewById<AppCompatButton>(R.id.add_btn)
        // The add button, increment and decrement all route to this holder's onClick, which tells
        // them apart by comparing the clicked view.
        addVoucherButton!!.setOnClickListener(this)
        numberPickerLayout = view.findViewById(R.id.number_picker)
        view.findViewById<AppCompatTextView>(R.id.increment).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.decrement).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == addVoucherButton){
            addVoucherButton?.visibility = View.GONE
            numberPickerLayout?.visibility = View.VISIBLE
            cartBottomLayout.visibility = View.VISIBLE
            quantity++
            individualPrice = itemView.findViewById<TextView>(R.id.voucher_price).text.toString().drop(1).toFloat()
            totalPrice += individualPrice
            Log.d("INDIVIDUALPRICE"," $individualPrice")
            Log.d("PRICE"," $totalPrice")
            Log.d("PRICEQUANTITY"," $quantity")
            updateViews()
        }else if (view == itemView.findViewById<AppCompatTextView>(R.id.increment)){
            // Incrementing raises the displayed count and the cart quantity together and adds one
            // unit price, so two increments after an add to an empty cart give quantity 3 and three
            // times the price.
            count++
            quantity++
            itemView.findViewById<TextView>(R.id.quantity_tv).text = count.toString()
            individualPrice = itemView.findViewById<TextView>(R.id.voucher_price).text.toString().drop(1).toFloat()
            totalPrice += individualPrice
            Log.d("INDIVIDUALPRICE"," $individualPrice")
            Log.d("PRICE"," $totalPrice")
            Log.d("PRICEQUANTITY"," $quantity")
            updateViews()
        }else if (view == itemView.findViewById<AppCompatTextView>(R.id.decrement)) {
            // At a count of 1, decrementing removes the voucher entirely: the picker hides, the
            // cart bar too once no row holds a voucher, and the add button returns, but count
            // stays 1 for the next add.
            if (count > 1) {
                count--
                quantity--
                itemView.findViewById<TextView>(R.id.quantity_tv).text = count.toString()
                individualPrice = itemView.findViewById<TextView>(R.id.voucher_price).text.toString().drop(1).toFloat()
                // Unit price is read again on every click, so if the price text changes between
                // clicks the total drifts from quantity times price.
                totalPrice -= individualPrice
                Log.d("INDIVIDUALPRICE", " $individualPrice")
                Log.d("PRICE", " $totalPrice")
                Log.d("PRICEQUANTITY", " $quantity")
                updateViews()
            } else {
                quantity--
                addVoucherButton?.visibility = View.VISIBLE
                numberPickerLayout?.visibility = View.GONE
                if (quantity == 0) cartBottomLayout.visibility = View.GONE
                individualPrice =
                    itemView.findViewById<TextView>(R.id.voucher_price).text.toString().drop(1)
                        .toFloat()
                totalPrice -= individualPrice
                Log.d("INDIVIDUALPRICE", " $individualPrice")
                Log.d("PRICE", " $totalPrice")
                Log.d("PRICEQUANTITY", " $quantity")
                updateViews()
            }
        }else if (view == itemView.findViewById<AppCompatButton>(R.id.buy_now_btn)){

        }
    }
    /**
     * Float totals are shown with Float.toString, e.g. 500.0, with no currency formatting.
     */
    fun updateViews(){
        val cartText = context.resources.getString(R.string.items_in_cart,quantity)
        cartBottomLayout.findViewById<TextView>(R.id.cart_tv).text = cartText
        cartBottomLayout.findViewById<TextView>(R.id.price_tv).text = totalPrice.toString()
    }
}
