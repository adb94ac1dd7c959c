package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity

/**
 * The app's message and confirmation dialogs: a title, a message, an OK button and, when its text
 * is not empty, a cancel button. The pressed button is reported to the DialogCallback.
 */
object AlertDialogHelper {

    @JvmStatic
    @JvmOverloads
    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        okText: String?,
        cancelText: String?,
        listener: DialogCallback?,
        cancelable: Boolean = true,
        showCancel: Boolean = true,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(okText) { dialog, _ ->
                dialog.dismiss()
                DialogCallback.positive(listener)
            }
        if (showCancel && !cancelText.isNullOrEmpty()) {
            builder.setNegativeButton(cancelText) { dialog, _ ->
                dialog.dismiss()
                DialogCallback.negative(listener)
            }
        }
        return builder.show()
    }

    /** Like showDialog, with the dialog window placed at the given gravity. */
    @JvmStatic
    @JvmOverloads
    fun showAlert(
        context: Context,
        title: String?,
        message: String?,
        okText: String?,
        cancelText: String?,
        listener: DialogCallback?,
        cancelable: Boolean = true,
        gravity: Int = Gravity.CENTER,
    ): AlertDialog {
        val dialog = showDialog(context, title, message, okText, cancelText, listener, cancelable)
        dialog.window?.setGravity(gravity)
        return dialog
    }

    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        okText: String?,
        cancelText: String?,
        listener: DialogCallback?,
    ): AlertDialog = showDialog(context, title, message, okText, cancelText, listener)

    /** A message dialog whose OK runs onOk. */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        okText: String?,
        cancelText: String?,
        onOk: () -> Unit,
    ): AlertDialog = showDialog(context, title, message, okText, cancelText, object : DialogCallback {
        override fun onConfirm() = onOk()
    })

    @JvmStatic
    fun showConfirmationDialog(
        context: Context,
        title: String?,
        message: String?,
        okText: String?,
        cancelText: String?,
        listener: DialogCallback?,
    ): AlertDialog = showDialog(context, title, message, okText, cancelText, listener, cancelable = false)

    /** The terms of a voucher, one per line. */
    @JvmStatic
    fun showTermsDialog(context: Context, terms: List<String>?): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(terms.orEmpty().joinToString("\n"))
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
}
