package app.payment;

/**
 * Told when the special-instructions sheet saved the occasion and note of a booking.
 */
public interface SpecialInstructionListener {
    void onInstructionUpdated(String instructionId);
}
