package app.security;

/** What a check reports its verdicts to; IntentDispatcher is the one implementation. */
public interface Environment2 {
}
