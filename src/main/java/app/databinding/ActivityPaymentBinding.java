/*
 * Holds typed references to the views of the payment layout, each looked up once by id when the
 * binding is built. inflate inflates the layout without a parent, casts its root to FrameLayout
 * and hands it to the private constructor, which stores the root and resolves every field with
 * findViewById. Callers then reach views through the public fields and attach getRoot to their own
 * container. No field is checked, so an id missing from the layout leaves that field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding for activity_payment (the payment-method screen of CustomPaymentActivity).
 */
public final class ActivityPaymentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView imgBack;
    public final TextView billTotalText;
    public final View lytCardList;
    public final RecyclerView recySavedCard;
    public final View lytUpiList;
    public final RecyclerView recySavedUPI;
    public final View lytUpiApps;
    public final RecyclerView recyUpiApps;
    public final View lytAddNewCard;
    public final View lytAddNewUpi;
    public final TextView txtMoreBanks;
    public final TextView txtMoreWallets;
    public final RecyclerView banksRecyclerView;
    public final RecyclerView walletsRecyclerView;
    public final View webViewContainer;
    public final ImageView imgBackWebView;
    public final WebView webView;

    /**
     * Each lookup searches the whole subtree under the root, and every final field is assigned
     * exactly once here, so the references never change for the life of the binding.
     */
    private ActivityPaymentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.imgBack = rootView.findViewById(R.id.imgBack);
        this.billTotalText = rootView.findViewById(R.id.billTotalText);
        this.lytCardList = rootView.findViewById(R.id.lytCardList);
        this.recySavedCard = rootView.findViewById(R.id.recySavedCard);
        this.lytUpiList = rootView.findViewById(R.id.lytUpiList);
        this.recySavedUPI = rootView.findViewById(R.id.recySavedUPI);
        this.lytUpiApps = rootView.findViewById(R.id.lytUpiApps);
        this.recyUpiApps = rootView.findViewById(R.id.recyUpiApps);
        this.lytAddNewCard = rootView.findViewById(R.id.lytAddNewCard);
        this.lytAddNewUpi = rootView.findViewById(R.id.lytAddNewUpi);
        this.txtMoreBanks = rootView.findViewById(R.id.txtMoreBanks);
        this.txtMoreWallets = rootView.findViewById(R.id.txtMoreWallets);
        this.banksRecyclerView = rootView.findViewById(R.id.banksRecyclerView);
        this.walletsRecyclerView = rootView.findViewById(R.id.walletsRecyclerView);
        this.webViewContainer = rootView.findViewById(R.id.webViewContainer);
        this.imgBackWebView = rootView.findViewById(R.id.imgBackWebView);
        this.webView = rootView.findViewById(R.id.webView);
    }

    /**
     * Returns the same FrameLayout that inflate created, never a copy or a child.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent with attach false means nothing is added to a view hierarchy; the
     * caller must add getRoot itself, and a layout whose root is not a FrameLayout fails the cast
     * with ClassCastException.
     */
    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_payment, null, false);
        return new ActivityPaymentBinding((FrameLayout) root);
    }
}
