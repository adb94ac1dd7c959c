/*
 * Holds six untyped references plus a kind number. Each constructor fills the slots with different
 * objects, so a slot means something different for each kind. Four constructors store the views of
 * a ConstraintLayout-rooted layout, with kinds 1, 2 and 4 fixed and one kind given by the caller.
 * The MetadataLoader constructors instead set kind 5 and fill the slots with path strings, two
 * concurrent maps and a PhoneNumberUtil. getRoot casts the root slot to ConstraintLayout for every
 * kind.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ConcurrentHashMap;

import io.michaelrocks.libphonenumber.android.MetadataLoader;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class ViewRefs {
    public final Object root, first, second, third,  fourth, fifth;
    public int kind;

    /**
     * The caller picks kind here, and the six arguments land in root then first to fifth in
     * argument order.
     */
    public ViewRefs(ConstraintLayout landmark, View flat_no, View address,TextView pincode,View dot1,ViewGroup dot2, int kind) {
        this.kind=kind;
        this.root = landmark;
        this.first = flat_no;
        this.second = address;
        this.third = pincode;
        this.fourth = dot1;
        this.fifth = dot2;
    }

    /**
     * Kind 1 stores views out of argument order: the RecyclerView goes to fifth, the ComposeView
     * to fourth and the TextView to third.
     */
    public ViewRefs(ConstraintLayout root, ImageView star1, ImageView star2,RecyclerView first, ComposeView imageView2, TextView second) {
        this.kind=1;
        this.root = root;
        this.first = star1;
        this.second = star2;
        this.fifth = first;
        this.fourth = imageView2;
        this.third = second;
    }

    /**
     * Kind 2 puts the first TextView in third, the second ImageView in second, and the last two
     * TextViews in fourth and fifth.
     */
    public ViewRefs(ConstraintLayout root, ImageView recyclerView, TextView textViewTax, ImageView textViewPrice, TextView textViewSubtotal, TextView checkoutButton3) {
        this.kind=2;
        this.root = root;
        this.first = recyclerView;
        this.third = textViewTax;
        this.second = textViewPrice;
        this.fourth = textViewSubtotal;
        this.fifth = checkoutButton3;
    }
    /**
     * Kind 4 puts the progress bar in second, the first TextView in third, the title in fourth and
     * the RecyclerView in fifth.
     */
    public ViewRefs(ConstraintLayout root, ImageView imageView0,TextView serviceUrl,ContentLoadingProgressBar progressBar0,RecyclerView id0, TextView title) {
        this.kind=4;
        this.root = root;
        this.first = imageView0;
        this.third = serviceUrl;
        this.second = progressBar0;
        this.fifth = id0;
        this.fourth = title;
    }

    /**
     * Kind 5 holds no views: root, first and second get three classpath resource paths, and fourth
     * and fifth get empty maps that allow concurrent access.
     */
    public ViewRefs(MetadataLoader loader, int variant) {
        this.kind=5;
        this.fourth=new ConcurrentHashMap();
        this.fifth=new ConcurrentHashMap();
        this.root="/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto";
        this.first="/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto";
        this.second="/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto";
        // Builds the phone-number utility from the supplied loader.
        this.third = PhoneNumberUtil.createInstance(loader);
    }

    public ViewRefs(MetadataLoader loader) {
        // Delegates with variant 0.
        this(loader, 0);
    }

    /**
     * Every branch performs the same cast. It only succeeds for instances built with a
     * ConstraintLayout; for kind 5, root holds a String and the cast throws ClassCastException.
     */
    public ConstraintLayout getRoot() {
        switch(this.kind) {
            case 1: {
                return (ConstraintLayout)this.root;
            }
            case 2: {
                return (ConstraintLayout) this.root;
            }
            case 3: {
                return (ConstraintLayout) this.root;
            }
            case 4: {
                return (ConstraintLayout) this.root;
            }
            default: {
                return (ConstraintLayout) this.root;
            }
        }
    }
}
