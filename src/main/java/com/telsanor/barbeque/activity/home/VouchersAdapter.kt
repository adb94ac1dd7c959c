/*
 * Shows a list of vouchers in a RecyclerView, with name, price and image, and lets the user add
 * each one to a cart and change its amount. Each row starts with a buy button; tapping it asks for
 * login when the stored token is empty, otherwise it swaps in a number picker and sends an add
 * request. The picker's plus and minus buttons send add, update or delete requests through
 * VoucherCartClickListenerInterface. The order item ids for updates and deletes come from the
 * adapter-wide cart response, so setVouchersAddedToCart should be fed each new cart response.
 * Counters and the cart icon state are shared by all rows, not kept per row.
 */
package com.telsanor.barbeque.activity.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.LoginListenerForNotification
import com.telsanor.barbeque.R
import com.telsanor.barbeque.ReservationCartSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.OrderItem
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.CartIconVisibilityListener
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginCheckListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import kotlinx.android.synthetic.main.voucher_item.view.*

class VouchersAdapter(
    voucherList: List<Voucher>?,
    private val voucherCartClickListener: VoucherCartClickListenerInterface,
    private val cartIconVisibilityListener: CartIconVisibilityListener,
    private val mLoginListenerForNotification: LoginListenerForNotification?,
    private val loginCheckListener: LoginCheckListener
) : RecyclerView.Adapter<VouchersAdapter.VoucherViewHolder>() {

    private var totalPrice: Double? = 0.0
    private var individualPrice: Double? = 0.0
    // Besides the meaning given below, updateViews reads this value: when it is 0 the cart icon
    // may be hidden.
    private var quantity = 0
    private var count = 1
    // Set in onCreateViewHolder and overwritten by each new holder, so it is always the context of
    // the last parent used; the login screen is opened with it.
    private lateinit var context: Context
    // A null list is allowed and is shown as an empty list.
    private var voucherList: List<Voucher>? = voucherList
    // Holds the last cart response given to the adapter; decrement looks up orderId and each
    // line's orderItemId and quantity here.
    private var vouchersAddedToCartList: AddCartResponseModel? = null
    // While null, taps on a row's body do nothing.
    var voucherListener: LandingPromotionVoucherClickListener? = null

    override fun getItemCount(): Int {
        return voucherList?.size ?: 0
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        // A row is never asked for when the list is null, since getItemCount then returns 0.
        holder.bind(voucherList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        return VoucherViewHolder(layoutInflater, parent)
    }

    // Needs calling after each cart call, because bind only fills this field while it is still
    // null.
    fun setVouchersAddedToCart(voucherAddedResponse: AddCartResponseModel) {
        vouchersAddedToCartList = voucherAddedResponse
    }

    // Declared inner so its click handlers can read and change the adapter's shared counters, list
    // and cart response.
    inner class VoucherViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.voucher_item, parent, false)),
        EnableSingleClickListener, LoginGlobalCallback {
        private val mVoucherName: MaterialTextView? = itemView.findViewById(R.id.voucher_name)
        private val mVoucherImage: ImageView? = itemView.findViewById(R.id.voucher_image)
        private val mVoucherData: MaterialTextView? = itemView.findViewById(R.id.voucher_data)
        private val mVoucherLayout: ConstraintLayout? = itemView.findViewById(R.id.voucherLayout)
        val mLandingVoucherAddButton: MaterialTextView? = itemView.findViewById(R.id.buy_now)

        /**
         * This picker and the buy button swap visibility, so at most one of them is shown.
         */
        val mLandingNumberPickerLayout: LinearLayout? =
            itemView.findViewById(R.id.number_picker_landing_voucher)


        /**
         * Each listener is set once per holder and reads adapterPosition at click time, so it acts
         * on whatever voucher the recycled holder now shows.
         */
        init {
            mVoucherLayout?.setOnClickListener {
                // Passes the holder, the whole list, the voucher id and the position, so the
                // receiver can act on this row.
                voucherListener?.landingVoucherClick(
                    this,
                    voucherList,
                    voucherList?.get(adapterPosition)?.voucherId,
                    adapterPosition
                )
            }

            mLandingVoucherAddButton?.setOnClickListener {
                val accessToken =
                    UserManager.getInstance().decryptAccessToken()
                // A null token is not treated as empty here, so only a non-null empty token opens
                // the login screen.
                if (accessToken?.isEmpty() == true) {
                    // Stays unclickable until onLoginSuccess or onLoginFailed calls
                    // makeAddVoucherButtonClickable.
                    mLandingVoucherAddButton?.isClickable = false
                    // The holder is given as the LoginGlobalCallback, so the result of login comes
                    // back to this row.
                    CommonUtils.showLoginFragment(context, this)
                } else {
                    mLandingVoucherAddButton?.visibility = View.GONE
                    mLandingNumberPickerLayout?.visibility = View.VISIBLE
                    itemView.quantity_tv.text = "1"
                    // quantity and count are fields of the adapter, not of the holder, so every
                    // row shares them. quantity is a running total of units added or removed
                    // across all rows, and count is a single picker value that each row's picker
                    // reseeds from its own displayed quantity before changing it.
                    quantity += 1
                    // If the voucher's quantity is null it stays null, since plus is only called
                    // on a non-null value.
                    voucherList?.get(adapterPosition)?.quantity =
                        voucherList?.get(adapterPosition)?.quantity?.plus(1)
                    individualPrice = voucherList?.get(adapterPosition)?.price?.number
                    val bookVoucher =
                        VoucherCartAddRequestBody(
                            voucherList?.get(adapterPosition)?.voucherId?.toInt(),
                            1
                        )
                    // Each add request asks for one unit, whatever the picker shows.
                    voucherCartClickListener.addToCartItem(bookVoucher)
                    updateViews()
                }
            }

            itemView.findViewById<AppCompatTextView>(R.id.increment)
                .setOnClickListener {
                    // Reseeds from the row's displayed number, e.g. "3" becomes count 3 and then
                    // shows 4; if the text is not a number the last shared count is used.
                    count = itemView.quantity_tv.text.toString().toIntOrNull() ?: count
                    count += 1
                    quantity += 1
                    itemView.quantity_tv.text = count.toString()
                    individualPrice = voucherList?.get(adapterPosition)?.price?.number
                    voucherList?.get(adapterPosition)?.quantity =
                        voucherList?.get(adapterPosition)?.quantity?.plus(1)
                    val bookVoucher =
                        VoucherCartAddRequestBody(
                            voucherList?.get(adapterPosition)?.voucherId?.toInt(),
                            1
                        )
                    voucherCartClickListener.addToCartItem(bookVoucher)
                    updateViews()
                }

            itemView.findViewById<AppCompatTextView>(R.id.decrement)
                .setOnClickListener {
                    count = itemView.quantity_tv.text.toString().toIntOrNull() ?: count
                    // Above 1 the picker steps down; at 1 the row goes back to the buy button
                    // instead of showing 0.
                    if (count > 1) {
                        count -= 1
                        quantity -= 1
                        itemView.quantity_tv.text = count.toString()
                        individualPrice = voucherList?.get(adapterPosition)?.price?.number
                        var oldQuantity: Int? = 0
                        var id: Int? = 0
                        // The last matching cart line wins; id and oldQuantity stay 0 if no line
                        // matches this voucher.
                        vouchersAddedToCartList?.orderItems?.forEach {
                            if (it?.productId == voucherList?.get(adapterPosition)?.voucherId?.toInt()) {
                                id = it?.orderItemId
                                oldQuantity = it?.quantity
                            }
                        }
                        // The new quantity is the stored cart line's quantity minus 1, not the
                        // picker's number, so the two can differ if the stored response is stale.
                        val updateCartQuantity =
                            VoucherCartUpdateRequestBody(
                                vouchersAddedToCartList?.orderId,
                                id,
                                oldQuantity?.minus(1)
                            )
                        voucherCartClickListener.updateCartItem(updateCartQuantity)
                    } else {
                        quantity -= 1
                        // The picker number is left as is; bind or the next buy tap resets it.
                        mLandingVoucherAddButton?.visibility = View.VISIBLE
                        mLandingNumberPickerLayout?.visibility = View.GONE
                        individualPrice = voucherList?.get(adapterPosition)?.price?.number
                        var oldQuantity: Int? = 0
                        var id: Int? = 0
                        vouchersAddedToCartList?.orderItems?.forEach {
                            if (it?.productId == voucherList?.get(adapterPosition)?.voucherId?.toInt()) {
                                oldQuantity = it?.quantity
                                id = it?.orderItemId
                            }
                        }
                        // When the stored line has more than one unit it is lowered by one, e.g. 3
                        // becomes 2; only a line of exactly 1 is deleted.
                        if (oldQuantity?.toInt() != 1) {
                            val updateCartQuantity =
                                VoucherCartUpdateRequestBody(
                                    vouchersAddedToCartList?.orderId,
                                    id,
                                    oldQuantity?.minus(1)
                                )
                            voucherCartClickListener.updateCartItem(updateCartQuantity)
                        } else {
                            val voucherIdBody =
                                VoucherCartDeleteRequestBody(
                                    voucherList?.get(adapterPosition)?.voucherId,
                                    "0"
                                )
                            // The delete call also gets the order id, the found order item id and
                            // the list size, for the listener's own use.
                            voucherCartClickListener.deleteCartItem(
                                voucherIdBody,
                                vouchersAddedToCartList?.orderId,
                                id,
                                voucherList?.size
                            )
                            // updateViews runs after adds and this delete, but not after quantity
                            // updates.
                            updateViews()
                        }
                    }
                }
        }

        override fun makeLayoutClickable() {
            // View.findViewById checks the view itself first, so this finds mVoucherLayout itself
            // and makes the row body clickable again.
            mVoucherLayout?.findViewById<ConstraintLayout>(R.id.voucherLayout)?.isClickable = true
        }

        fun bind(voucher: Voucher?) {
            mVoucherName?.text = voucher?.voucherName
            val voucherPrice = voucher?.price?.number
            val price = CommonUtils.roundOffDecimalToNumber(voucherPrice)
            // The voucher, its price and its currency code must be non-null, or !! throws here.
            val originalPrice =
                CommonUtils.convertCurrencyToSymbol(voucher?.price?.currencyCode!!)
            // The text is the currency symbol followed by the rounded price.
            mVoucherData?.text = String.format(originalPrice + price)
            if (mVoucherImage != null) {
                // Loads with the application context and shows the voucher_home drawable until the
                // image arrives.
                GlideApp.with(MainApplication.appContext)
                    .load(voucher.image)
                    .placeholder(R.drawable.voucher_home)
                    .fitCenter()
                    .into(mVoucherImage)
            }

            // Only a single matching cart item counts as already added
            val alreadyAdded: OrderItem? =
                ReservationCartSingleton.getVoucherCartData()?.orderItems?.singleOrNull {
                    it?.productId == voucher.voucherId?.toInt()
                }
            if (alreadyAdded != null) {
                // The picker is seeded from the shared cart data, and so is the stored cart
                // response until a cart call here gives one, so decrement finds this line. The
                // adapter-wide count is not updated here.
                vouchersAddedToCartList = vouchersAddedToCartList ?: ReservationCartSingleton.getVoucherCartData()
                mLandingNumberPickerLayout?.visibility = View.VISIBLE
                mLandingNumberPickerLayout?.quantity_tv?.text =
                    alreadyAdded.quantity.toString()
                mLandingVoucherAddButton?.visibility = View.GONE
            } else {
                // Both views are set in each branch because holders are recycled and may still
                // show another voucher's state.
                mLandingNumberPickerLayout?.visibility = View.GONE
                mLandingVoucherAddButton?.visibility = View.VISIBLE
            }
        }

        /**
         * Login only re-enables the buy button; the user must tap it again to add the voucher.
         */
        override fun onLoginSuccess() {
            mLoginListenerForNotification?.registerLoginUserToNotification()
            loginCheckListener.updateNameAndPointsOnLogin()
            loginCheckListener.displayCartIconInTopbar()
            makeAddVoucherButtonClickable()
        }

        override fun onLoginFailed() {
            makeAddVoucherButtonClickable()
        }

        fun makeAddVoucherButtonClickable() {
            mLandingVoucherAddButton?.isClickable = true
        }

        /**
         * The icon is hidden only when the shared quantity is 0 and the stored response lists
         * exactly one line with quantity 1, e.g. just as that last unit is deleted. With quantity
         * 0 and one line of any other quantity nothing changes; every other case shows the icon.
         */
        fun updateViews() {
            if (quantity == 0) {
                if (vouchersAddedToCartList?.orderItems != null && vouchersAddedToCartList?.orderItems?.size == 1) {
                    if (vouchersAddedToCartList?.orderItems?.get(0)
                            ?.quantity?.toInt() == 1
                    ) {
                        cartIconVisibilityListener.makeCartIconGone()
                    }
                } else
                    cartIconVisibilityListener.makeCartIconVisible()
            } else
                cartIconVisibilityListener.makeCartIconVisible()
        }
    }

    fun updateData(vouchers: MutableList<Voucher>) {
        // The new list replaces the old one, and every row is then rebound.
        voucherList = vouchers
        notifyDataSetChanged()
    }

    fun notifyAdapter() {
        // Forces every row to rebind, so bind reads the shared cart data again.
        notifyDataSetChanged()
    }

    // Does the same as assigning voucherListener directly.
    fun setVoucherClickListner(voucherClick: LandingPromotionVoucherClickListener) {
        this.voucherListener = voucherClick
    }

}
