/*
 * Orders BuffetData items by base amount, returning whatever ua.b_2.O gives for the two amounts.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.BuffetData;

import java.util.Comparator;

public final class BuffetAmountComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ua.b_2.O(((BuffetData) a).getBaseAmount(), ((BuffetData) b).getBaseAmount());
    }
}
