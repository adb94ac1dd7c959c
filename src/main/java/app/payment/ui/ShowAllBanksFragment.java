/*
 * Fragment that lists the supported net-banking banks with the bill total, using the
 * OrderPaymentViewModel shared with its host activity. onCreateView inflates the layout and
 * fetches the activity-scoped model. onViewCreated then reads the bank list and amount from that
 * model and wires the adapter and back button, so it depends on onCreateView having run first.
 * Picking a bank hands its string to payNetBanking on the shared model.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

import app.listeners.ClickDispatcher2;
import app.viewmodel.OrderPaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowAllBanksFragment extends Fragment {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Assigned in onCreateView; every later read throws an uninitialized-property exception if that
    * never happened.
    */
   public View rootView;
   public OrderPaymentViewModel paymentViewModel;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View inflated = inflater.inflate(R.layout.fragment_show_all_banks, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.rootView = inflated;
      OrderPaymentViewModel viewModel;
      if (this.getActivity() != null) {
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
         // Scoping the provider to the activity returns the same model instance the host activity
         // and its other fragments use, so a bank choice reaches the shared payment state.
         viewModel = new ViewModelProvider(activity).get(OrderPaymentViewModel.class);
      } else {
         viewModel = null;
      }

      // With no attached activity the model stays null and this check throws, so the fragment must
      // be attached when its view is created.
      Intrinsics.checkNotNull(viewModel);
      this.paymentViewModel = viewModel;
      View root = this.rootView;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
         root = null;
      }

      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      OrderPaymentViewModel viewModel = this.paymentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
         viewModel = null;
      }

      LiveData banksData = viewModel.supportedBanks;
      // The bank list is read once, so later changes to supportedBanks do not redraw this screen.
      // A null list is passed to the adapter as is.
      List banks = banksData != null ? (List)banksData.getValue() : null;
      Function1<String, Unit> onBankSelected = new Function1<String, Unit>() {
         @Override
         public Unit invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            OrderPaymentViewModel model = ShowAllBanksFragment.this.paymentViewModel;
            if (model == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
               model = null;
            }

            // The adapter reports the chosen bank as a string, which goes straight to
            // payNetBanking.
            model.payNetBanking(it);
            return Unit.INSTANCE;
         }
      };
      BankAdapter banksAdapter = new BankAdapter(banks, onBankSelected);
      View root = this.rootView;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
         root = null;
      }

      TextView billTotalText = root.findViewById(R.id.bill_total_text);
      viewModel = this.paymentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
         viewModel = null;
      }

      // amountText is read once. For a value of 499 the label reads "Bill Total: ₹ 499"; with no
      // value, String.valueOf yields "null".
      String billTotal = "Bill Total: ₹ " + String.valueOf(viewModel.amountText.getValue());
      billTotalText.setText(billTotal);
      root = this.rootView;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
         root = null;
      }

      RecyclerView banksList = root.findViewById(R.id.recyWallets);
      // If the layout has no view with this id, the adapter is not attached and no error is
      // raised.
      if (banksList != null) {
         banksList.setAdapter(banksAdapter);
      }

      root = this.rootView;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
         root = null;
      }

      ((ImageView)root.findViewById(R.id.img_back)).setOnClickListener(new ClickDispatcher2(this, 11));
   }
}
