/*
 * Turns loaded special instructions into two groups of chips on the sheet, then hides the
 * celebration loader. Celebration occasions are sorted, then inflated into categoryGroup, each
 * with an ActionClickListener. Joined-by relationships are inflated into sortGroup, and each of
 * those toggles the sheet's flags field. A null input changes nothing, so the loader stays
 * visible.
 */
package app.booking.ui

import android.util.Log
import android.view.View
import com.google.android.material.chip.Chip
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.SpecialInstructions
import app.ui.coupons.ActionClickListener

/**
 * Fills the celebration and joined-by chip groups from the special instructions once they load.
 */
class CelebrationChipsHandler(private val fragment: SpecialInstructionsSheet) : Function1<SpecialInstructions?, Unit> {
    override fun invoke(specialInstructions: SpecialInstructions?) {
        if (specialInstructions != null) {
            if (!specialInstructions.celebrating_for.isNullOrEmpty()) {
                val unsortedCelebrationFor = specialInstructions.celebrating_for
                Log.d("CUSTOM_TAG", "before sorting: $unsortedCelebrationFor")
                // Chips appear in CelebrationChipComparator order, not in the order received.
                val sortedCelebrationFor = unsortedCelebrationFor.sortedWith(CelebrationChipComparator())
                Log.d("CUSTOM_TAG", "after sorting: $sortedCelebrationFor")
                for (i in sortedCelebrationFor.indices) {
                    val chip = fragment.layoutInflater.inflate(R.layout.chip_material, fragment.binding.categoryGroup, false) as Chip
                    chip.text = sortedCelebrationFor[i].occasion_name
                    // Ids are list positions, 0 to n-1, so they are unique only within this group;
                    // the joined-by chips also start at 0.
                    chip.id = i
                    chip.setOnClickListener(ActionClickListener(3, sortedCelebrationFor[i], fragment))
                    fragment.binding.categoryGroup.addView(chip)
                }
            }
            // The "joined by" chips: tapping the chosen relationship again clears it (-1: none).
            specialInstructions.joined_by?.forEachIndexed { i, joinedBy ->
                val chip = fragment.layoutInflater.inflate(R.layout.chip_material, fragment.binding.sortGroup, false) as Chip
                chip.text = joinedBy.relationship_name
                chip.id = i
                chip.setOnClickListener {
                    // flags stores the relationship_id, not the chip position: with id 4, a first
                    // tap sets 4, a second sets -1, and tapping another chip switches straight to
                    // its id.
                    val id = joinedBy.relationship_id.toInt()
                    fragment.flags = if (fragment.flags == id) -1 else id
                }
                fragment.binding.sortGroup.addView(chip)
            }
            // This runs after both loops, so the loader also hides when both lists are empty.
            fragment.binding.celebrationLoader.visibility = View.GONE
        }
    }
}
