/*
 * Holds an expanded template: a type string, a LayoutStyle, a list of action-button widgets, a
 * list of cards and an autoStart flag, with a toString that prints them all.
 */
package app.ui.cards;

import java.util.ArrayList;
import java.util.List;

public final class ExpandedTemplate {
    public final String type;
    public final LayoutStyle layoutStyle;
    public final List<Widget> actionButtonList;
    /**
     * cardList is the only non-final field, so it can be replaced after construction; every other
     * field is fixed once set.
     */
    public List<Card> cardList;
    public final boolean autoStart;

    public ExpandedTemplate(String type, LayoutStyle layoutStyle, List actionButtonList, ArrayList cardList, boolean autoStart) {
        this.type = type;
        this.layoutStyle = layoutStyle;
        this.actionButtonList = actionButtonList;
        this.cardList = cardList;
        this.autoStart = autoStart;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExpandedTemplate(type='");
        sb.append(this.type);
        sb.append("', layoutStyle=");
        sb.append(this.layoutStyle);
        sb.append(", actionButtonList=");
        // Appending a list uses its toString, so each Widget and Card prints through its own
        // toString, and a null list prints as null.
        sb.append(this.actionButtonList);
        sb.append(", cardList=");
        sb.append(this.cardList);
        sb.append(", autoStart=");
        sb.append(this.autoStart);
        sb.append(')');
        return sb.toString();
    }
}
