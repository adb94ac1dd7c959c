/*
 * Fills cards from the notification_list layout with a notification's title, body and tag line. It
 * then styles each card by its channel, shows the notification's remote picture when it has one
 * and marks unread items. A tap on a card goes to the NotificationClickListener with the full list
 * and the bound position, and the hosting screen turns that into navigation. Views are found once
 * in NotificationViewHolder and reused when RecyclerView recycles a row, so each bind has to set
 * every visual state the row depends on.
 */
package app.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationClickListener

/**
 * Adapter for the main notification list. Call setNotificationList before the list is laid out,
 * and setListener before a card can be tapped. Both are lateinit and throw if read unset.
 */
class NotificationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var notifications: List<NotificationModel>
    private lateinit var clickListener: NotificationClickListener
    lateinit var resultListener: OnResultListener
    private var isCompact = false

    internal fun setListener(clickListener: NotificationClickListener) {
        this.clickListener = clickListener
    }

    internal fun setNotificationList(
            notifications: List<NotificationModel>,
            isCompact: Boolean
    ) {
        this.notifications = notifications
        this.isCompact = isCompact
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bufferViewHolder = holder as NotificationViewHolder
        val currentNotification = notifications[position]
        bufferViewHolder.titleView?.text = currentNotification.title
        // subBodyView and bodyView are both bound to txtBody, so the body written on the next line
        // is the text that stays.
        bufferViewHolder.subBodyView?.text = currentNotification.title
        bufferViewHolder.bodyView?.text = currentNotification.body
        bufferViewHolder.taglineView?.text = currentNotification.tag_line


        // Channel names are matched exactly. booking, promotion and the voucher/loyalty/event
        // group each get their own bar colour; any other channel sets neither colour nor icon, so
        // a recycled row keeps what it last showed.
        val isBooking: Boolean = currentNotification.channel == "booking"
        val cardView = bufferViewHolder.verticalBar
        val typeImage = bufferViewHolder.typeImage
        if (isBooking) {
            // The type icon is swapped only when the notification has an image URL; without one,
            // the icon is left as it was.
            if (currentNotification?.image != null) {

                if (typeImage != null) {
                    typeImage.setImageResource(R.drawable.ic_icon_calendar_black)
                }
            }
            cardView?.setBackgroundColor(ResourcesCompat.getColor(MainApplication.getAppContext().resources, R.color.color_bar_blue, null))
        } else if (currentNotification.channel == "promotion") {
            if (currentNotification?.image != null) {
                if (typeImage != null) {
                    typeImage.setImageResource(R.drawable.icon_coupon_black)
                }
            }
            cardView?.setBackgroundColor(ResourcesCompat.getColor(MainApplication.getAppContext().resources, R.color.green, null))
        } else if (currentNotification.channel == "voucher" || currentNotification.channel == "loyalty" || currentNotification.channel == "event") {
            if (currentNotification?.image != null) {
                if (typeImage != null) {
                    typeImage.setImageResource(R.drawable.icon_fabulous_friday)
                }
            }
            cardView?.setBackgroundColor(ResourcesCompat.getColor(MainApplication.getAppContext().resources, R.color.bbq_orange, null))
        }

        val isImage = currentNotification.image
        val materialCardView = bufferViewHolder.materialCard
        // An empty URL counts as no image, so the picture card is hidden with GONE and takes no
        // space.
        if (isImage != null && isImage.isNotEmpty()) {
            if (materialCardView != null) {
                materialCardView.visibility = View.VISIBLE
            }
            val imageview = bufferViewHolder.bigImageView
            if (imageview != null) {
                // Glide is given the application context, so the load follows the app's lifetime
                // rather than this screen's. The placeholder shows until the picture arrives, and
                // centerCrop fills the view.
                with(MainApplication.getAppContext()) {
                    Glide.with(this)
                            .load(currentNotification.image)
                            .placeholder(R.drawable.dummy_img)
                            .centerCrop().into(imageview)
                }
            }

        } else {
            materialCardView?.visibility = View.GONE
        }

        // A card tap hands the row to the screen's notification click listener.
        bufferViewHolder.itemCard?.setOnClickListener {
            // position is the value passed to this bind, and this check stops a negative index
            // from reaching the listener.
            if (position < 0)
                return@setOnClickListener
            clickListener.notificationListClickListener(notifications, position)
        }
        // INVISIBLE rather than GONE keeps the unread dot's space, so read and unread cards line
        // up the same. The !! throws if the layout has no imgUnread.
        if (currentNotification.isRead) {
            bufferViewHolder.itemView.findViewById<ImageView>(R.id.imgUnread)!!.visibility = View.INVISIBLE
        } else {
            bufferViewHolder.itemView.findViewById<ImageView>(R.id.imgUnread)!!.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.notification_list, parent, false)

        return NotificationViewHolder(viewItem)
    }

    /**
     * Holds the card's views so that binding does not search the layout again. Each cast throws if
     * its id is missing from notification_list.
     */
    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView?
        val bodyView: TextView?
        val subBodyView: TextView?
        val taglineView: TextView?
        val typeImage: ImageView?
        val bigImageView: ImageView?
        val verticalBar: FrameLayout?
        val itemCard: CardView?
        val materialCard: MaterialCardView?

        init {
            titleView = view.findViewById<View>(R.id.txtTitle) as TextView
            bodyView = view.findViewById<View>(R.id.txtBody) as TextView
            subBodyView = view.findViewById<View>(R.id.txtBody) as TextView
            taglineView = view.findViewById<View>(R.id.tagline) as TextView
            typeImage = view.findViewById<View>(R.id.imgNotification) as ImageView
            bigImageView = view.findViewById<View>(R.id.big_image_view) as ImageView
            verticalBar = view.findViewById<View>(R.id.verticalBarType) as FrameLayout
            itemCard = view.findViewById<View>(R.id.notification_item) as CardView
            materialCard = view.findViewById<View>(R.id.materialCardView) as MaterialCardView
        }
    }

    /**
     * Callback for a yes/no result; resultListener is the field that holds one.
     */
    interface OnResultListener {
        fun onResult(result: Boolean)
    }
}
