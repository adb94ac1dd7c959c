/*
 * Fragment that lists the supported wallets with the bill total, using the OrderPaymentViewModel
 * shared with its host activity. onCreateView inflates the layout and fetches the activity-scoped
 * model. onViewCreated then copies the wallet list, builds the adapter with the application
 * object, fills in the amount and wires the back button, so it depends on onCreateView having run
 * first. Picking a wallet hands its string to payWallet on the shared model.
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
import com.telsanor.barbeque.main.MainApplication;

import app.click.ClickDispatcher;
import app.viewmodel.OrderPaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShowAllWalletsFragment extends Fragment {
   public static final int DEFAULT_INDEX = 0;
   public View rootView;
   /**
    * Assigned in onCreateView from the activity's provider; each later use throws an
    * uninitialized-property exception if that has not happened.
    */
   public OrderPaymentViewModel paymentViewModel;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View inflated = inflater.inflate(R.layout.fragment_show_all_wallets, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.rootView = inflated;
      OrderPaymentViewModel viewModel;
      if (this.getActivity() != null) {
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
         // The activity-scoped provider returns the same model instance the host activity uses, so
         // the wallet choice lands in the shared payment state.
         viewModel = new ViewModelProvider(activity).get(OrderPaymentViewModel.class);
      } else {
         viewModel = null;
      }

      // With no attached activity the model is null and this check throws, so the fragment must be
      // attached when its view is created.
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

      LiveData walletsData = viewModel.supportedWallets;
      List wallets;
      ArrayList walletList;
      // The new ArrayList holds its own copy of the elements, so adding or removing items in the
      // view model's list later does not change what is shown. A missing LiveData or a null value
      // yields a null list.
      if (walletsData != null && (wallets = (List)walletsData.getValue()) != null) {
         walletList = new ArrayList(wallets);
      } else {
         walletList = null;
      }

      // The adapter gets the application object as its context rather than the fragment's
      // activity.
      MainApplication application = MainApplication.AppHelpers.getAppContext();
      // Despite its name, this passes the chosen wallet to payWallet, not to a bank flow.
      Function1<String, Unit> onBankSelected = new Function1<String, Unit>() {
         @Override
         public Unit invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            OrderPaymentViewModel model = ShowAllWalletsFragment.this.paymentViewModel;
            if (model == null) {
               Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
               model = null;
            }

            // The wallet string reported by the adapter goes straight to payWallet.
            model.payWallet(it);
            return Unit.INSTANCE;
         }
      };
      WalletAdapter walletsAdapter = new WalletAdapter(walletList, application, onBankSelected);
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

      RecyclerView walletsList = root.findViewById(R.id.recyWallets);
      // If the layout has no list with this id, the adapter is not attached and no error is
      // raised.
      if (walletsList != null) {
         walletsList.setAdapter(walletsAdapter);
      }

      root = this.rootView;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
         root = null;
      }

      View backButton = (ImageView)root.findViewById(R.id.img_back);
      // The back button is null-checked, so a layout without img_back simply gets no back handler.
      if (backButton != null) {
         backButton.setOnClickListener(new ClickDispatcher(this, 12));
      }

   }
}
