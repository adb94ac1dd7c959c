/*
 * Bottom sheet fragment that inflates a data-bound layout and then, once its activity exists,
 * binds a fragment-scoped ShareSheetViewModel to it. It copies booking and branch details from the
 * fragment arguments into fields and subscribes to four click events on the view model.
 * onCreateView must run before onActivityCreated, since the latter requires the binding it stores.
 * Each subscription is tied to the view lifecycle, so it stops when the sheet's view is destroyed.
 */
package app.booking.ui;

import app.databinding.MoreOptionsBottomSheetFragmentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import kotlin.jvm.internal.Intrinsics;
import observers.DispatchingObserver;
import observers.LiveDataObserver;
import observers.SwitchingObserver;

/**
 * Share sheet that reads booking and branch details from the arguments and reacts to share actions
 * from ShareSheetViewModel.
 */
public final class ShareBottomSheet extends BottomSheetDialogFragment {
    public MoreOptionsBottomSheetFragmentBinding binding;
    public Double branchLat;
    public Double branchLong;
    public ShareSheetViewModel viewModel;
    public String shareBookingId = "";
    public String shareDate = "";
    public String shareTime = "";
    public String branchContact = "";
    public String shareBranchName = "";
    public String shareLocationUrl = "";

    /**
     * Coordinates start at 0.0 rather than null so they hold a number before the arguments are
     * read, with one Double instance shared by both.
     */
    public ShareBottomSheet() {
        Double valueOf = Double.valueOf(0.0d);
        this.branchLong = valueOf;
        this.branchLat = valueOf;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned after a configuration change.
        this.viewModel = new ViewModelProvider(this).get(ShareSheetViewModel.class);
        MoreOptionsBottomSheetFragmentBinding layoutGroupBinding = this.binding;
        // Throws NullPointerException if onCreateView has not stored a binding.
        Intrinsics.checkNotNull(layoutGroupBinding);
        ShareSheetViewModel layoutModel = this.viewModel;
        if (layoutModel != null) {
            // Handing the view model to the binding lets the layout's binding expressions reach
            // it.
            layoutGroupBinding.setViewModel(layoutModel);
            // Without arguments the fields keep their defaults: empty strings and 0.0 coordinates.
            if (getArguments() != null) {
                Bundle arguments = getArguments();
                String str = null;
                // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate reads as
                // 0.0, not null.
                this.branchLat = arguments != null ? Double.valueOf(arguments.getDouble("branch_lat")) : null;
                Bundle arguments2 = getArguments();
                this.branchLong = arguments2 != null ? Double.valueOf(arguments2.getDouble("branch_long")) : null;
                Bundle arguments3 = getArguments();
                // getString returns null for a missing key, so these string fields can end up null
                // even though they start as empty strings.
                this.shareBookingId = arguments3 != null ? arguments3.getString("share_booking_id") : null;
                Bundle arguments4 = getArguments();
                this.shareDate = arguments4 != null ? arguments4.getString("share_date") : null;
                Bundle arguments5 = getArguments();
                this.shareTime = arguments5 != null ? arguments5.getString("share_time") : null;
                Bundle arguments6 = getArguments();
                this.branchContact = arguments6 != null ? arguments6.getString("branch_contact") : null;
                Bundle arguments7 = getArguments();
                this.shareBranchName = arguments7 != null ? arguments7.getString(" share_branch_name") : null;
                Bundle arguments8 = getArguments();
                this.branchContact = arguments8 != null ? arguments8.getString("branch_contact") : null;
                Bundle arguments9 = getArguments();
                if (arguments9 != null) {
                    str = arguments9.getString("share_location_url");
                }
                this.shareLocationUrl = str;
            }
            ShareSheetViewModel layoutModel2 = this.viewModel;
            if (layoutModel2 != null) {
                // Observers are registered with getViewLifecycleOwner(), which is only valid once
                // the view exists; each receives this fragment and an integer tag.
                layoutModel2.cabBookingClicked.observe(getViewLifecycleOwner(), new androidx.lifecycle.TaggedObserver(this, 3));
                ShareSheetViewModel layoutModel3 = this.viewModel;
                if (layoutModel3 != null) {
                    layoutModel3.directionsClicked.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));
                    ShareSheetViewModel layoutModel4 = this.viewModel;
                    if (layoutModel4 != null) {
                        layoutModel4.callOutletClicked.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 4));
                        ShareSheetViewModel layoutModel5 = this.viewModel;
                        if (layoutModel5 != null) {
                            layoutModel5.shareClicked.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 2));
                        } else {
                            // Reached only if the view model field is null; throws
                            // UninitializedPropertyAccessException naming it.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        MoreOptionsBottomSheetFragmentBinding layoutGroupBinding = (MoreOptionsBottomSheetFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.more_options_bottom_sheet_fragment, viewGroup, false);
        this.binding = layoutGroupBinding;
        // Fails fast with NullPointerException if inflation produced no binding.
        Intrinsics.checkNotNull(layoutGroupBinding);
        return layoutGroupBinding.getRoot();
    }
}
