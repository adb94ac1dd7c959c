/*
 * Shows a rating row for one order and asks the hosting LandingActivity to open the rating form
 * when a star count arrives in the view model's countLiveData. The order id, branch name and
 * transaction type come from the fragment arguments and are kept in the view model, which
 * ViewModelProvider scopes to this fragment. The host must be a LandingActivity for the cast to
 * succeed.
 */
package delivery;

import app.databinding.ImageRowBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

public final class RateFoodFragment extends Fragment {
    public RateFoodViewModel viewModel;
    public ImageRowBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(RateFoodViewModel.class);


        if (getArguments() != null) {

            // The fields hold values under other names: title holds the order id, message the
            // branch name and position the transaction type. A missing key gives an empty string
            // or 0.
            viewModel.title = getArguments() != null ? getArguments().getString("order_id", "") : null;
            viewModel.message = getArguments() != null ? getArguments().getString("branch_name", "") : null;
            viewModel.position = getArguments() != null ? Integer.valueOf(getArguments().getInt("transaction_type", DEFAULT_VALUE)) : null;
        }
        binding.setItem(viewModel);
        binding.setTitle(viewModel.message);

        // A star opens the order's rating form with its count.
        viewModel.countLiveData.observe(getViewLifecycleOwner(), count ->
                ((LandingActivity) requireActivity()).navigateToRatingFragment(viewModel.message, viewModel.title, viewModel.position, count));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = ImageRowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
