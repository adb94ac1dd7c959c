package app.dining;

import app.dialog.DialogCallback;

/**
 * Failure dialog callback; both actions do nothing, so the dialog only closes.
 */
public final class PaymentFailedListener implements DialogCallback
{
  @Override
  public void onPositiveClick() {
  }

  public void onDismiss() {
  }
}
