/*
 * Captures three identity values from a ClientIdentity and blocks the calling thread until its
 * client name is available. Any exception, including one thrown while waiting, is rethrown
 * unchecked.
 */
package app.security;

import ua.StringDecoder;

public final class AwaitedValues {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    static {
        StringDecoder.decode(StringDecoder.fromHex("8D31A79C9EEE0CDA89"));
        StringDecoder.decode(StringDecoder.fromHex("813AA78790C31AFE"));
        StringDecoder.decode(StringDecoder.fromHex("8A36AD8994F518E184CC9683A2"));
    }

    public AwaitedValues(ClientIdentitySource source) {
        try {
            ClientIdentity clientIdentity = (ClientIdentity) source;
            this.firstValue = clientIdentity.getClientId();
            this.secondValue = clientIdentity.getClientName();
            // block until the name has been delivered
            if (clientIdentity.clientName == null) {
                // secondValue comes from getClientName() before any wait, while thirdValue is read
                // from the field only after ready has been awaited.
                clientIdentity.ready.await();
            }
            this.thirdValue = clientIdentity.clientName;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
