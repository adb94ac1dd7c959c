package app.dining;

import app.dialog.DialogCallback;

/**
 * Callback of the payment-failed and transaction-cancelled dialogs; both actions do nothing, so
 * the dialog only closes.
 */
public final class CloseOnlyDialogCallback implements DialogCallback
{
  @Override
  public void onPositiveClick() {
  }

  public void onDismiss() {
  }
}
