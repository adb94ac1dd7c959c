package faq;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the help screen's contact block (included in fragment_help_and_support): the support
 * number and e-mail with their icons. The data-binding mapper fills the fields.
 */
public final class FaqScrollBinding {
    public ConstraintLayout root;
    public TextView contactNo;
    public TextView emailId;
    public ImageView mailIcon;
    public ImageView phoneIcon;
}
