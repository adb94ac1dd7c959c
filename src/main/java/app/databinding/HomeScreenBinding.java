/*
 * Abstract base binding for the home screen. It holds final references to the layout's views and
 * to the sub-bindings of included layouts, all handed in once through the constructor and never
 * reassigned. It declares no variable or setter, so the base gives no path for pushing data into
 * the layout; callers work on the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final MaterialTextView titleText;

  public final RelativeLayout headerLayout;

  /**
   * This is the binding of an included layout, not a View; its own views are reached through its
   * fields.
   */
  public final CalendarCardBinding calendarCard;

  public final TextView subtitleText;

  public final MaterialTextView bodyText;

  /**
   * The base sets no content on this ComposeView, so its owner must supply the composable.
   */
  public final ComposeView composeView;

  public final TextView captionText;

  public final LinearLayout contentLayout;

  public final ImageView iconView;

  /**
   * Also an included layout's binding, so header views are reached through its fields.
   */
  public final ProfileHeaderBinding profileHeader;

  public final MaterialCardView cardView;

  public final ImageView badgeIcon;

  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  /**
   * The base sets neither an adapter nor a layout manager on this list or on the other
   * RecyclerViews below.
   */
  public final RecyclerView listView;

  public final TextView emptyText;

  public final androidx.compose.ui.platform.IncludedLayoutBinding composeHost;

  /**
   * The base supplies no pager adapter, so the pager shows nothing until the caller sets one.
   */
  public final ViewPager pager;

  public final RecyclerView secondaryList;

  public final TextView footerText;

  public final NestedScrollView scrollView;

  public final AppCompatButton primaryButton;

  public final TextView hintText;

  public final AppCompatButton secondaryButton;

  public final AppCompatButton tertiaryButton;

  public final View dividerView;

  public final RelativeLayout sectionLayout;

  public final RelativeLayout panelLayout;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextView labelOne;

  public final TextView labelTwo;

  /**
   * Arguments must arrive in exactly this order. Several parameters share a type, so a swapped
   * pair still compiles but binds the wrong view to a field.
   */
  public HomeScreenBinding(Object _bindingComponent, View _root, MaterialTextView titleText,
      RelativeLayout headerLayout, CalendarCardBinding calendarCard, TextView subtitleText,
      MaterialTextView bodyText, ComposeView composeView, TextView captionText,
      LinearLayout contentLayout, ImageView iconView, ProfileHeaderBinding profileHeader,
      MaterialCardView cardView, ImageView badgeIcon, RelativeLayout topLayout,
      RelativeLayout bottomLayout, RecyclerView listView, TextView emptyText,
      androidx.compose.ui.platform.IncludedLayoutBinding composeHost, ViewPager pager, RecyclerView secondaryList,
      TextView footerText, NestedScrollView scrollView, AppCompatButton primaryButton,
      TextView hintText, AppCompatButton secondaryButton, AppCompatButton tertiaryButton,
      View dividerView, RelativeLayout sectionLayout, RelativeLayout panelLayout,
      RecyclerView firstList, RecyclerView secondList, TextView labelOne, TextView labelTwo) {
    // Zero observable local fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.calendarCard = calendarCard;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.composeView = composeView;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.profileHeader = profileHeader;
    this.cardView = cardView;
    this.badgeIcon = badgeIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.emptyText = emptyText;
    this.composeHost = composeHost;
    this.pager = pager;
    this.secondaryList = secondaryList;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.primaryButton = primaryButton;
    this.hintText = hintText;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.dividerView = dividerView;
    this.sectionLayout = sectionLayout;
    this.panelLayout = panelLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
