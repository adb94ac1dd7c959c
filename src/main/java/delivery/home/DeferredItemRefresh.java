/*
 * Redraws one row of an OptionItemsAdapter when run, but only while the adapter's updating flag is
 * false; OptionItemsAdapter posts it with a delay after it replaces a selection.
 */
package delivery.home;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredItemRefresh implements Runnable{
	public final OptionItemsAdapter adapter;
    public final int position;

  public DeferredItemRefresh(OptionItemsAdapter adapter, int position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }
	@Override
	public final void run() {
	Intrinsics.checkNotNullParameter(adapter, "this$0");
      if (adapter.updating==false) {
        adapter.notifyItemChanged(this.position);
      }
  }
}
