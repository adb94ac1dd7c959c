package app.security;

/** The verdict bits FlagStore keeps: byte index and bit within it. */
public enum Flags {
    ROOT(0, 0),
    DEBUG(0, 1),
    EMULATOR(0, 2),
    HOOK(0, 3),
    TRUSTED_FINGERPRINT(0, 4),
    DEVICE_SECURE(0, 5),
    LOCK_ENABLED(0, 6),
    DETECTED(0, 7);

    public final int index;
    public final int bit;

    Flags(int index, int bit) {
        this.index = index;
        this.bit = bit;
    }
}
