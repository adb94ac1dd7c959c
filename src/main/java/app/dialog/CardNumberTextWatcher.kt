package app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats a card's "valid through" field as MM/YY while the guest types: a "/" follows the two
 * month digits, and at most four digits are kept.
 */
class CardNumberTextWatcher : TextWatcher {
    @JvmField
    var editText: EditText? = null
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(4)
        val formatted = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits.toString()
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }
}
