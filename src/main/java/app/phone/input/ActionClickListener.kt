/*
 * Handles taps on the voucher gifting screen, with behaviour chosen by the action code fixed at
 * construction. Action 0 copies the title text to the clipboard and shows a short toast. Every
 * other code opens the contacts picker, first asking for contact-read permission if it has not
 * been granted.
 */
package app.phone.input

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast

class ActionClickListener(private val fragment: VoucherGiftingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Clip_board_data", fragment.binding!!.titleText.text.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(fragment.context, "Barcode copied to clipboard!", Toast.LENGTH_SHORT).show()

            }
            else -> {
                // Without the permission, only the request is made; the picker does not open in
                // the same tap.
                if (fragment.requireContext().checkSelfPermission(android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    fragment.requestPermissions(arrayOf(android.Manifest.permission.READ_CONTACTS), 9001)
                } else {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    fragment.startActivityForResult(intent, 1001)
                }
            }
        }
    }
}
