/*
 * Holds one card, made of an id, its widget list, a type string and an array of actions, with a
 * toString that prints all four fields.
 */
package app.ui.cards;

import action.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Card {
    public final int id;
    public final List<Widget> widgetList;
    public final String type;
    public final Action[] actions;

    public Card(int id, ArrayList widgetList, String type, Action[] actions) {
        this.id = id;
        this.widgetList = widgetList;
        this.type = type;
        this.actions = actions;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String widgets = String.valueOf(this.widgetList);
        String type = this.type;
        // Arrays.toString lists the action elements, where printing the array directly would show
        // only its identity hash; a null array prints as null, as String.valueOf does for a null
        // widget list.
        String actionsText = Arrays.toString(this.actions);
        return "Card(id=" + id + ", widgetList=" + widgets + ", type='" + type + "', actions=" + actionsText + ")";
    }
}
