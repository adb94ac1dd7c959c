/*
 * Declares typed view references for a data-binding form layout and a factory that inflates the
 * fragment_feedback layout into a binding. A concrete subclass finds the views, passes them
 * through the constructor and does the rebinding; this class only stores them in final fields.
 * inflate leaves the layout lookup and binding creation to DataBindingUtil, which builds the
 * generated binding for that layout, so callers receive an instance whose view fields are already
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public abstract class ContentFormBinding extends ViewDataBinding {

    /**
     * Passed to the superclass as the count of local observable fields this binding watches; zero
     * means no local field observers are created, so no observable field change reaches
     * onFieldChange through them.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final MaterialTextView captionText;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final MaterialTextView noteTitle;

    @NonNull
    public final LinearLayout noteLayout;

    @NonNull
    public final TextView noteLabel;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final MaterialTextView amountTitle;

    @NonNull
    public final CardView cardView;

    /**
     * Stored as given; setting an adapter and layout manager on the list is left to the code that
     * uses this binding.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Each view is assigned to the field at the same position in the parameter list. Several
     * parameters share a type, such as the TextView and EditText ones, so a subclass that swaps
     * two of them still compiles but binds the wrong views. Only references are assigned here; no
     * listeners or text are set.
     */
    public ContentFormBinding(Object bindingComponent, View root, MaterialTextView titleText, LinearLayout headerLayout, TextView labelText, ImageView iconImage, LinearLayout contentLayout, TextView valueText, CheckBox checkBox, ImageView leftIcon, ImageView rightIcon, EditText inputText, MaterialTextView captionText, LinearLayout rowLayout, EditText firstInput, EditText secondInput, MaterialTextView subtitleText, RelativeLayout actionLayout, TextView badgeText, LinearLayout footerLayout, TextView statusText, TextView detailText, ConstraintLayout container, EditText noteInput, MaterialTextView noteTitle, LinearLayout noteLayout, TextView noteLabel, EditText amountInput, MaterialTextView amountTitle, CardView cardView, RecyclerView itemList, TextView totalText, TextView footerText, LinearLayout bottomLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, NONE);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.checkBox = checkBox;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.inputText = inputText;
        this.captionText = captionText;
        this.rowLayout = rowLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.badgeText = badgeText;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
        this.detailText = detailText;
        this.container = container;
        this.noteInput = noteInput;
        this.noteTitle = noteTitle;
        this.noteLayout = noteLayout;
        this.noteLabel = noteLabel;
        this.amountInput = amountInput;
        this.amountTitle = amountTitle;
        this.cardView = cardView;
        this.itemList = itemList;
        this.totalText = totalText;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates fragment_feedback under the given parent; when attachToRoot is false, the parent
     * only supplies layout parameters and the returned binding's root is not added to it.
     */
    @NonNull
    public static ContentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate is generic in its return type, so the result is cast to
        // ContentFormBinding; if the layout's generated binding did not extend this class, the
        // cast would fail with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, root, attachToRoot);
    }
}
