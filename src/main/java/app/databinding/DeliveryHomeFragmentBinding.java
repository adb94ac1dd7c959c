/*
 * Holds final references to the home screen's views and two child bindings, all passed in by
 * position from a subclass constructor that casts them out of its bindings array. The constructor
 * only stores its arguments. Which view lands in which field depends only on argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import delivery.home.DeliveryHomeViewModel;

/**
 * Base for the delivery home screen bound to a DeliveryHomeViewModel; two included layouts
 * arrive as child bindings.
 */
public abstract class DeliveryHomeFragmentBinding extends ViewDataBinding {

    /**
     * Always 0; set in the static block and not read here.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Stays null until setViewModel is called.
     */
    public DeliveryHomeViewModel viewModel;

    /**
     * The subclass fills this from slot 27, the slot VIEW_IDS gives the EnquireNow_banner id, so
     * the name does not tell you which view it holds.
     */
    public final ConstraintLayout rootLayout;

    public final MaterialTextView titleText;

    public final ConstraintLayout contentLayout;

    public final AppBarLayout appBar;

    public final MaterialTextView subtitleText;

    /**
     * The subclass fills this by casting slot 44 (btncheckout), so that view must remain a
     * TextView or construction fails.
     */
    public final TextView statusText;

    public final ConstraintLayout bottomLayout;

    /**
     * The subclass's executeBindings gives this list the CategoryAdapter, and sets a null adapter
     * when the view model is null.
     */
    public final RecyclerView topList;

    /**
     * This list gets the limited-offer adapter under the same rule as topList.
     */
    public final RecyclerView bottomList;

    public final MaterialTextView sectionTitle;

    /**
     * A click here runs callback 3, which posts TRUE to the view model's showError.
     */
    public final RelativeLayout sectionLayout;

    /**
     * A click here runs callback 1, which posts TRUE to searchRequested.
     */
    public final ImageView sectionIcon;

    public final MaterialTextView hintText;

    public final MaterialTextView valueText;

    public final FrameLayout frameContainer;

    /**
     * This list gets the menu adapter.
     */
    public final RecyclerView leftList;

    /**
     * This list gets the promotion banner adapter.
     */
    public final RecyclerView rightList;

    public final RelativeLayout panelLayout;

    public final RecyclerView panelList;

    public final RecyclerView panelListTwo;

    /**
     * Child binding for an included layout; its views belong to it and are reached through it, not
     * through this class.
     */
    public final SettingsRowBinding rowBinding;

    /**
     * Child binding of type DeliveryBannerBinding: the safety banner (safetyCheckLayout).
     */
    public final DeliveryBannerBinding safetyBannerBinding;

    public final MaterialTextView footerText;

    public final ImageView footerIcon;

    public final TextView footerLabel;

    public final SwitchMaterial toggleSwitch;

    /**
     * Typed as a plain View because it comes from slot 34 (search_icon). The included profile
     * layout also checks a search_icon, as an ImageButton.
     */
    public final View searchButton;

    static {
        // Assigning it in a static block rather than at the declaration makes it a non-constant
        // field, so other classes read it at runtime instead of inlining it.
        DEFAULT_VALUE = 0;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(DeliveryHomeViewModel viewModel);

    /**
     * Parameters are matched by position only. Adjacent parameters of the same type, such as the
     * run of RecyclerViews, can be swapped without a compile error and then bind the wrong view.
     */
    public DeliveryHomeFragmentBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout,
            MaterialTextView titleText,
            ConstraintLayout contentLayout,
            AppBarLayout appBar,
            MaterialTextView subtitleText,
            TextView statusText,
            ConstraintLayout bottomLayout,
            RecyclerView topList,
            RecyclerView bottomList,
            MaterialTextView sectionTitle,
            RelativeLayout sectionLayout,
            ImageView sectionIcon,
            MaterialTextView hintText,
            MaterialTextView valueText,
            FrameLayout frameContainer,
            RecyclerView leftList,
            RecyclerView rightList,
            RelativeLayout panelLayout,
            RecyclerView panelList,
            RecyclerView panelListTwo,
            SettingsRowBinding rowBinding,
            DeliveryBannerBinding safetyBannerBinding,
            MaterialTextView footerText,
            ImageView footerIcon,
            TextView footerLabel,
            SwitchMaterial toggleSwitch,
            View searchButton) {
        // The 0 means no observable fields are tracked, so views only change on an explicit
        // rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.bottomLayout = bottomLayout;
        this.topList = topList;
        this.bottomList = bottomList;
        this.sectionTitle = sectionTitle;
        this.sectionLayout = sectionLayout;
        this.sectionIcon = sectionIcon;
        this.hintText = hintText;
        this.valueText = valueText;
        this.frameContainer = frameContainer;
        this.leftList = leftList;
        this.rightList = rightList;
        this.panelLayout = panelLayout;
        this.panelList = panelList;
        this.panelListTwo = panelListTwo;
        // This can be null when the include is absent, because the subclass's bind helper returns
        // null for an empty slot.
        this.rowBinding = rowBinding;
        // This can also be null, for the same reason as rowBinding.
        this.safetyBannerBinding = safetyBannerBinding;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerLabel = footerLabel;
        this.toggleSwitch = toggleSwitch;
        this.searchButton = searchButton;
    }
}
