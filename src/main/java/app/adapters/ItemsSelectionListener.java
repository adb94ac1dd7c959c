/*
 * Callback interface that receives the list of strings a user selected.
 */
package app.adapters;

import java.util.ArrayList;

public interface ItemsSelectionListener {
    void onItemsSelected(ArrayList<String> selectedItems);
}
