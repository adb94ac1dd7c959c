package colors;

/**
 * Colour helper of the partial-smiles sheet: adjust gives the brand colour its dimmed form (half
 * opacity), the pay button's look while the typed amount is not yet a valid one.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int adjust(int color) {
        return (color & 0x00FFFFFF) | (((color >>> 24) / 2) << 24);
    }
}
