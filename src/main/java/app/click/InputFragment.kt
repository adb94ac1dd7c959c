package app.click

import android.widget.EditText

/**
 * The screen ClickHandler kind 0 clears: an input field and what follows its clearing. R8 merged that
 * click into ClickHandler; no screen in this tree registers kind 0.
 */
interface InputFragment {
    val inputField: EditText?

    fun onInputCleared()
}
