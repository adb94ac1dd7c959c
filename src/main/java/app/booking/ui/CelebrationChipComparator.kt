package app.booking.ui

import com.telsanor.barbeque.model.CelebrationFor

/**
 * Order of the celebrating-for chips in the special-instructions sheet: by occasion id, ids that
 * are not numbers last.
 */
class CelebrationChipComparator : Comparator<CelebrationFor> {
    override fun compare(a: CelebrationFor, b: CelebrationFor): Int =
        (a.occasion_id.toIntOrNull() ?: Int.MAX_VALUE).compareTo(b.occasion_id.toIntOrNull() ?: Int.MAX_VALUE)
}
