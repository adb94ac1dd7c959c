/*
 * Pages through menu image URLs. Each page is inflated from a layout when the pager asks for it,
 * and Glide loads the URL into it with center cropping. The page view itself is the key object
 * handed back to the pager. The list given to the constructor is kept by reference, so the page
 * count follows its current size.
 */
package app.outlet.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;

public final class MenuImagePagerAdapter extends PagerAdapter {
    public final ArrayList<String> images;

    public MenuImagePagerAdapter(ArrayList<String> images) {
        super();
        this.images = images;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // A failure removing the view is printed and swallowed, so a failed removal does not throw
        // out of destroyItem.
        try {
            View view = (View) object;
            container.removeView(view);
        } catch (Exception e) {
            System.out.print(e.getMessage());
        }
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // The value -2 is PagerAdapter.POSITION_NONE. Every page counts as gone on
        // notifyDataSetChanged, so all pages are rebuilt from the current list.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        String image = this.images.get(position);
        Intrinsics.checkNotNullExpressionValue(image, "get(...)");

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.menu_image_item, container, false);
        ImageView imageView = view.findViewById(R.id.menu_image);
        MainApplication application = MainApplication.AppHelpers.getAppContext();

        com.bumptech.glide.RequestManager imageRequestManager = com.bumptech.glide.Glide.with(application);
        imageRequestManager.load(image).centerCrop().into(imageView);
        // The page must be added to the container here. The returned view is then matched back by
        // identity in isViewFromObject.
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }
}
