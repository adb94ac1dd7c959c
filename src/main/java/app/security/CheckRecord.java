package app.security;

/** The last outcome and duration of one check, kept in the SDK's StateMap. */
public final class CheckRecord {
    public enum Outcome {
        PASSED,
        FAILED
    }

    public Outcome outcome;
    public Long durationMs;
}
