package app.adapters

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.telsanor.barbeque.activity.home.CateringActivity

/**
 * Behaviour is chosen by action: 0 closes the activity, any other value swaps panels.
 */
class CateringClickListener(
    val cateringActivity: CateringActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            // Catering close button
            0 -> {
                // static flag is read but not used
                CateringActivity.DEFAULT_FLAG
                cateringActivity.finish()
            }
            // Swap the panels and hide the keyboard
            else -> {
                // static flag is read but not used
                CateringActivity.DEFAULT_FLAG
                // Hides the input panel and shows the main one; these two visibility changes
                // should stay together.
                cateringActivity.binding.constraintContainer.visibility= View.GONE
                cateringActivity.binding.rootContainer.visibility= View.VISIBLE
                val inputManager = cateringActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as  InputMethodManager
                // Uses the input field's window token, so the keyboard is hidden for that field's
                // window.
                inputManager.hideSoftInputFromWindow(cateringActivity.binding.phoneInput.windowToken,0)
            }
        }
    }
}
