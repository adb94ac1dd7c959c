/*
 * Binds a list of notification models to card rows in a RecyclerView: each row shows a title, body
 * and tagline, a channel-specific icon and colour bar, an optional large image loaded with Glide,
 * and an unread marker. Tapping a card marks that item as read on the model, passes the change to
 * NotificationManagerRepository, and forwards the whole list and the position to the listener set
 * through setNotificationClickListener. When every item is read, it also tells
 * NotificationIconUpdateListener. The read flag is stored on the model objects, so later binds
 * show taps that were already made, and updateData swaps in a new list and rebinds every row.
 */
package com.telsanor.barbeque.activity.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationClickListener
import com.telsanor.barbeque.sharedcode.NotificationManagerRepository

class PushNotificationDataAdapter(private var notificationList: List<NotificationModel>, private var notificationListener: NotificationIconUpdateListener?) : RecyclerView.Adapter<PushNotificationDataAdapter.PushNotificationHolder>() {

    private var notificationClickListener: NotificationClickListener? = null
    /**
     * Holds the result of the most recent all-read scan in a click handler, so it is shared across
     * rows.
     */
    private var isNotificationRead: Boolean = false

    /**
     * Each holder's init overwrites this with that holder's adapterPosition at creation time.
     */
    var pos: Int = -1

    /**
     * Looks up most row views once, when the holder is created; the unread marker is looked up
     * again on each bind and each click.
     */
    inner class PushNotificationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var notificationTitle: TextView?
            private set
        var notificationText: TextView?
            private set
        var notificationTitleName: TextView?
            private set
        var notificationTagline: TextView?
            private set
        var notificationImageView: ImageView?
            private set
        var notificationBigImage: ImageView?
        var notificationColorBar: FrameLayout?
        var notificationCardView: CardView?
        var materialCardView: MaterialCardView?
        init {
            notificationTitle = itemView.findViewById<View>(R.id.txtTitle) as TextView
            notificationText = itemView.findViewById<View>(R.id.txtBody) as TextView
            notificationTitleName = itemView.findViewById<View>(R.id.txtBody) as TextView
            notificationTagline = itemView.findViewById<View>(R.id.tagline) as TextView
            notificationImageView = itemView.findViewById<View>(R.id.imgNotification) as ImageView
            notificationBigImage = itemView.findViewById<View>(R.id.big_image_view) as ImageView
            notificationColorBar= itemView.findViewById<View>(R.id.verticalBarType) as FrameLayout
            notificationCardView=itemView.findViewById<View>(R.id.notification_item) as CardView
             materialCardView=itemView.findViewById<View>(R.id.materialCardView) as MaterialCardView
            this@PushNotificationDataAdapter.pos = this.adapterPosition

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushNotificationHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_list, parent, false)
        return PushNotificationHolder(view)
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun onBindViewHolder(holder: PushNotificationHolder, position: Int) {

        val notificationItem = notificationList.get(position)

        holder.notificationTitle?.text = notificationItem.title
        holder.notificationTitleName?.text = notificationItem.title
        holder.notificationText?.text = notificationItem.body
        holder.notificationTagline?.text = notificationItem.tag_line
        // The channel is matched by exact string; a channel that matches no branch leaves the icon
        // and colour bar from whatever item the recycled holder showed before.
        if (notificationItem.channel.equals("booking")) {
            // The channel icon is set only when the item's image is non-null; otherwise the icon
            // view keeps its previous drawable.
            notificationItem.image?.let {
                holder.notificationImageView?.setImageResource(R.drawable.ic_icon_calendar_black)

            }
            holder.notificationColorBar?.setBackgroundColor(ResourcesCompat.getColor(MainApplication.getAppContext().resources,R.color.color_bar_blue,null))


        } else if(notificationItem.channel.equals("promotion")){
            notificationItem.image?.let {
                holder.notificationImageView?.setImageResource(R.drawable.icon_coupon_black)

            }
            holder.notificationColorBar?.setBackgroundColor(ResourcesCompat.getColor(MainApplication.getAppContext().resources,R.color.green,null))

        }else if(notificationItem.channel.equals("voucher") || notificationItem.channel.equals("loyalty")|| notificationItem.channel.equals("event")){
            notificationItem.image?.let {
                holder.notificationImageView?.setImageResource(R.drawable.icon_fabulous_friday)

            }
            holder.notificationColorBar?.setBackgroundColor(ResourcesCompat.getColor(MainApplication.getAppContext().resources,R.color.bbq_orange,null))

        }

        // A null or empty image hides the whole image card; otherwise Glide shows the dummy_img
        // placeholder until the image loads, then fits it inside the view.
        notificationItem.image.isNullOrEmpty().let {
            if(it){
                holder.materialCardView?.visibility = View.GONE
            }else{
                holder.materialCardView?.visibility = View.VISIBLE
                holder.notificationBigImage?.let { bigImage ->
                    GlideApp.with(MainApplication.getAppContext()).load(notificationItem.image).placeholder(
                        R.drawable.dummy_img).fitCenter().into(bigImage)
                }
            }

        }

        // Each bind attaches a new listener that captures this item and this position.
        holder.notificationCardView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Only the first tap on an unread item updates the model, hides the marker and
                // calls updateOnRead; later taps go straight to the scan.
                if (!notificationItem.isRead) {
                    notificationItem.isRead = true
                    isNotificationRead=notificationItem.isRead
                    holder.itemView.findViewById<ImageView>(R.id.imgUnread).visibility = View.INVISIBLE
                    NotificationManagerRepository.getInstance().updateOnRead(notificationItem)
                }
                // The scan stops with false at the first unread item and ends with true if all
                // items are read; for example, [read, unread, read] sets true and then false, and
                // stops there.
                for (doc in notificationList){
                    if (!doc.isRead){
                        isNotificationRead=false
                        break
                    }
                    isNotificationRead=doc.isRead
                }
                // The click listener is called on every tap, whether or not the tap changed any
                // read state.
                notificationClickListener?.notificationListClickListener(notificationList,position)

                // The icon listener hears only the all-read case and is never called with false.
                if (isNotificationRead){
                    notificationListener?.allreadStatus(isNotificationRead)
                }

            }


        })

        // Both branches set the marker because a recycled holder keeps the visibility left by its
        // previous item.
        notificationItem.isRead.let{
            if(it) {
                holder.itemView.findViewById<ImageView>(R.id.imgUnread).visibility = View.INVISIBLE
            }
            else {
                holder.itemView.findViewById<ImageView>(R.id.imgUnread).visibility = View.VISIBLE
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, with no per-item diffing.
     */
    fun updateData(listNotify: List<NotificationModel>) {
        notificationList = listNotify
        notifyDataSetChanged()
    }

    fun setNotificationClickListener(notificationListener: NotificationClickListener) {
        notificationClickListener = notificationListener
    }

    /**
     * Receives true when a tap leaves every notification in the list read.
     */
    interface NotificationIconUpdateListener{
        fun allreadStatus(isNotificationRead: Boolean)
    }

}
