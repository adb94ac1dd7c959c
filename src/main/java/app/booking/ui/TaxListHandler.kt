package app.booking.ui

import com.telsanor.barbeque.activity.booking.BookLandingSheet

class TaxListHandler(

    private val activity: BookLandingSheet

) : ((Any?) -> Unit) {

    override fun invoke(value: Any?) {

        // A non-null value that isn't a List throws here; null leaves the table unchanged.
        val taxes = value as List<*>?

        if (taxes != null) {

            val binding = activity.binding

            // This assumes the view already has a TaxAdapter attached, and the cast throws
            // otherwise.
            val adapter =
                binding.secondaryView.actionLayout.primaryView
                    .adapter as TaxAdapter

            adapter.taxes = taxes

            adapter.notifyDataSetChanged()
        }
    }
}
