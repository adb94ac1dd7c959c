/*
 * Shows about entries as expandable cards, rendering each HTML title and description and picking
 * an icon from words in the title. onCreateViewHolder inflates a row and AboutViewHolder looks up
 * its views once; onBindViewHolder fills them from aboutList by position and attaches an
 * ItemClickListener of type 0. That listener rewrites the expanded flag on every entry, so a click
 * leaves only the tapped entry expanded, and then rebinds the whole list. The expanded state
 * therefore lives in the shared AboutUs items, not in the views.
 */
package app.about;

import android.content.Context;
import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.AboutUs;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.text.HtmlCompat;

import kotlin.text.StringsKt;

/**
 * Untyped adapter: onBindViewHolder casts every holder to AboutViewHolder, so it must only receive
 * holders made by its own onCreateViewHolder.
 */
public final class AboutUsAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference, read by position here and walked by
     * ItemClickListener; changes made outside must be followed by a notify call.
     */
    public final ArrayList<AboutUs> aboutList;
    public final Context context;
    public final SparseBooleanArray expandedStates = new SparseBooleanArray();

    /**
     * Throws at once if aboutList is null; the context is kept only for inflating rows.
     */
    public AboutUsAdapter(Context context, ArrayList<AboutUs> aboutList, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(aboutList, "aboutList");
        this.context = context;
        this.aboutList = aboutList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.aboutList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AboutViewHolder aboutViewHolder = (AboutViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(aboutViewHolder, "holder");
        // Compact mode puts block elements on separate lines with single breaks instead of blank
        // lines.
        Spanned titleText = HtmlCompat.fromHtml(this.aboutList.get(position).getField_title(), HtmlCompat.FROM_HTML_MODE_COMPACT);
        TextView titleView = aboutViewHolder.titleView;
        titleView.setText(titleText);
        // This check is case-sensitive, and a matching entry gets a fixed version and build header
        // before its own description.
        if (StringsKt.contains(this.aboutList.get(position).getField_title(), "Version", false)) {
            TextView descriptionView = aboutViewHolder.descriptionView;
            StringBuilder builder = new StringBuilder();
            builder.append("Version : 4.01<br />\nBuild : 324<br />\r\n");
            // The HTML parser folds plain newlines into spaces, so each becomes a break first; for
            // example "a\nb" renders as two lines.
            builder.append(StringsKt.replace(this.aboutList.get(position).getField_description(), "\n", "<br />", false));
            descriptionView.setText(HtmlCompat.fromHtml(builder.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        } else {
            aboutViewHolder.descriptionView.setText(HtmlCompat.fromHtml(this.aboutList.get(position).getField_description(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
        // Checked case-insensitively in this order, so the first match wins: a title holding both
        // "Terms" and "Privacy" gets the Terms icon, and a title with none of the three words gets
        // the default icon.
        if (StringsKt.contains(this.aboutList.get(position).getField_title(), "Version", true)) {
            aboutViewHolder.iconView.setImageResource(R.drawable.group);
        } else if (StringsKt.contains(this.aboutList.get(position).getField_title(), "Terms", true)) {
            aboutViewHolder.iconView.setImageResource(R.drawable.accept);
        } else if (StringsKt.contains(this.aboutList.get(position).getField_title(), "Privacy", true)) {
            aboutViewHolder.iconView.setImageResource(R.drawable.accept_1);
        } else {
            aboutViewHolder.iconView.setImageResource(R.drawable.bbq_crown);
        }
        this.expandedStates.get(position);
        // Collapsed rows are GONE, so they take no space.
        if (this.aboutList.get(position).isExpanded()) {
            aboutViewHolder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            aboutViewHolder.descriptionView.setVisibility(View.GONE);
        }
        // A new listener is made per bind; the position it captures stays correct because a click
        // rebinds every row through notifyDataSetChanged.
        aboutViewHolder.cardView.setOnClickListener(new ItemClickListener(this, aboutViewHolder, position, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(this.context).inflate(R.layout.about_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new AboutViewHolder(view);
    }

    /**
     * Each lookup throws while the holder is being built if the row layout lacks that id, so a
     * missing view fails at creation, not at bind.
     */
    public static final class AboutViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView descriptionView;
        public final ImageView iconView;
        public final TextView titleView;

        public AboutViewHolder(View view) {
            super(view);
            View title = view.findViewById(R.id.about_title);
            Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
            this.titleView = (TextView) title;
            View description = view.findViewById(R.id.about_description);
            Intrinsics.checkNotNullExpressionValue(description, "findViewById(...)");
            this.descriptionView = (TextView) description;
            View card = view.findViewById(R.id.about_card_view);
            Intrinsics.checkNotNullExpressionValue(card, "findViewById(...)");
            this.cardView = (CardView) card;
            View expandLayoutView = view.findViewById(R.id.expLyd);
            Intrinsics.checkNotNullExpressionValue(expandLayoutView, "findViewById(...)");
            ConstraintLayout expandLayout = (ConstraintLayout) expandLayoutView;
            View image = view.findViewById(R.id.aboutImg);
            Intrinsics.checkNotNullExpressionValue(image, "findViewById(...)");
            this.iconView = (ImageView) image;
        }
    }
}
