/*
 * Shows a booking or purchase result screen, then hands control on once the fragment's
 * SplashViewModel reports completion through isSplashFinished. A host first calls configure to
 * supply the callback and optional texts. onCreateView builds the binding. onActivityCreated fills
 * the two text views from those texts or from argument flags, then subscribes a ResultObserver,
 * wrapped in ObserverAdapter, to isSplashFinished. ResultObserver later reads this fragment's
 * arguments and callback to choose where to go. onDestroy removes the view model's pending
 * finishRunnable from its handler.
 */
package app.flow;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telsanor.barbeque.R;

import app.viewmodel.SplashViewModel;
import kotlin.jvm.internal.Intrinsics;
import tb.ResultScreenBinding;
import androidx.viewbinding.ViewBindings;

public final class BookingResultFragment extends Fragment {
    /**
     * Set only in onCreateView. Every later access checks it and throws an
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public ResultScreenBinding binding;
    /**
     * Called by ResultObserver on the paths that do not switch activities. It may stay null, and
     * those paths then skip it.
     */
    public ResultCallback callback;
    /**
     * Optional texts from configure. They are shown only when both are non-null, and the argument
     * flags below can replace them.
     */
    public String message;
    public String title;
    /**
     * Created in onActivityCreated. onDestroy needs it to be set already, or it throws an
     * UninitializedPropertyAccessException naming "viewModel".
     */
    public SplashViewModel viewModel;

    /**
     * Implemented by the host that wants to be told when the result screen is done.
     */
    public interface ResultCallback {
        void onFinished();
    }

    /**
     * Must run before onActivityCreated, since the texts are read only there. The callback must be
     * non-null or checkNotNullParameter throws; title and message may be null.
     */
    public final void configure(ResultCallback bookConfirmationActivity, String title, String message) {
        Intrinsics.checkNotNullParameter(bookConfirmationActivity, "bookConfirmationActivity");
        this.callback = bookConfirmationActivity;
        this.title = title;
        this.message = message;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // ViewModelProvider(this) scopes the view model to this fragment's ViewModelStore rather
        // than to the host activity's.
        this.viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        String title = this.title;
        // Both texts are required. If either is null, the layout's own texts stay unless a flag
        // below sets them.
        if (title != null && this.message != null) {
            ResultScreenBinding resultBinding = this.binding;
            if (resultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            resultBinding.titleView.setText(title);
            ResultScreenBinding resultBinding2 = this.binding;
            if (resultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            resultBinding2.messageView.setText(this.message);
        }
        // The "cart" texts take precedence over the "delivery_cart" ones
        boolean cartHandled = false;
        // Bundle.getBoolean returns false for an absent key, so a missing "cart" entry acts as
        // false. The null branch cannot be taken because getArguments() was just checked.
        if (getArguments() != null) {
            BaseBundle arguments = getArguments();
            Boolean isCart;
            if (arguments != null) {
                isCart = Boolean.valueOf(arguments.getBoolean("cart"));
            } else {
                isCart = null;
            }
            Intrinsics.checkNotNull(isCart);
            // Cart purchases overwrite any configured texts, and cartHandled then skips the
            // delivery check. With both flags true, the purchase texts win.
            if (isCart.booleanValue()) {
                ResultScreenBinding resultBinding5 = this.binding;
                if (resultBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resultBinding5.titleView.setText(getString(R.string.purchase_successful));
                ResultScreenBinding resultBinding6 = this.binding;
                if (resultBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resultBinding6.messageView.setText(getString(R.string.voucher_processing_message));
                cartHandled = true;
            }
        }
        // Reached only when no cart text was set. A true "delivery_cart" flag overwrites the
        // configured texts with the delivery order texts.
        if (!cartHandled && getArguments() != null) {
            BaseBundle arguments = getArguments();
            Boolean isDeliveryCart;
            if (arguments != null) {
                isDeliveryCart = Boolean.valueOf(arguments.getBoolean("delivery_cart"));
            } else {
                isDeliveryCart = null;
            }
            Intrinsics.checkNotNull(isDeliveryCart);
            if (isDeliveryCart.booleanValue()) {
                ResultScreenBinding resultBinding3 = this.binding;
                if (resultBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resultBinding3.titleView.setText(getString(R.string.order_placed_delivery));
                ResultScreenBinding resultBinding4 = this.binding;
                if (resultBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resultBinding4.messageView.setText(getString(R.string.payment_booking_success));
            }
        }
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData redirectLiveData = splashViewModel.isSplashFinished;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ResultObserver resultObserver = new ResultObserver(this);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed. ResultObserver acts only on a true value.
        redirectLiveData.observe(viewLifecycleOwner, new ObserverAdapter(resultObserver));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The handler is null-checked first. Removing finishRunnable drops any pending post of it,
        // so it does not run after this fragment is destroyed.
        Handler handler = splashViewModel.handler;
        if (handler != null) {
            SplashViewModel splashViewModel2 = this.viewModel;
            if (splashViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            handler.removeCallbacks(splashViewModel2.finishRunnable);
        }
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_intermediate, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception names the first view not
        // found. For example, if success_header exists but txt_redirect does not, the message ends
        // with txt_redirect's resource name.
        int missingId = R.id.success_header;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.success_header);
        if (relativeLayout != null) {
            missingId = R.id.txt_redirect;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.txt_redirect);
            if (textView != null) {
                missingId = R.id.txt_sucess;
                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.txt_sucess);
                if (textView2 != null) {
                    // The cast requires the layout's top element to be a RelativeLayout.
                    RelativeLayout root = (RelativeLayout) inflate;
                    this.binding = new ResultScreenBinding(root, relativeLayout, textView, textView2);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
