package app.dining;

import app.dialog.DialogCallback;

/**
 * Cancellation dialog callback; both actions do nothing beyond closing.
 */
public final class TransactionCancelledListener implements DialogCallback
{
  @Override
  public void onPositiveClick() {
  }

  public void onDismiss() {
  }
}
