/*
 * Shows a list of vouchers as bottom-sheet rows and turns add, increment and decrement taps into
 * cart requests sent through VoucherCartClickListenerInterface. Each row holder updates counters
 * kept on the adapter (quantity and totalPrice), which all rows share. It then calls updateViews
 * to refresh the shared cart bar (cartBottomLayout) and to show or hide the top-bar cart icon. The
 * server's cart state comes in through setVouchersAddedToCart, and decrement taps read order ids
 * and quantities from it. If the decrypted token is a non-null empty string, tapping add opens a
 * login fragment instead, and a successful login is passed on to the notification and login
 * listeners.
 */
package com.telsanor.barbeque.activity.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.LoginListenerForNotification
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.CartAdditionSuccessFailedResponse
import com.telsanor.barbeque.sharedcode.Interfaces.CartIconVisibilityListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginCheckListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherDescriptionInterface
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.DataSharing
import java.text.NumberFormat
import java.util.Locale

/**
 * cartBottomLayout is one view handed to every holder, and mContext is used only to show the login
 * fragment.
 */
class VoucherBottomSheetDataAdapter(
        private val voucherItemList: List<Voucher?>?,
        private var cartBottomLayout: ConstraintLayout,
        private val voucherCartClickListener: VoucherCartClickListenerInterface,
        private val voucherDescriptionInterface: VoucherDescriptionInterface,
        private val cartIconVisibilityListener: CartIconVisibilityListener,
        private val mContext: Context?,
        private val mLoginListenerForNotification: LoginListenerForNotification?
) : RecyclerView.Adapter<VoucherBottomSheetDataAdapter.VoucherBottomSheetHolder>() {
    /**
     * Sum of the row prices parsed on every add or increment, minus those parsed on every
     * decrement, across all rows; for example, two taps on a 250 row and one tap on a 100 row give
     * 600.
     */
    private var totalPrice = 0.0
    private var loginListener : LoginCheckListener? = null
    /**
     * Count of units across all rows; it picks the singular or plural cart text and hides the cart
     * bar when a final decrement brings it back to 0.
     */
    private var quantity = 0
    /**
     * Last cart response from the server; it stays null until setVouchersAddedToCart is called.
     */
    private var vouchersAddedToCartList: AddCartResponseModel? = null
    /**
     * Price of the row tapped most recently, parsed again from its price text on every tap.
     */
    private var individualPrice = 0.0
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherBottomSheetHolder {
        val mView = LayoutInflater.from(parent.context)
                .inflate(R.layout.bottmosheet_voucher, parent, false)
        // Keeps the parent's context for updateViews and passes the same context to the holder for
        // resource strings and sharing.
        this.context = parent.context
        return VoucherBottomSheetHolder(mView, context, cartBottomLayout)
    }

    /**
     * Binding sets only the name, the price text and the image; the holder's count and the
     * visibility of its button and picker stay as the holder last left them.
     */
    override fun onBindViewHolder(holder: VoucherBottomSheetHolder, position: Int) {
        if (voucherItemList != null) {
            val  voucherItem: Voucher? = voucherItemList[position]
            // The !! operators throw if the item is null or has no currency code.
            val currencySymbol: String = voucherItem!!.price?.currencyCode?.let { CommonUtils.convertCurrencyToSymbol(it) }!!
            val voucherPrice: String = CommonUtils.roundOffDecimalToNumber(voucherItem.price?.number)

            holder.voucherHeader?.text = voucherItem.voucherName
            // The price text is the symbol followed by the rounded number, and onClick parses it
            // back by dropping the first character.
            holder.voucherPrice?.text = currencySymbol + voucherPrice
            holder.voucherImageView?.let {
                // Loads through the application context and shows the voucher_list drawable until
                // the image arrives.
                GlideApp.with(MainApplication.appContext).load(voucherItem.image)
                        .placeholder(R.drawable.voucher_list)
                        .fitCenter()
                        .into(it)
            }
            // The info button is hidden for every row in this list.
            holder.voucherInfoButton?.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return if (voucherItemList != null) {
            voucherItemList.size
        } else {
            0
        }
    }

    /**
     * Replaces the cached cart; updateViews reads its orderItems and currencyCode, and the
     * decrement branches read its orderItems and orderId.
     */
    fun setVouchersAddedToCart(voucherAddedResponse: AddCartResponseModel) {
        vouchersAddedToCartList = voucherAddedResponse
    }

    fun setLoginListener(listener : LoginCheckListener){
        loginListener=listener
    }

    fun makeCartIconVisibleFromFlag(){
        cartIconVisibilityListener.makeCartIconVisible()
    }
    /**
     * Handles clicks on its own controls and on the shared buy-now button, and also receives the
     * login and cart-response callbacks.
     */
    inner class VoucherBottomSheetHolder(itemView: View, context: Context, cartBottomLayout: ConstraintLayout) : RecyclerView.ViewHolder(itemView), View.OnClickListener,LoginGlobalCallback,
            CartAdditionSuccessFailedResponse {
        var context: Context
        private var numberPickerLayout: LinearLayout? = null
        /**
         * Units of this row shown in quantity_tv; init sets it to 1, so the first increment after
         * add shows 2.
         */
        private var count = 0
        var voucherImageView: ImageView? = null
            private set
        var voucherHeader: TextView? = null
            private set
        private var mCardView: CardView? = null
        var voucherInfoButton: AppCompatImageButton? = null
        var voucherPrice: TextView? = null
            private set
        var addVoucherButton: Button? = null
        private var cartBottomLayout: ConstraintLayout
        var shareImage: ImageView? = null
            private set

        /**
         * Makes the add button clickable again after onClick disabled it to show the login
         * fragment.
         */
        fun makeAddVoucherButtonClickable(){
            addVoucherButton?.isClickable = true
        }
        /**
         * When the shared quantity is 0, the icon is hidden only if the cached cart holds exactly
         * one order item with quantity 1; in every other case it is made visible.
         */
        private fun updateViews() {
            if (quantity == 0) {
                if (vouchersAddedToCartList?.orderItems != null) {
                    if (vouchersAddedToCartList!!.orderItems!!.size == 1) {
                        if (vouchersAddedToCartList?.orderItems?.get(0)?.quantity == 1) {
                            cartIconVisibilityListener.makeCartIconGone()
                        }
                    } else {
                        cartIconVisibilityListener.makeCartIconVisible()
                    }
                } else {
                    cartIconVisibilityListener.makeCartIconVisible()
                }
            }
            else {
                cartIconVisibilityListener.makeCartIconVisible()
            }
            val tv: TextView = cartBottomLayout.findViewById(R.id.cart_tv)
            // The singular string is used only for exactly one unit; 0 and above 1 use the plural
            // string.
            val cartItem = when (quantity == 1) {
                true -> context.resources.getString(R.string.item_in_cart, quantity)
                false -> context.resources.getString(R.string.items_in_cart, quantity)
            }
            tv.text = cartItem
            // Uses the cached cart's currency code when there is one, otherwise the tapped row's
            // price currency; the !! throws if both are missing.
            val currencySymbol: String = when (vouchersAddedToCartList?.currencyCode != null) {
                true -> CommonUtils.convertCurrencyToSymbol(vouchersAddedToCartList?.currencyCode!!)
                false -> {
                    CommonUtils.convertCurrencyToSymbol(
                        voucherItemList?.get(
                            adapterPosition
                        )?.price?.currencyCode!!
                    )
                }
            }
            val price = CommonUtils.roundOffDecimalToNumber(totalPrice)

            cartBottomLayout.findViewById<TextView>(R.id.price_tv)
                    .text = String.format("$currencySymbol$price")
        }

        /**
         * Finds the tapped control by comparing v with each view; the local quantity hides the
         * adapter field, so the field is reached through the qualified this.
         */
        override fun onClick(v: View?) {
            var orderItemId :Int? = 0
            // products is reused: first a voucher id, then a cached item quantity, then an order
            // id.
            var products : Int? = null
            var quantity : Int? = 1
            if (v == addVoucherButton) {
                val token = UserManager.instance.decryptAccessToken()
                // Only a non-null, empty token opens login; a null token goes on to the add.
                if (token != null) {
                    if(token.isEmpty()) {
                        // Made unclickable while login is shown; makeAddVoucherButtonClickable
                        // undoes this.
                        addVoucherButton?.isClickable = false
                        CommonUtils.showLoginFragment(mContext!!, this)
                        return
                    }
                }
                // The first add swaps the button for the number picker and shows the shared cart
                // bar.
                addVoucherButton?.visibility = View.GONE
                numberPickerLayout?.visibility = View.VISIBLE

                cartBottomLayout.visibility = View.VISIBLE
                this@VoucherBottomSheetDataAdapter.quantity = this@VoucherBottomSheetDataAdapter.quantity + 1

                // The item's quantity goes up only when it is already non-null; a null quantity
                // stays null.
                voucherItemList?.get(adapterPosition)?.quantity =
                    voucherItemList?.get(adapterPosition)?.quantity?.let { count  -> count +1 }


                // The price text starts with a one-character currency symbol
                individualPrice = NumberFormat.getInstance(Locale.getDefault())
                    .parse(itemView.findViewById<TextView>(R.id.voucher_price).text.toString().drop(1))!!
                    .toDouble()
                totalPrice += individualPrice

                updateViews()
                products = voucherItemList?.get(adapterPosition)?.voucherId?.toInt()
                quantity = 1
                // Each add asks for one unit of this voucher.
                val voucher = VoucherCartAddRequestBody(products, quantity)
                voucherCartClickListener.addToCartItem(voucher)
            } else if (v == itemView.findViewById<AppCompatTextView>(R.id.increment)) {
                count++
                this@VoucherBottomSheetDataAdapter.quantity = this@VoucherBottomSheetDataAdapter.quantity + 1
                itemView.findViewById<TextView>(R.id.quantity_tv).text = count.toString()
                individualPrice = NumberFormat.getInstance(Locale.getDefault())
                    .parse(itemView.findViewById<TextView>(R.id.voucher_price).text.toString().drop(1))!!
                    .toDouble()
                totalPrice += individualPrice
                voucherItemList?.get(adapterPosition)?.quantity =
                    voucherItemList?.get(adapterPosition)?.quantity?.let {  count -> count + 1 }

                updateViews()
                products = voucherItemList?.get(adapterPosition)?.voucherId?.toInt()
                quantity = 1
                val voucher = VoucherCartAddRequestBody(products, quantity)
                voucherCartClickListener.addToCartItem(voucher)
            } else if (v == itemView.findViewById<AppCompatTextView>(R.id.decrement)) {
                // With more than one unit, the row stays in the picker and an update request goes
                // out.
                if (count > 1) {
                    count--
                    this@VoucherBottomSheetDataAdapter.quantity--
                    itemView.findViewById<TextView>(R.id.quantity_tv).text = count.toString()
                    individualPrice = NumberFormat.getInstance(Locale.getDefault()).parse(itemView.findViewById<TextView>(R.id.voucher_price).text.toString().drop(1))!!.toDouble()
                    totalPrice -= individualPrice
                    updateViews()
                    if (vouchersAddedToCartList?.orderItems != null) {
                        // Scans the cached order items for this voucher and keeps the last match;
                        // with no match, orderItemId stays 0 and products stays null.
                        for (orderItem in vouchersAddedToCartList?.orderItems!!) {
                            if (orderItem?.productId == voucherItemList?.get(adapterPosition)?.voucherId?.toInt()) {
                                orderItemId = orderItem?.orderItemId
                                products = orderItem?.quantity
                            }
                        }
                    }
                    // The new quantity is the cached quantity minus one, so a cached 3 sends 2; it
                    // is null when nothing matched.
                    quantity =  if (products != null) products?.minus(1) else null
                    products = vouchersAddedToCartList?.orderId
                    val voucher = VoucherCartUpdateRequestBody(products, orderItemId, quantity)
                    voucherCartClickListener.updateCartItem(voucher)
                } else {
                    this@VoucherBottomSheetDataAdapter.quantity = this@VoucherBottomSheetDataAdapter.quantity - 1
                    addVoucherButton?.visibility = View.VISIBLE
                    numberPickerLayout?.visibility = View.GONE
                    // The cart bar is hidden only once no units are left across all rows.
                    if(this@VoucherBottomSheetDataAdapter.quantity == 0){
                        cartBottomLayout.visibility = View.GONE
                    }
                    individualPrice = NumberFormat.getInstance(Locale.getDefault()).parse(itemView.findViewById<TextView>(R.id.voucher_price).text.toString().drop(1))!!.toDouble()
                    totalPrice -= individualPrice
                    updateViews()
                    if (vouchersAddedToCartList?.orderItems != null) {
                        for (orderItem in vouchersAddedToCartList?.orderItems!!) {
                            if (orderItem?.productId == voucherItemList?.get(adapterPosition)?.voucherId?.toInt()) {
                                orderItemId = orderItem?.orderItemId
                                products = orderItem?.quantity
                            }
                        }
                    }
                    // A cached quantity of exactly 1 leads to a delete request with quantity "0";
                    // anything else, including no match, leads to an update with products minus 1.
                    if (products == 1) {
                        val voucherId = voucherItemList?.get(adapterPosition)?.voucherId
                        val quantity = "0"
                        val voucherCartDeleteRequestBody =
                            VoucherCartDeleteRequestBody(voucherId, quantity)
                        // The delete call also takes the order id, the order item id and the list
                        // size.
                        voucherCartClickListener.deleteCartItem(
                            voucherCartDeleteRequestBody,
                            vouchersAddedToCartList?.orderId,
                            orderItemId,
                            voucherItemList?.size
                        )
                    } else {
                        quantity = products?.minus(1)
                        products = vouchersAddedToCartList?.orderId
                        val voucher = VoucherCartUpdateRequestBody(products, orderItemId, quantity)
                        voucherCartClickListener.updateCartItem(voucher)
                    }
                }
            } else if (v == cartBottomLayout.findViewById<AppCompatButton>(R.id.buy_now_btn)) {
                // setOnClickListener replaces earlier listeners, so the holder created last is the
                // one that handles the shared buy-now button.
                voucherCartClickListener.navigateToCartScreen(cartIconVisibilityListener)
            } else if (v == shareImage) {
                val bundle = Bundle()
                // The voucher's URL goes into the bundle under "share_url" for DataSharing.
                bundle.putString("share_url", voucherItemList?.get(adapterPosition)?.voucherUrl)
                DataSharing.shareData("text_plain_voucher",context, bundle)
            } else if (v == voucherImageView) {
                // Passes the whole list together with the tapped voucher's id.
                voucherDescriptionInterface.showVocherDescription(voucherItemList?.get(adapterPosition)?.voucherId, voucherItemList)
            }
        }

        init {
            this.context = context
            this.cartBottomLayout = cartBottomLayout
            // Starts at 1 because the picker first appears after a single add.
            count = 1
            voucherPrice = itemView.findViewById(R.id.voucher_price)
            voucherHeader = itemView.findViewById(R.id.voucher_header)
            voucherImageView = itemView.findViewById(R.id.voucher_image)
            addVoucherButton = itemView.findViewById<AppCompatButton>(R.id.add_btn)
            numberPickerLayout = itemView.findViewById(R.id.number_picker)
            shareImage = itemView.findViewById(R.id.share_image)
            // The cast throws if card_view is missing or is not a CardView.
            mCardView = itemView.findViewById<View>(R.id.card_view) as CardView
            voucherInfoButton = itemView.findViewById(R.id.voucher_info)

            // Every control sends its taps to onClick, which tells them apart.
            addVoucherButton!!.setOnClickListener(this)
            itemView.findViewById<AppCompatTextView>(R.id.increment).setOnClickListener(this)
            itemView.findViewById<AppCompatTextView>(R.id.decrement).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.share_image).setOnClickListener(this)
            // Each new holder sets itself as the listener of this shared button in place of the
            // earlier one.
            this.cartBottomLayout.findViewById<AppCompatButton>(R.id.buy_now_btn).setOnClickListener(this)
            voucherImageView?.setOnClickListener(this)
        }

        /**
         * After login it registers the user for notifications and refreshes the name, the points
         * and the top-bar cart icon; it does not repeat the add, and the add button stays
         * unclickable.
         */
        override fun onLoginSuccess() {
            mLoginListenerForNotification?.registerLoginUserToNotification()
            loginListener?.updateNameAndPointsOnLogin()
            loginListener?.displayCartIconInTopbar()
        }

        /**
         * A failed login does nothing here.
         */
        override fun onLoginFailed() {

        }

        /**
         * Both cart-response callbacks do nothing.
         */
        override fun onResponseFailure() {

        }

        override fun onResponseSuccess() {

        }
    }
}
