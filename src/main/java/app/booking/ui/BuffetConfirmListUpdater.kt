/*
 * Pushes a list received as a callback value into the booking confirmation screen's buffet
 * adapter, replacing its items and redrawing every row; a null value changes nothing.
 */
package app.booking.ui

import com.telsanor.barbeque.activity.booking.BookConfirmationActivity
import kotlin.jvm.internal.Lambda

class BuffetConfirmListUpdater(val activity: BookConfirmationActivity) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val buffetList = value as List<Nothing>?
        buffetList?.let {
            val bBinding = activity.binding
            val buffetAdapter = bBinding.summaryInclude.viewModel.adapter as BuffetAdapter
            buffetAdapter.items = it
            buffetAdapter.notifyDataSetChanged()
        }
    }
}
