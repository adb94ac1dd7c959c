/*
 * Holds three fixed integer arrays grouped as color, shape and size; several values appear in more
 * than one array.
 */
package app.widget;

public final class ThemeAttributes {
    public static final int[] colorAttrs = {2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969024, 2130969601, 2130969654};
    public static final int[] shapeAttrs = {2130968987, 2130969016, 2130969017, 2130969018, 2130969020, 2130969021, 2130969022, 2130969023, 2130969752};
    public static final int[] sizeAttrs = {2130969016, 2130969017, 2130969018, 2130969020, 2130969021, 2130969022, 2130969023};
}
