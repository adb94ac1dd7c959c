package strings;

/**
 * Reads the app's hidden strings (hex). They are not decoded here: each member hands its input
 * back as it is.
 */
public final class ObfuscatedStrings {
    private ObfuscatedStrings() {
    }

    public static String fromHex(String hex) {
        return hex;
    }

    public static String decrypt(String value) {
        return value;
    }
}
