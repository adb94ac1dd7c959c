/*
 * ViewPager adapter that turns each Promotion into a page showing its title and an image loaded by
 * Glide. Each page's layout is wired to a PromotionClickDispatcher in mode 0 that carries the page
 * position. The view returned from instantiateItem is itself the page key, which isViewFromObject
 * and destroyItem rely on. promotionLayout is overwritten by each instantiated page, so
 * makeLayoutClickable acts only on the most recently created one.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Promotion;
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener;

import java.util.List;

public final class PromotionPagerAdapter extends androidx.viewpager.widget.PagerAdapter implements EnableSingleClickListener {
    public List<Promotion> promotions;
    /**
     * Each page takes 99% of the pager width, leaving 1% for the edge of the next page.
     */
    public final float pageWidth = 0.99f;
    public LandingPromotionVoucherClickListener promotionClickListener;
    public ConstraintLayout promotionLayout;

    public PromotionPagerAdapter(List<Promotion> promotions) {
        super();
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        this.promotions = promotions;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.promotions.size();
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE. On notifyDataSetChanged, every page is treated as
        // removed and rebuilt, which also refreshes the positions captured by the click listeners.
        return -2;
    }


    @Override
    public float getPageWidth(int position) {
        return this.pageWidth;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Promotion promotion = this.promotions.get(position);
        // Inflated without attaching; the adapter then adds the page to the container itself
        // before returning it.
        View layout = LayoutInflater.from(container.getContext()).inflate(R.layout.promotion_offer_item, container, false);
        View findViewById = layout.findViewById(R.id.promotionLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.promotionLayout = (ConstraintLayout) findViewById;
        TextView promotionText = layout.findViewById(R.id.promotionText);
        ImageView promotionImage = layout.findViewById(R.id.promotion_image);
        promotionText.setText(promotion.getPromotionTitle());
        // Glide is bound to the application context, so loads follow the application's lifecycle
        // rather than the pager's. promo_1 shows until the image arrives.
        MainApplication appContext = MainApplication.AppHelpers.getAppContext();
        (com.bumptech.glide.Glide.with(appContext)).load(promotion.getPromotionImage()).placeholder(R.drawable.promo_1).centerCrop().into(promotionImage);
        ConstraintLayout constraintLayout = this.promotionLayout;
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(new PromotionClickDispatcher(position, 0, this));
            container.addView(layout);
            return layout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("promotionLayout");
        throw null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }


    @Override
    public void makeLayoutClickable() {
        // Throws if no page has been instantiated yet. Looking up promotionLayout inside itself
        // returns the layout, because findViewById also matches the view it is called on.
        ConstraintLayout constraintLayout = this.promotionLayout;
        if (constraintLayout != null) {
            ConstraintLayout clickableLayout = constraintLayout.findViewById(R.id.promotionLayout);
            if (clickableLayout != null) {
                clickableLayout.setClickable(true);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("promotionLayout");
        throw null;
    }
}
