/*
 * Plain holder for three view references of one item row, each assigned once in the constructor
 * and exposed as a final field.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHolder {
    public final ImageView imageView;
    public final ConstraintLayout layoutRoot;
    public final TextView titleText;

    public ItemHolder(ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        this.imageView = imageView;
        this.layoutRoot = constraintLayout;
        this.titleText = textView;
    }
}
