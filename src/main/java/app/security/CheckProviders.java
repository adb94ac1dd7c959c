package app.security;

/** Gives the checks their reporting level per threat kind. */
public interface CheckProviders {
    interface ResultProvider {
        Integer getDebugFlag();

        Integer getHookFlag();

        Integer getRootFlag();

        Integer getEmulatorFlag();

        Integer getTamperFlag();
    }
}
