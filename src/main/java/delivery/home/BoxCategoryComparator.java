/*
 * Compares Box objects by the integer values of their category_seq strings, parsed on each call; a
 * non-numeric sequence throws NumberFormatException.
 */
package delivery.home;

import com.telsanor.barbeque.model.Box;

import java.util.Comparator;

public final class BoxCategoryComparator<T> implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return ua.b_2.O(Integer.parseInt(((Box)a).getCategory_seq()), Integer.parseInt(((Box)b).getCategory_seq()));
    }
}
