package app.outlet.info;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Outlet gallery: a dialog paging through the outlet's gallery image URLs. The static flag keeps a
 * second tap from opening another copy while one is shown; it is cleared when the dialog goes away.
 */
public final class OutletGalleryDialog extends DialogFragment {
    public static boolean isShowing;
    public List<String> images = new ArrayList<>();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(requireContext());
        pager.setId(android.R.id.list);
        pager.setAdapter(new MenuImagePagerAdapter(new ArrayList<>(images)));
        dialog.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }
}
