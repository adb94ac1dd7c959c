/*
 * Wraps an inflated top-bar Toolbar and exposes its child views as final fields, each looked up
 * once by id when bind casts the given root and builds the binding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding for top_bar (the home screens' top bar).
 */
public final class TopBarBinding implements ViewBinding {
    /**
     * The same Toolbar is held three times: rootView backs getRoot, while topBarRoot and toolbar
     * are public aliases of it.
     */
    private final Toolbar rootView;
    public final Toolbar topBarRoot;
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView homeTitle;
    public final ImageView imageDrawerMenu;
    public final LinearLayout topBarLinear;
    public final TextView barbquePoints;
    public final LinearLayout brandSelectionLayout;
    public final ImageView imgBrandLogo;
    public final ImageView imageNotificationMenu;
    public final ImageView voucherCart;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final LinearLayout popupLayout;

    private TopBarBinding(Toolbar root) {
        rootView = root;
        topBarRoot = root;
        toolbar = root;
        // A field stays null when no descendant carries that id, since no lookup result is
        // checked.
        backButton = root.findViewById(R.id.backButton);
        homeTitle = root.findViewById(R.id.homeTitle);
        imageDrawerMenu = root.findViewById(R.id.imageDrawerMenu);
        topBarLinear = root.findViewById(R.id.topBarLinear);
        barbquePoints = root.findViewById(R.id.barbquePoints);
        brandSelectionLayout = root.findViewById(R.id.brandSelectionLayout);
        imgBrandLogo = root.findViewById(R.id.imgBrandLogo);
        imageNotificationMenu = root.findViewById(R.id.imageNotificationMenu);
        // This id is snake_case, voucher_cart, unlike the camelCase ids around it.
        voucherCart = root.findViewById(R.id.voucher_cart);
        primaryIcon = root.findViewById(R.id.primaryIcon);
        secondaryIcon = root.findViewById(R.id.secondaryIcon);
        popupLayout = root.findViewById(R.id.popupLayout);
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static TopBarBinding bind(@NonNull View root) {
        // Throws ClassCastException unless root is itself the top bar's Toolbar, not a parent.
        return new TopBarBinding((Toolbar) root);
    }
}
