/*
 * Mutable holder for one widget, made of a type, a numeric id, content text, a Style and an array
 * of actions, all public and assigned after construction.
 */
package app.ui.cards;

import action.Action;

import java.util.Arrays;

import styles.Style;

public final class Widget {
    public String type;
    public int id;
    public String content;
    public Style style;
    public Action[] actions;

    @Override
    public final String toString() {
        String type = this.type;
        int id = this.id;
        String content = this.content;
        String styleText = String.valueOf(this.style);
        String actionsText = Arrays.toString(this.actions);
        // Unassigned fields stay null or 0, so an empty widget prints type='null', id=0 and
        // actions=null.
        return "Widget(type='" + type + "', id=" + id + ", content='" + content + "', style=" + styleText + ", actions=" + actionsText + ")";
    }
}
