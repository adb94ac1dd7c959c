/*
 * Holds one process-wide, mutable list of items that any code can read or replace.
 */
package app.session;

import com.telsanor.barbeque.model.Item;

import java.util.ArrayList;
import java.util.List;

public final class ItemHolder {
    public static List<Item> items = new ArrayList();
}
