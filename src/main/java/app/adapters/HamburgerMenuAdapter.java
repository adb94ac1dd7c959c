/*
 * RecyclerView adapter for the side menu. Each HamburgerMenu becomes one row whose TextView shows
 * its label, and each bind then adjusts that row from session state in SessionManager, AppSession
 * and UserSession. The access token decides the dimming of the transaction entry, the login/logout
 * label and a personalised promotions label. The selected branch decides the dimming of the
 * outlet-info entry. Row clicks go to an ActionClickListener built with code 4, this adapter and
 * the holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.AppSession;
import app.session.SessionManager;
import app.ui.coupons.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import observers.UserSession;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.HamburgerMenu;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.sharedcode.Interfaces.HamburgerClickListener;

import java.util.List;

public final class HamburgerMenuAdapter extends RecyclerView.Adapter {

    /**
     * Must be assigned before the RecyclerView asks for the item count; a null list makes
     * getItemCount throw.
     */
    public List<HamburgerMenu> menus;
    public HamburgerClickListener clickListener;

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {

        public final TextView menuText;

        public MenuViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflates with attachToRoot false because the RecyclerView attaches item views
            // itself.
            super(inflater.inflate(R.layout.hamburger_menu_item, parent, false));
            Intrinsics.checkNotNullParameter(parent, "parent");
            this.menuText = (TextView) this.itemView.findViewById(R.id.hamburger_recyclerText);

            if (this.menuText != null) {
                this.menuText.setOnClickListener(new ActionClickListener(4, HamburgerMenuAdapter.this, this));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        HamburgerMenu hamburger = this.menus.get(Integer.valueOf(position).intValue());
        Intrinsics.checkNotNullParameter(hamburger, "hamburger");
        if (viewHolder.menuText != null) {
            viewHolder.menuText.setText(hamburger.getMenu());
        }

        // Every label check below compares the model's getMenu() text, not the TextView's current
        // text, so relabelling the row earlier in this method doesn't change which later branch
        // matches.
        String accessToken = SessionManager.getAccessToken();
        // Only an empty token dims the transaction entry to 0.6. A null token falls to the else
        // branch and keeps it fully opaque. Both branches set alpha, so each bind reflects the
        // current token.
        if (accessToken != null && accessToken.length() == 0) {
            if (Intrinsics.areEqual(hamburger.getMenu(), MainApplication.AppHelpers.getAppContext().getString(R.string.my_transaction)) && viewHolder.menuText != null) {
                viewHolder.menuText.setAlpha(0.6f);
            }
        } else {
            if (Intrinsics.areEqual(hamburger.getMenu(), MainApplication.AppHelpers.getAppContext().getString(R.string.my_transaction)) && viewHolder.menuText != null) {
                viewHolder.menuText.setAlpha(1.0f);
            }
        }


        // Outlet info is dimmed while no branch is selected and restored to full opacity once one
        // is.
        if (AppSession.getInstance().selectedBranch == null && Intrinsics.areEqual(hamburger.getMenu(), MainApplication.AppHelpers.getAppContext().getString(R.string.outlet_info))
                && viewHolder.menuText != null) {
            viewHolder.menuText.setAlpha(0.6f);
        } else if (AppSession.getInstance().selectedBranch != null && Intrinsics.areEqual(hamburger.getMenu(), MainApplication.AppHelpers.getAppContext().getString(R.string.outlet_info))) {
            if (viewHolder.menuText != null) {
                viewHolder.menuText.setAlpha(1.0f);
            }
        }

        // Here a null token and an empty token both count as logged out, so the login and logout
        // entries both show the login label. With a non-empty token, both show the logout label.
        String token = SessionManager.getAccessToken();
        if (token != null && token.length() > 0) {
            if ((Intrinsics.areEqual(hamburger.getMenu(), MainApplication.AppHelpers.getAppContext().getString(R.string.txt_login))
                    || Intrinsics.areEqual(hamburger.getMenu(), MainApplication.AppHelpers.getAppContext().getString(R.string.logout)))
                    && viewHolder.menuText != null) {
                viewHolder.menuText.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.logout));
            }
        } else if ((Intrinsics.areEqual(hamburger.getMenu(), MainApplication.AppHelpers.getAppContext().getString(R.string.txt_login))
                || Intrinsics.areEqual(hamburger.getMenu(), MainApplication.AppHelpers.getAppContext().getString(R.string.logout)))
                && viewHolder.menuText != null) {
            viewHolder.menuText.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.txt_login));
        }

        // Needs a non-empty token and a profile name that is non-null; otherwise the promotions
        // entry keeps the plain label set above.
        String accessToken1 = SessionManager.getAccessToken();
        if (accessToken1 != null && accessToken1.length() > 0 && Intrinsics.areEqual(hamburger.getMenu(), MainApplication.AppHelpers.getAppContext().getString(R.string.promotions_and_offers))) {
            UserSession userSession = UserSession.instance;
            UserProfile profile = userSession.getProfile();
            String name = null;
            if ((profile != null ? profile.getName() : null) != null) {
                UserProfile profile2 = userSession.getProfile();
                if (profile2 != null) {
                    name = profile2.getName();
                }
                Intrinsics.checkNotNull(name);
                // first word of the user's name
                String username = kotlin.text.StringsKt.split(name, new String[]{" "}, false, 0).get(0);
                if (viewHolder.menuText != null) {
                    // The localized format is filled with that word; for example, a name "X Y"
                    // supplies "X".
                    String format = androidx.activity.ActivityHelper.getString(R.string.promotion_offers_with_placeholder);
                    viewHolder.menuText.setText(String.format(format, username));
                }
            }
        }
    }

    /**
     * viewType is not used; every row comes from the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNull(inflater);

        return new MenuViewHolder(inflater, parent);
    }
}
