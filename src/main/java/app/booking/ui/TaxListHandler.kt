/*
 * Callback that takes a list of taxes and puts it into the TaxAdapter already set on the landing
 * sheet's data panel, then redraws the list. A null value is ignored.
 */
package app.booking.ui

import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.model.Tax

class TaxListHandler(

    private val sheet: BookLandingSheet

) : ((Any?) -> Unit) {

    override fun invoke(value: Any?) {

        val taxes = value as List<*>?

        if (taxes != null) {

            val binding = sheet.binding

            val adapter =
                binding.secondaryView.dataPanel.recyclerView
                    .adapter as TaxAdapter

            @Suppress("UNCHECKED_CAST")
            adapter.taxes = taxes as List<Tax>

            adapter.notifyDataSetChanged()
        }
    }
}
