/*
 * Orders CelebrationFor items by handing both occasion ids to ua.b_2.O and returning its result;
 * any other element type fails the casts.
 */
package app.booking.ui;

import com.telsanor.barbeque.model.CelebrationFor;

import java.util.Comparator;

public final class CelebrationOccasionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ua.b_2.O(((CelebrationFor) obj).getOccasion_id(), ((CelebrationFor) obj2).getOccasion_id());
    }
}
