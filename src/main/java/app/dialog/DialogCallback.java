package app.dialog;

/**
 * Answer of a two-button dialog shown through AlertDialogHelper. The screens implement it under
 * different names for the same two answers (confirm/cancel, positive/negative, ...), so every name
 * has an empty default and the helper calls all the names of the button that was pressed.
 */
public interface DialogCallback {
    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onPositive() {
    }

    default void onNegative() {
    }

    default void onPositiveClick() {
    }

    default void onNegativeClick() {
    }

    default void onPositiveButtonClicked() {
    }

    default void onNegativeButtonClicked() {
    }

    /** The button of a dialog that ClickHandler closes after the answer. */
    default void onButtonClick() {
    }

    /** Runs every name of the positive answer. */
    static void positive(DialogCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onConfirm();
        callback.onPositive();
        callback.onPositiveClick();
        callback.onPositiveButtonClicked();
    }

    /** Runs every name of the negative answer. */
    static void negative(DialogCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onCancel();
        callback.onNegative();
        callback.onNegativeClick();
        callback.onNegativeButtonClicked();
    }
}
