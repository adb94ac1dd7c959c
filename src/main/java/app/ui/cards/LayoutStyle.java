/*
 * A Style that carries only a background colour string, passed to the Style constructor and also
 * kept in this class's own field.
 */
package app.ui.cards;

import androidx.lifecycle.n_2;

import styles.Style;

public final class LayoutStyle extends Style {
    public final String backgroundColor;

    public LayoutStyle(String backgroundColor) {
        super(backgroundColor);
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final String getBackgroundColor() {
        // Reads this class's field, which holds the same string that was passed to super.
        return this.backgroundColor;
    }

    @Override
    public final String toString() {
        return n_2.j(new StringBuilder("LayoutStyle(backgroundColor='"), this.backgroundColor, "')");
    }
}
