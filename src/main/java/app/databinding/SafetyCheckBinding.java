/*
 * Abstract holder for a safety check screen, with thirteen final view references set once by the
 * constructor. It also holds two mutable variables, a SafetyCheckModel and a SafetyCheckViewModel,
 * that subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.SafetyCheckModel;

import delivery.SafetyCheckViewModel;

public abstract class SafetyCheckBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final MaterialTextView emptyText;
    public final MaterialTextView footerText;
    public final RecyclerView itemsList;
    public final MaterialTextView noteText;
    /**
     * Starts null and is meant to be replaced through setSafetyCheck.
     */
    public SafetyCheckModel safetyCheck;
    public final MaterialTextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
    public SafetyCheckViewModel viewModel;
    public final ImageView infoIcon;
    public final RecyclerView checksList;
    public final ImageView statusIcon;
    public final MaterialTextView valueLabel;
    public static final int defaultFlag = 0;

    public abstract void setSafetyCheck(SafetyCheckModel safetyCheckModel);

    public abstract void setViewModel(SafetyCheckViewModel safetyCheckViewModel);

    public SafetyCheckBinding(Object obj, View view, ImageButton imageButton, MaterialTextView materialTextView, MaterialTextView materialTextView2, RecyclerView recyclerView, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, RecyclerView recyclerView2, ImageView imageView, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, ImageView imageView2) {
        // Zero local observable slots are reserved, so this class observes nothing itself.
        super(obj, view, 0);
        this.backButton = imageButton;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        // Two RecyclerViews arrive: the first of that type becomes itemsList and the second, later
        // in the list, becomes checksList.
        this.itemsList = recyclerView;
        this.emptyText = materialTextView3;
        this.footerText = materialTextView4;
        this.statusText = materialTextView5;
        this.checksList = recyclerView2;
        this.infoIcon = imageView;
        this.valueLabel = materialTextView6;
        this.valueText = materialTextView7;
        this.noteText = materialTextView8;
        this.statusIcon = imageView2;
    }
}
