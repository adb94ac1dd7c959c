/*
 * Parses both boxes' category sequence strings as ints and hands them to the helper; a null or
 * non-numeric sequence throws NumberFormatException.
 */
package delivery.home;

import com.telsanor.barbeque.model.Box;

import java.util.Comparator;

// Orders boxes by their numeric category sequence
public final class BoxCategoryComparator2<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ua.b_2.O(Integer.parseInt(((Box) first).getCategory_seq()), Integer.parseInt((((Box) second).getCategory_seq())));
    }   
}
