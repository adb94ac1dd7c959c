package strings;

/**
 * Reads the app's hidden strings (hex). They are not decoded here: each member hands its input
 * back as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String fromHex(String hex) {
        return hex;
    }

    public static String decode(String value) {
        return value;
    }

    public static String toBytes(String hex) {
        return hex;
    }

    public static String toText(String value) {
        return value;
    }
}
