/*
 * RecyclerView adapter for the UPI apps offered by Razorpay. Each row shows the app's name, a
 * logo, a check box and a pay button carrying the order amount. Only one row is selected at a
 * time: each row's UpiAppCheckListener sets selectedPosition, and every bind reads it back to
 * check only that row. A pay-button press sends the app's package name to onAppSelected, and
 * onSelectionChanged is told of each new selection.
 */
package app.payment.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.razorpay.ApplicationDetails;

import cart.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpiAppsAdapter extends RecyclerView.Adapter {
   /**
    * -1 means no row is selected, so every row binds unchecked until the user picks one.
    */
   public int selectedPosition;
   public final List<ApplicationDetails> upiApps;
   /**
    * Shown on each pay button after the rupee_symbol string. For example, "250" gives "Pay "
    * followed by that symbol and "250".
    */
   public final String orderAmount;
   public final Context context;
   public final Function1<? super String, Unit> onAppSelected;
   public final Function1<? super Boolean, Unit> onSelectionChanged;

   /**
    * The list, amount and context are checked for null. The two callbacks are stored without a
    * check.
    */
   public UpiAppsAdapter(List upiAppsList, String orderAmount, Context context, Function1<? super String, Unit> onAppSelected, Function1<? super Boolean, Unit> onSelectionChanged) {
      super();
      Intrinsics.checkNotNullParameter(upiAppsList, "upiAppsList");
      Intrinsics.checkNotNullParameter(orderAmount, "orderAmount");
      Intrinsics.checkNotNullParameter(context, "context");
      this.onAppSelected = onAppSelected;
      this.onSelectionChanged = onSelectionChanged;
      this.upiApps = upiAppsList;
      this.orderAmount = orderAmount;
      this.context = context;
      this.selectedPosition = -1;
   }

   @Override
   public final int getItemCount() {
      return this.upiApps.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      UpiAppViewHolder holder = (UpiAppViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      ApplicationDetails details = this.upiApps.get(position);
      String appName = details.getAppName();
      holder.vpaText.setText(appName);
      StringBuilder str1 = (new StringBuilder()).append("Pay ").append(this.context.getResources().getString(R.string.rupee_symbol));
      String str2 = this.orderAmount;
      String payText = str1.append(str2).toString();
      holder.payButton.setText(payText);
      details = this.upiApps.get(position);
      String packageName = details.getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
      int iconRes;
      // Only three package names, compared exactly, get their own logo; every other app gets the
      // generic UPI icon.
      if (packageName.equals("com.google.android.apps.nbu.paisa.user")) {
         iconRes = R.drawable.ic_gpay;
      } else if (packageName.equals("net.one97.paytm")) {
         iconRes = R.drawable.ic_paytm;
      } else if (Intrinsics.areEqual(packageName, "com.phonepe.app")) {
         iconRes = R.drawable.ic_phonepe;
      } else {
         iconRes = R.drawable.ic_upi;
      }

      holder.logoView.setImageResource(iconRes);
      holder.itemView.setOnClickListener(new ActionClickListener(1, holder, this));
      UpiAppCheckListener checkedChangeListener = new UpiAppCheckListener(this, position, holder);
      // The new listener replaces the recycled holder's old one before setChecked runs, so the
      // state change below fires the listener for this position only. The selected row then
      // re-runs the selection logic, and the other rows hide their pay buttons.
      holder.radioButton.setOnCheckedChangeListener(checkedChangeListener);
      holder.radioButton.setChecked(position == this.selectedPosition);
      // The listener stores this row's position, so a press pays with the app bound here.
      holder.payButton.setOnClickListener(new UpiAppClickListener(this, position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Every row uses saved_upi_layout. viewType is ignored because the list has only one row
      // type.
      View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_upi_layout, parent, false);
      Intrinsics.checkNotNull(itemView);
      return new UpiAppViewHolder(itemView);
   }

   /**
    * Holds the four views a row needs, looked up once per holder. A missing id makes construction
    * fail on the null check.
    */
   public static final class UpiAppViewHolder extends RecyclerView.ViewHolder {
      public final TextView vpaText;
      public final ImageView logoView;
      public final CheckBox radioButton;
      public final Button payButton;

      public UpiAppViewHolder(View itemView) {
         super(itemView);
         View findViewById = itemView.findViewById(R.id.txtVpa);
         Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
         this.vpaText = (TextView)findViewById;
         findViewById = itemView.findViewById(R.id.imgUpiLogo);
         Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
         this.logoView = (ImageView)findViewById;
         findViewById = itemView.findViewById(R.id.radio_btn);
         Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
         this.radioButton = (CheckBox)findViewById;
         findViewById = itemView.findViewById(R.id.btnPay);
         Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
         this.payButton = (Button)findViewById;
      }
   }
}
