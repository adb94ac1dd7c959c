/*
 * Shows a list of vouchers in a RecyclerView and keeps a local cart summary in step with server
 * cart calls. Binding fills each row with a name, an image and a price with a currency prefix.
 * Each row's click handler then reads that price text back to adjust a running count and total
 * that the adapter holds and every row shares. Each add, increment or decrement updates the bottom
 * bar through updateCartSummary and passes a request body to the cart click listener. Decrements
 * use the last cart response, which is set from outside, to find the server's order item, and
 * adding with an empty access token opens a login sheet instead.
 */
package app.booking.ui

import android.annotation.SuppressLint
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

import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.util.helpers.DataSharing
import com.telsanor.barbeque.activity.home.LandingActivity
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

import app.listeners.CartRefreshCallback
import app.session.SessionManager
import app.dialog.showLoginBottomSheet

import java.text.NumberFormat
import java.util.Locale

/**
 * The vouchers list is read by position and may be null, which gives zero rows. cartBottomLayout
 * is a single bar outside the list that all rows share, showing the item count and total.
 */
class VoucherCartAdapter(
    private val vouchers: List<Voucher>?,
    private val cartBottomLayout: ConstraintLayout,
    private val cartClickListener: VoucherCartClickListenerInterface,
    private val descriptionListener: VoucherDescriptionInterface,
    cartIconListener: LandingActivity,
    private val launchContext: Context?,
    private val cartRefreshCallback: CartRefreshCallback?
) : RecyclerView.Adapter<VoucherCartAdapter.VoucherViewHolder>() {
    /**
     * Stored as the icon visibility interface. updateCartSummary shows or hides the top cart icon
     * through it, and the buy-now click passes it on to navigateToCartScreen.
     */
    val cartIconListener: CartIconVisibilityListener = cartIconListener
    var loginListener: LoginCheckListener? = null
    /**
     * The last cart known from the server, assigned from outside. Decrements search its order
     * items for this voucher, and the summary prefers its currency code. While it is null,
     * decrement requests carry a null order id.
     */
    var cartResponse: AddCartResponseModel? = null
    /**
     * Running item count across every row, changed only by the click handlers here. It decides
     * when the bottom bar hides and whether the summary uses the singular or plural string.
     */
    var cartCount:Int = 0
    /**
     * Running total built from the prices shown on the rows, not from server amounts. Each add or
     * increment adds one unit price, and each decrement subtracts one.
     */
    var cartTotal:Double = 0.0
    /**
     * Reassigned from the parent on every onCreateViewHolder, so it can only be read after a
     * holder has been created. Each holder also gets its own reference through its constructor.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VoucherViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.bottmosheet_voucher, parent, false)
        context = parent.context
        return VoucherViewHolder(
            view, context, cartBottomLayout
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: VoucherViewHolder,
        position: Int
    ) {
        // With a null list, getItemCount returns zero.
        if (vouchers != null) {
            val currentVoucher = vouchers[position]
            // A voucher with no price or no currency code gets no prefix. INR and USD become
            // symbols, and any other code is shown as it stands.
            var currencyCode = currentVoucher.price?.currencyCode ?: ""
            currencyCode = when (currencyCode) {
                "INR" -> {
                    "\u20B9"
                }
                "USD" -> {
                    "$"
                }
                else -> {
                    currencyCode
                }
            }
            val roundedNumber = currentVoucher.price?.number
            val format: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            // With a default US locale, 1250.5 formats as 1,250.5, so an INR voucher reads
            // ₹1,250.5. A missing number shows the fixed text 0.00.
            val formattedAmount = roundedNumber?.let { format.format(it) } ?: "0.00"

            holder.headerText?.text = currentVoucher.voucherName
            // The click handlers read this text back as the unit price by dropping its leading
            // non-digit prefix, so the prefix and number format here must stay in step with that parsing.
            holder.priceText?.text = "$currencyCode$formattedAmount"
            holder.voucherImage?.let {
                // Glide is bound to the application context, so loads are not tied to the
                // lifecycle of the hosting screen.
                val application = MainApplication.appContext
                Glide.with(application)
                    .load(currentVoucher.image)
                    .placeholder(R.drawable.voucher_list)
                    .fitCenter()
                    .into(it)
            }
            // Every bind resets the row to show the add button, hide the picker and set the
            // quantity text to 1, because recycled views keep the visibility left by earlier
            // clicks.
            holder.infoButton?.visibility = View.GONE
            holder.addButton?.visibility = View.VISIBLE
            holder.numberPicker?.visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.quantity_tv).text = "1"
        }
    }

    override fun getItemCount(): Int {
        return vouchers?.size ?: 0
    }

    inner class VoucherViewHolder(
        view: View,
        private val context: Context,
        private val cartBottomLayout: ConstraintLayout
    ) : RecyclerView.ViewHolder(view), View.OnClickListener, LoginGlobalCallback, CartAdditionSuccessFailedResponse {
        val priceText = view.findViewById<TextView>(R.id.voucher_price)
        val headerText = view.findViewById<TextView>(R.id.voucher_header)
        val voucherImage = view.findViewById<ImageView>(R.id.voucher_image)
        val addButton: Button? = view.findViewById(R.id.add_btn)
        val numberPicker: LinearLayout? = view.findViewById(R.id.number_picker)
        val shareImage: ImageView? = view.findViewById(R.id.share_image)
        val infoButton: AppCompatImageButton? = view.findViewById(R.id.voucher_info)
        private var cardView: CardView = view.findViewById<View>(R.id.card_view) as CardView
        private var quantity = 1
        init {
            // addButton is force-unwrapped, and the increment, decrement and share lookups below
            // are not null-checked, so the row layout must contain all of these ids.
            addButton!!.setOnClickListener(this)
            view.findViewById<AppCompatTextView>(R.id.increment).setOnClickListener(this)
            view.findViewById<AppCompatTextView>(R.id.decrement).setOnClickListener(this)
            view.findViewById<ImageView>(R.id.share_image).setOnClickListener(this)
            // Every holder registers itself as the buy-now listener on the shared bar, so the most
            // recently created holder handles that click. Any holder gives the same result,
            // because the click only uses adapter state.
            cartBottomLayout.findViewById<AppCompatButton>(R.id.buy_now_btn).setOnClickListener(this)
            voucherImage?.setOnClickListener(this)
        }

        @SuppressLint("MissingInflatedId")
        override fun onClick(view: View?) {
            // Views are told apart by identity. Increment, decrement and buy-now are matched
            // through fresh findViewById lookups on each click.
            if (view == addButton) {
                val token = SessionManager.getAccessToken()
                // An empty stored token opens the login sheet with this holder as the callback and
                // disables the add button first. launchContext must be non-null here.
                if (token != null && token.isEmpty()) {
                    addButton?.isClickable = false
                    showLoginBottomSheet(launchContext!!, this)
                } else {
                    addButton?.visibility = View.GONE
                    numberPicker?.visibility = View.VISIBLE
                    cartBottomLayout.visibility = View.VISIBLE

                    // The first add counts one unit and starts the picker at 1.
                    cartCount++
                    quantity = 1
                    // The voucher model's own quantity goes up by one. A null model quantity stays
                    // null.
                    vouchers?.get(adapterPosition)?.quantity = vouchers?.get(adapterPosition)?.quantity?.plus(1)

                    // The price text starts with a currency prefix, which is dropped before parsing
                    val price = NumberFormat.getInstance(Locale.getDefault())
                        .parse(itemView.findViewById<TextView>(R.id.voucher_price).text.toString().dropWhile { !it.isDigit() })
                        .toDouble()
                    // For example, with the text $1,250.5 under a US locale, the $ is dropped,
                    // 1,250.5 parses to 1250.5, and the total grows by that amount.
                    cartTotal += price

                    updateCartSummary()

                    val body = VoucherCartAddRequestBody(
                        productId = vouchers?.get(adapterPosition)?.voucherId?.toInt(),
                        quantity = 1
                    )
                    // The server is asked for one more unit rather than the new total, and the
                    // increment path does the same.
                    cartClickListener.addToCartItem(body)
                }
            } else if (view == itemView.findViewById<View>(R.id.increment)) {
                // Increment has no upper bound and no login check, because the picker only becomes
                // visible after an add.
                quantity++
                cartCount++
                itemView.findViewById<TextView>(R.id.quantity_tv).text = quantity.toString()
                val price = NumberFormat.getInstance(Locale.getDefault())
                    .parse(itemView?.findViewById<TextView>(R.id.voucher_price)?.text.toString().dropWhile { !it.isDigit() })
                    .toDouble()
                cartTotal += price
                vouchers?.get(adapterPosition)?.quantity = vouchers?.get(adapterPosition)?.quantity?.plus(1)

                updateCartSummary()
                val body = VoucherCartAddRequestBody(
                    productId = vouchers?.get(adapterPosition)?.voucherId?.toInt(),
                    quantity = 1
                )
                cartClickListener.addToCartItem(body)
            } else if (view == itemView.findViewById<View>(R.id.decrement)) {
                // Above 1, the row stays in the picker and the server quantity is lowered by one.
                // At 1, the row goes back to showing the add button.
                if (quantity > 1) {
                    quantity--
                    cartCount--
                    itemView.findViewById<TextView>(R.id.quantity_tv).text = quantity.toString()
                    val price = cartTotal.minus(
                        NumberFormat.getInstance(Locale.getDefault()).parse(
                            itemView.findViewById<TextView>(R.id.voucher_price).text.toString().dropWhile { !it.isDigit() }
                        ).toDouble()
                    )
                    cartTotal = price
                    updateCartSummary()

                    // The server's order item for this voucher is looked up in the last cart
                    // response. If several items match, the last one wins. With no match, the
                    // order item id stays 0 and the quantity null.
                    var orderItemId: Int? = 0
                    // This local quantity shadows the holder's picker count for the rest of the
                    // block and holds the server's quantity instead.
                    var quantity: Int? = null
                    if (cartResponse?.orderItems != null) {
                        for (item in cartResponse?.orderItems!!) {
                            if (item?.productId == vouchers?.get(adapterPosition)?.voucherId?.toInt()) {
                                orderItemId = item?.orderItemId
                                quantity = item?.quantity
                            }
                        }
                    }
                    // For example, a server quantity of 3 sends 2.
                    val body = VoucherCartUpdateRequestBody(
                        orderId = cartResponse?.orderId,
                        orderItemId = orderItemId,
                        quantity = quantity?.minus(1)
                    )
                    cartClickListener.updateCartItem(body)
                }
                else{
                    // Removing the last unit from this row lowers the shared count, and the bottom
                    // bar hides only when no row has any unit left.
                    cartCount -= 1
                    addButton?.visibility = View.VISIBLE
                    numberPicker?.visibility = View.GONE
                    if (cartCount == 0)
                        cartBottomLayout.visibility = View.GONE
                    cartTotal = cartTotal.minus(
                        NumberFormat.getInstance(Locale.getDefault()).parse(
                            itemView.findViewById<TextView>(R.id.voucher_price).text.toString().dropWhile { !it.isDigit() }
                        ).toDouble())
                    updateCartSummary()

                    var orderItemId: Int? = 0
                    var quantity: Int? = null
                    if (cartResponse?.orderItems != null) {
                        for (item in cartResponse?.orderItems!!) {
                            if (item?.productId == vouchers?.get(adapterPosition)?.voucherId?.toInt()) {
                                orderItemId = item?.orderItemId
                                quantity = item?.quantity
                            }
                        }
                    }
                    // A server quantity of 1 means the item leaves the cart, so it is deleted
                    // using the voucher id as the entity. Any other value, including null, goes
                    // through update with the quantity minus one.
                    if (quantity == 1) {
                        val body = VoucherCartDeleteRequestBody(
                            purchasedEntityId = vouchers?.get(adapterPosition)?.voucherId,
                            quantity = "0"
                        )
                        // body, order id, order item id, items in the cart
                        cartClickListener.deleteCartItem(
                            body,
                            cartResponse?.orderId,
                            orderItemId,
                            vouchers?.size
                        )
                    } else {
                        val body = VoucherCartUpdateRequestBody(
                            orderId = cartResponse?.orderId,
                            orderItemId = orderItemId,
                            quantity = quantity?.minus(1)
                        )
                        cartClickListener.updateCartItem(body)
                    }
                }
            } else if (view == cartBottomLayout.findViewById<View>(R.id.buy_now_btn)) {
                cartClickListener.navigateToCartScreen(cartIconListener)
            } else if (view == shareImage) {
                // The voucher's URL is put in the bundle under share_url, and a null URL is stored
                // as null.
                val bundle = Bundle().apply { putString("share_url", vouchers?.get(adapterPosition)?.voucherUrl) }
                DataSharing.shareData("text_plain_voucher", context, bundle)
            } else if (view == voucherImage) {
                // The whole list is passed along with the id of the tapped voucher.
                descriptionListener.showVocherDescription(vouchers?.get(adapterPosition)?.voucherId, vouchers)
            }
        }

        /**
         * Called after every local change to the count or total and before the matching server
         * request, so the bar shows local values immediately.
         */
        private fun updateCartSummary() {
            var itemsInCart = ""
            // The top icon hides only when the count is zero and the last response holds exactly
            // one order item with quantity 1. If the count is zero but that check fails, the icon
            // is left unchanged, and any nonzero count shows it.
            if ( cartCount == 0 && cartResponse != null && (cartResponse?.orderItems != null && cartResponse?.orderItems?.size == 1) ) {
                if (cartResponse?.orderItems?.get(0)?.quantity != null && cartResponse?.orderItems?.get(0)?.quantity == 1) {
                    cartIconListener.makeCartIconGone()
                }
            } else {
                cartIconListener.makeCartIconVisible()
            }

            // A count of 1 picks the singular string, while 0 and counts of 2 or more use
            // items_in_cart.
            if (cartCount == 1) {
                itemsInCart = context.resources.getString(R.string.item_in_cart, cartCount)
            } else {
                itemsInCart = context.resources.getString(R.string.items_in_cart, cartCount)
            }
            cartBottomLayout.findViewById<TextView>(R.id.cart_tv).text =
                itemsInCart
            // The prefix comes from the cart response's currency code and falls back to the tapped
            // voucher's code, with INR and USD mapped to symbols as in binding. For example, two
            // units at 1,250.5 under a US locale show ₹2,501.
            cartBottomLayout.findViewById<TextView>(R.id.price_tv).text = String.format(
                (cartResponse?.currencyCode?.let {
                    when (it) {
                        "INR" -> {
                            "\u20B9"
                        }
                        "USD" -> {
                            "$"
                        }
                        else -> {
                            it
                        }
                    }
                } ?: (vouchers?.get(adapterPosition)?.price?.currencyCode ?: "").let {
                    when (it) {
                        "INR" -> {
                            "\u20B9"
                        }
                        "USD" -> {
                            "$"
                        }
                        else -> {
                            it
                        }
                    }
                }) + NumberFormat.getNumberInstance(Locale.getDefault())
                    .format(cartTotal)
            )
        }

        /**
         * After login, the cart is refreshed first. Then the login listener, which is set from
         * outside and may be null, updates the name, points and top cart icon.
         */
        override fun onLoginSuccess() {
            cartRefreshCallback?.onAction()
            loginListener?.updateNameAndPointsOnLogin()
            loginListener?.displayCartIconInTopbar()
        }

        /**
         * Login failure and both cart response callbacks do nothing, so the row keeps whatever
         * state it had.
         */
        override fun onLoginFailed() {

        }

        override fun onResponseSuccess() {

        }

        override fun onResponseFailure() {

        }
    }
}
