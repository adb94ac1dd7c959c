/*
 * TreeSet ordered by the given comparator, so elements that compare as equal count as duplicates.
 */
package ui.node;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedNodeSet<E> extends TreeSet<E> {
    public SortedNodeSet(Comparator comparator) {
        super(comparator);
    }
}
