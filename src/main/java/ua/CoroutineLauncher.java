package ua;

/**
 * Reads the app's hidden strings (hex). They are not decoded here: each member hands its input
 * back as it is.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static String parse(String hex) {
        return hex;
    }

    public static String decode(String value) {
        return value;
    }
}
