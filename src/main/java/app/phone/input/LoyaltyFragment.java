/*
 * Shows a loyalty-points screen whose view model comes from a lazy set up in the constructor, with
 * its store and factory taken from the fragment itself through FragmentGetter, StoreOwnerSupplier
 * and a shared lazy. The view is inflated into binding in onCreateView. onViewCreated then makes
 * links in the title clickable, observes the loader and the points LiveData against the view
 * lifecycle, and attaches the history adapter to the list. Points updates reach the screen through
 * PointsObserver, which hands each value to PointsBinder.
 */
package app.phone.input;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.adapters.PointsHistoryAdapter;
import app.viewmodel.LoyaltyViewModel;
import app.databinding.ListHeaderBinding;

import com.telsanor.barbeque.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import observers.DispatchingObserver;

public final class LoyaltyFragment extends Fragment {
    /**
     * Creates the view model on the first getValue call; later calls return the same instance.
     */
    public final ViewModelLazy viewModel;
    public PointsHistoryAdapter adapter;
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    public ListHeaderBinding binding;

    public LoyaltyFragment() {
        Lazy storeOwnerLazy = kotlin.LazyKt.lazy(new StoreOwnerSupplier(new FragmentGetter(this)));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoyaltyViewModel.class), new StoreSupplier(storeOwnerLazy), new FactorySupplier(this, storeOwnerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (ListHeaderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_smiles, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        View decor = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(decor, "getRoot(...)");
        return decor;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is held by the fragment rather than the view, so it is reused when the view
        // is rebuilt.
        if (this.adapter == null) {
            this.adapter = new PointsHistoryAdapter();
        }
        ListHeaderBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.titleText.setMovementMethod(LinkMovementMethod.getInstance());

        LoyaltyViewModel vouchersViewModel = (LoyaltyViewModel) this.viewModel.getValue();
        // Observers tied to the view lifecycle owner are removed when the view is destroyed, so a
        // rebuilt view gets fresh observers without piling up duplicates.
        vouchersViewModel.loader.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 1));

        ((LoyaltyViewModel) this.viewModel.getValue()).loyaltyPoints.observe(getViewLifecycleOwner(), new PointsObserver(new PointsBinder(this)));
        ListHeaderBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.itemsRecycler.setAdapter(this.adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
