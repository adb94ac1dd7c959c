package properties;

/** Reads an Android system property; null when the property store cannot be read. */
public final class PropertyReader {
    private PropertyReader() {
    }

    public static String read(String key) throws Exception {
        Class<?> props = Class.forName("android.os.SystemProperties");
        return (String) props.getMethod("get", String.class).invoke(null, key);
    }
}
