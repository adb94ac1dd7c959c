/*
 * Shows a confirmation after feedback is sent: a star image picked by rating, a message, and a
 * formatted line with the order id. onCreateView inflates the binding first, and onActivityCreated
 * then fetches the view model, copies the fragment arguments into it and fills the views from
 * those values. It also observes the view model's navigation event and posts a task to run on the
 * main thread one second later.
 */
package delivery;

import app.databinding.DualImageTextBinding;
import app.tasks.UiTask;
import androidx.core.content.ContextCompat;
import observers.SwitchingObserver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsanor.barbeque.R;

import java.util.Arrays;

public final class FeedbackSuccessFragment extends Fragment {
    /** Default for a missing integer argument (rating_count). */
    public static final int DEFAULT_VALUE = 0;
    public FeedbackSuccessViewModel viewModel;
    public DualImageTextBinding binding;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.viewModel = new ViewModelProvider(this).get(FeedbackSuccessViewModel.class);
        DualImageTextBinding dualImageTextBinding = this.binding;
        dualImageTextBinding.setViewModel(this.viewModel);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // The rating defaults to 0 when the key is missing, so ratingCount is non-null for the
            // checks inside this block.
            this.viewModel.ratingCount = arguments == null ? null : Integer.valueOf(arguments.getInt("rating_count", 0));
            Bundle arguments2 = getArguments();
            this.viewModel.orderId = arguments2 == null ? null : arguments2.getString("order_id", "");
            Integer num = this.viewModel.ratingCount;
            // Example: ratings up to 3, including a missing rating read as 0, show the bad image,
            // 4 shows the good one and 5 the excellent one; any value above 5 leaves the image
            // unchanged.
            if (num.intValue() <= 3) {
                this.binding.rightImage.setImageResource(R.drawable.ic_star_rating_bad);
            } else {
                Integer num2 = this.viewModel.ratingCount;
                if (num2 == null || num2.intValue() != 4) {
                    Integer num3 = this.viewModel.ratingCount;
                    if (num3 != null && num3.intValue() == 5) {
                        this.binding.rightImage.setImageResource(R.drawable.ic_star_rating_excellent);
                    }
                } else {
                    this.binding.rightImage.setImageResource(R.drawable.ic_star_rating_good);
                }
            }
            Bundle arguments3 = getArguments();
            String string = arguments3 == null ? null : arguments3.getString("MESSAGE", "");
            this.binding.topText.setText(string);
        }
        // Without arguments, orderId keeps whatever the view model already holds, and the line is
        // still formatted from it.
        String string2 = getString(R.string.order_string);
        Object[] objArr = new Object[1];
        objArr[0] = this.viewModel.orderId;
        String format = String.format(string2, Arrays.copyOf(objArr, 1));
        this.binding.bottomText.setText(format);
        String obj = this.binding.bottomText.getText().toString();
        SpannableString spannable = new SpannableString(obj);
        // requireContext needs the fragment to be attached, which holds during onActivityCreated.
        int color = ContextCompat.getColor(requireContext(), R.color.delivery_history_list_text_color);
        // The formatted text must be at least 5 characters long, or setSpan throws.
        spannable.setSpan(new ForegroundColorSpan(color), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.viewModel.navigationEvent.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 8));
        // A Handler on the main looper runs the task after 1000 ms, with this fragment passed to
        // it.
        new Handler(Looper.getMainLooper()).postDelayed(new UiTask(this, 4), 1000L);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with the container as parent but unattached; the binding is kept for
        // onActivityCreated, which runs after this.
        this.binding = (DualImageTextBinding) DataBindingUtil.inflate(layoutInflater, R.layout.feedback_succcess_screen_fragment, viewGroup, false, null);
        return this.binding.getRoot();
    }
}
