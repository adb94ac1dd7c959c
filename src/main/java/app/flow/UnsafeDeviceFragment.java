/*
 * Inflates a layout and restyles two of its TextViews with spans. In the first, the text from the
 * first "www" through ".com" becomes a clickable, bold, colored span that opens a web page with an
 * ACTION_VIEW intent, and LinkMovementMethod is set so taps reach that span. In the second, a
 * color span and a bold span cover the same range, from three characters past the first "on" up to
 * the last index.
 */
package app.flow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.Spannable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telsanor.barbeque.R;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;

public final class UnsafeDeviceFragment extends Fragment {
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_un_safe_device, container, false);

        TextView toOrderText = view.findViewById(R.id.to_order_text);
        SpannableString sspannable = new SpannableString(toOrderText.getText());

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(@NonNull View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                try {
                    widget.setBackgroundColor(android.graphics.Color.WHITE);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.dining.example.com"));
                    UnsafeDeviceFragment.this.startActivity(intent);
                } catch (Exception e) {
                    String msg = e.getMessage();
                    if (msg != null) {
                        Log.d("Exception", msg);
                    }
                }
            }

            @Override
            public final void updateDrawState(@NonNull TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(androidx.activity.ShareAndColorHelpers.argbOfColor(androidx.activity.ShareAndColorHelpers.colorOfArgb(4294927105L)));
                ds.setFakeBoldText(true);
            }
        };

        // The span starts at the first "www" and ends after ".com"; +4 covers the four characters
        // of ".com". SPAN_EXCLUSIVE_EXCLUSIVE: text typed at either edge is not
        // styled.
        sspannable.setSpan(clickableSpan, kotlin.text.StringsKt.indexOf(sspannable, "www", 0, false), kotlin.text.StringsKt.indexOf(sspannable, ".com", 0, false) + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toOrderText.setText(sspannable);
        // Without a movement method the ClickableSpan would be drawn but never receive clicks.
        toOrderText.setMovementMethod(LinkMovementMethod.getInstance());

        TextView reachOutText = view.findViewById(R.id.reach_out_text);
        SpannableString reachOutSpannable = new SpannableString(reachOutText.getText());

        // The color and bold spans start 3 characters after the first "on" and share the same
        // range.
        reachOutSpannable.setSpan(new ForegroundColorSpan(androidx.activity.ShareAndColorHelpers.argbOfColor(androidx.activity.ShareAndColorHelpers.colorOfArgb(4294927105L))), kotlin.text.StringsKt.indexOf(reachOutSpannable, "on", 0, false) + 3, kotlin.text.StringsKt.getLastIndex(reachOutSpannable), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        reachOutSpannable.setSpan(new StyleSpan(Typeface.BOLD), kotlin.text.StringsKt.indexOf(reachOutSpannable, "on", 0, false) + 3, kotlin.text.StringsKt.getLastIndex(reachOutSpannable), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        reachOutText.setText(reachOutSpannable);
        return view;
    }
}
