package app.listeners;

/**
 * Styleable attribute array for the picker. Index 0 is its single attribute.
 */
public final class ImagePickerStyles {
    // attribute ids of the picker's styleable
    public static final int[] ImagePickerStyles;

    static {
        ImagePickerStyles = new int[]{2130969226};
    }
}
