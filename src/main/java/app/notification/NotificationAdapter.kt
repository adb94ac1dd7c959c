/*
 * Shows a list of notifications as rows from the notification_buffer_list layout, each with a
 * title, a body, a formatted entry time and a delete icon. The holder looks up its views once per
 * inflated row, and onBindViewHolder fills them for each position. Tapping the delete icon passes
 * the whole list and the row's position to the NotificationClickListener. Both fields are
 * lateinit, so setNotificationList must run before the RecyclerView asks for the item count, and
 * setListener must run before a delete icon is tapped.
 */
package app.notification

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var notifications: List<NotificationModel>
    private lateinit var clickListener: NotificationClickListener


    internal fun setListener(clickListener: NotificationClickListener) {
        this.clickListener = clickListener
    }

    internal fun setNotificationList(notifications: List<NotificationModel>) {
        this.notifications = notifications
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bufferViewHolder = holder as BufferViewHolder
        val currentNotification = notifications[position]
        bufferViewHolder.titleView?.text = currentNotification.title
        bufferViewHolder.bodyView?.text = currentNotification.body
        bufferViewHolder.dateView?.text = getDateString(currentNotification.entryTime)
        // The position is the one captured when this row was bound, not one looked up at tap time.
        bufferViewHolder.deleteButton?.setOnClickListener { clickListener.notificationListClickListener(notifications, position) }
    }

    // Formats the entry time (epoch millis); empty when it is not a number.
    private fun getDateString(entryTime: String?): String {
        return try {
            // A null or non-numeric string makes parseLong throw NumberFormatException, and the
            // catch turns that into an empty label.
            val date = Date(java.lang.Long.parseLong(entryTime))
            // hh with aa gives a 12-hour clock with a day-period marker in the device's default
            // time zone, so 13:05 shows as 01:05 with the afternoon marker.
            SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.getDefault()).format(date).toString()
        } catch (e: NumberFormatException) {
            Log.e("NotificationBuffer", "getDateString: " + e.message)
            ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.notification_buffer_list, parent, false)

        return BufferViewHolder(viewItem)
    }

    inner class BufferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView?
        val bodyView: TextView?
        val dateView: TextView?
        val deleteButton: ImageView?

        init {
            titleView = view.findViewById<View>(R.id.txtTitle) as TextView
            bodyView = view.findViewById<View>(R.id.txtBody) as TextView
            dateView = view.findViewById<View>(R.id.txtDate) as TextView
            deleteButton = view.findViewById<View>(R.id.img_delete) as ImageView
            val notificationItem = view.findViewById<View>(R.id.notification_item) as CardView
        }
    }
}
