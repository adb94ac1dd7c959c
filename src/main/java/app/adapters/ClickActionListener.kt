/*
 * Handles clicks for two unrelated views, picking the branch by the action code and casting the
 * three untyped constructor arguments to whatever that branch expects. Action 0 serves the loyalty
 * share dialog's button: the OK label just dismisses the dialog, and any other label copies a
 * referral invite to the clipboard and opens a share chooser. Every other action logs an analytics
 * event and then shows a tooltip popup of tax charge details next to a bill row's label.
 */
package app.adapters

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.setEvent
import delivery.cart.DeliveryBillAdapter
import app.databinding.ButtonHolder
import app.bill.TaxChargeDetailAdapter
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LstTaxCharge
import observers.UserSession

/**
 * The meaning of first, second and third depends on action, and a wrong type fails with
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
class ClickActionListener(
    val action: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Loyalty Points Share Button
            0 -> {
                val buttonholder = first as ButtonHolder
                val that = second as LoyaltyPointsFragment
                val loyaltysharedialogBox = third as AlertDialog
                // static state is read but not used
                LoyaltyPointsFragment.DEFAULT_STATE
                // The button's visible text is what separates the dismiss case from the share
                // case, so changing the button label or the string resource changes the behaviour.
                if (buttonholder.button.text == that.getString(R.string.alert_ok)) {
                    loyaltysharedialogBox.dismiss()
                } else {
                    val context = that.context
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        // build the share text around the user's referral code
                        val sharebody =
                            context?.resources?.getString(R.string.refrral_code_invite_text) +
                                UserSession.getUserProfile()?.referral_code +
                                context?.resources?.getString(R.string.share_app_invite_text_link)
                        val clip = ClipData.newPlainText("Clip_board_data", sharebody)
                        // With a null context, this cast of null to a non-null type throws, which
                        // lands in the catch below, so nothing is copied or shared.
                        val clipboard =
                            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clipboard is filled before the chooser opens, so the invite text
                        // stays copied even if the user cancels the share.
                        clipboard.setPrimaryClip(clip)
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            sharebody
                        )
                        // show the chooser dialog
                        (context as Activity).startActivityForResult(
                            Intent.createChooser(
                                shareIntent,
                                "Refer and Smile"
                            ), 8
                        )
                    } catch (e: Exception) {
                        // sharing failures are ignored
                    }
                }
            }
            // Tax Charges -  DeliveryBillAdapter
            else -> {
                // Here first is the tax charge row, second is the context used to build the popup,
                // and third is the bill row holder whose label anchors it.
                val taxChargesDetail = first as LstTaxCharge
                val context = second as Context
                val holder = third as DeliveryBillAdapter.BillViewHolder
                // Showing the tax breakdown tooltip
                if (taxChargesDetail.lst_tax_charges_detail != null) {
                    // The analytics event strings come from the application context, not from the
                    // context passed in.
                    val mContext: Context = MainApplication.appContext
                    val eventCode = mContext.getString(R.string.event_code_c19)
                    val eventName = mContext.getString(R.string.event_name_c19)
                    val eventValue = mContext.getString(R.string.event_name_c19)
                    setEvent(eventCode, eventName, "value", eventName, eventValue)
                    Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                    val popupWindow = PopupWindow(context)
                    val layoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // The layout is inflated without a parent, so its size is unknown until the
                    // explicit measure further down.
                    val popupLayout = layoutInflater.inflate(R.layout.tooltip_layout, null)
                    val adapter = TaxChargeDetailAdapter()
                    // The detail list is given to the adapter before the recycler view is found
                    // and attached below.
                    adapter.details = taxChargesDetail.lst_tax_charges_detail
                    adapter.notifyDataSetChanged()
                    // getting view element from which Tooltip need to be shown
                    val labelView = holder.binding.labelView
                    // Setting Pop Up window properties
                    popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Together, outside-touchable and focusable let a touch outside the popup, or
                    // the back key, close it instead of passing through to the screen.
                    popupWindow.isOutsideTouchable = true
                    popupWindow.isTouchable = true
                    popupWindow.isFocusable = true
                    popupWindow.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_white_bg
                        )
                    )
                    popupWindow.contentView = popupLayout
                    popupWindow.elevation = 5f

                    // Setting Data
                    val contentRecy =
                        popupWindow.contentView.findViewById<RecyclerView>(R.id.contentRecy)
                    val txtHeader: MaterialTextView = popupWindow.contentView.findViewById<MaterialTextView>(R.id.txtHeader)!!
                    contentRecy!!.adapter = adapter
                    txtHeader.text = taxChargesDetail.label

                    //  Finding Position to show tooltip
                    val location = IntArray(2)
                    // The label's screen coordinates give the rectangle whose centre the popup is
                    // placed against.
                    labelView.getLocationOnScreen(location)
                    val viewRect =
                        Rect(
                            location[0],
                            location[1],
                            location[0] + labelView.width,
                            location[1] + labelView.height
                        )
                    popupLayout!!.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val popupHeight = popupLayout.measuredHeight
                    val popupWidth = popupLayout.measuredWidth
                    // The popup's left edge sits half its width to the right of the label's
                    // centre, minus 50 px, and the popup is centred vertically on the label. For
                    // example, a centre of (300, 800) with a 200×120 popup gives x = 350 and y =
                    // 740.
                    val x = viewRect.centerX() + popupWidth / 2 - 50
                    val y = viewRect.centerY() - popupHeight / 2
                    popupWindow.showAtLocation(labelView, Gravity.NO_GRAVITY, x, y)
                }
            }
        }
    }
}
