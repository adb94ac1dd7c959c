/*
 * Clickable link that toggles a CateringActivity text block between its expanded and collapsed
 * forms. It restores the full text kept in the view's tag, then appends the opposite link and
 * shows or hides layoutSecond.
 */
package app.adapters;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.telsanor.barbeque.activity.home.CateringActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewToggleSpan extends ClickableSpan {
    public final TextView textView;
    public final boolean expanded;
    public final CateringActivity activity;

    public ViewToggleSpan(TextView textView, boolean z, CateringActivity cateringActivity) {
        super();
        this.textView = textView;
        this.expanded = z;
        this.activity = cateringActivity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        TextView textView = this.textView;
        // Reassigning its own layout params makes the TextView request a new layout for the
        // changed text.
        textView.setLayoutParams(textView.getLayoutParams());
        // The full text must be in the tag; a null tag throws here.
        textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
        textView.invalidate();
        // The flag passed to appendLinkText is always the opposite of this span's expanded value.
        if (this.expanded) {
            this.activity.appendLinkText(this.textView, "View Less", false);
            this.activity.getBinding().layoutSecond.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.appendLinkText(this.textView, "View Brochure/Menu and Image Gallery", true);
        this.activity.getBinding().layoutSecond.setVisibility(View.GONE);
    }
}
