/*
 * Pay-button handler for one UPI app row. It looks up the app at the row's bound position and
 * passes that app's package name to the adapter's onAppSelected callback.
 */
package app.payment.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UpiAppClickListener implements View.OnClickListener {
   public final UpiAppsAdapter adapter;
   public final int position;

   public UpiAppClickListener(UpiAppsAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      UpiAppsAdapter upiAdapter = this.adapter;
      Intrinsics.checkNotNullParameter(upiAdapter, "this$0");
      String packageName = upiAdapter.upiApps.get(this.position).getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
      upiAdapter.onAppSelected.invoke(packageName);
   }
}
