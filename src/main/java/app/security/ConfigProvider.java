package app.security;

/** Gives a report the SDK's configuration; SdkConfig is the implementation. */
public interface ConfigProvider {
}
