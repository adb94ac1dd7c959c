/*
 * Binds AboutUs entries into expandable cards. Each row shows an HTML-rendered title and
 * description, plus an icon chosen by keywords in the title. Expansion lives in each item's
 * isExpanded flag. A card tap sets that flag for the tapped row and clears it on every other row,
 * then rebinds the whole list so each row's description visibility follows its flag.
 */
package com.telsanor.barbeque.activity.about

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.AboutUs

class AboutListAdapter( val context: Context?, private val aboutList: ArrayList<AboutUs>, private val aboutListRecyclerView: RecyclerView) : RecyclerView.Adapter<AboutListAdapter.ViewHolder>() {

    private val expandState = SparseBooleanArray()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(context)
        return ViewHolder(inflater.inflate(R.layout.about_list_item, parent, false))

    }

    override fun getItemCount(): Int {
        return aboutList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // COMPACT mode renders tags such as <br /> as line breaks.
        holder.aboutTitle.text = HtmlCompat.fromHtml(aboutList[position].field_title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // This match is case-sensitive. A matching row gets a fixed version and build header,
        // followed by only the text after the last newline of the description, or the whole
        // description if it has no newline. For example, "x\nabc" gives the header plus "abc".
        if(aboutList[position].field_title.contains("Version")) {
            val descriptionNew= "Version : 3.23<br />\nBuild : 240" +"<br />\r\n" +aboutList[position].field_description.substringAfterLast("\n",aboutList[position].field_description)
            holder.aboutDescription.text = HtmlCompat.fromHtml(descriptionNew, HtmlCompat.FROM_HTML_MODE_COMPACT)

        } else
            holder.aboutDescription.text = HtmlCompat.fromHtml(aboutList[position].field_description, HtmlCompat.FROM_HTML_MODE_COMPACT)

        // These checks ignore case and run in order, so the first keyword found wins. "Terms and
        // Privacy" gets the Terms icon, and a title with none of the keywords gets the crown icon.
        if(aboutList[position].field_title.contains("Version", ignoreCase = true)){
             holder.aboutImg.setImageResource(R.drawable.group)
        }
        else if(aboutList[position].field_title.contains("Terms", ignoreCase = true)){
             holder.aboutImg.setImageResource(R.drawable.accept)
        }
        else if(aboutList[position].field_title.contains("Privacy", ignoreCase = true)){
             holder.aboutImg.setImageResource(R.drawable.accept_1)
        }
        else{
             holder.aboutImg.setImageResource(R.drawable.bbq_crown)
        }

        val expand = expandState.get(position)

        // Both branches set visibility because a recycled holder still carries the previous row's
        // state.
        if(aboutList[position].isExpanded) {
            holder.aboutDescription.visibility = View.VISIBLE
        }else {
            holder.aboutDescription.visibility = View.GONE
        }
        // The position is captured when the row is bound. notifyDataSetChanged rebinds every row,
        // so the listeners are reattached after each tap.
        holder.aboutCardView.setOnClickListener {
            onClickButton(holder.aboutDescription, holder.aboutConstraintlyt, position)
        }

    }

    private fun onClickButton(
        aboutDescription: TextView,
        aboutConstraintlyt: ConstraintLayout,
        position: Int
    ) {
        // Tapping a row that is already open keeps it open, since its index still matches.
        aboutList.forEachIndexed { index, aboutUs ->  aboutUs.isExpanded = index == position }
        this.notifyDataSetChanged()
    }

    /**
     * Looks up each child view once per holder. The casts throw if the layout uses different view
     * types.
     */
    class ViewHolder(view: View)  : RecyclerView.ViewHolder(view){
        val aboutTitle = view.findViewById(R.id.about_title) as TextView
        val aboutDescription = view.findViewById(R.id.about_description) as TextView
        val aboutCardView = view.findViewById(R.id.about_card_view) as CardView
        val aboutConstraintlyt = view.findViewById(R.id.expLyd) as ConstraintLayout
        val aboutImg = view.findViewById(R.id.aboutImg) as ImageView
    }

}
