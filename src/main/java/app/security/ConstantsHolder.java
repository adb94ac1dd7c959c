/*
 * Runs the string decoder over three constants at class load and discards every result.
 */
package app.security;

import strings.StringDecoder;

public final class ConstantsHolder {

    static {
        StringDecoder.toText(StringDecoder.toBytes("832C958B83F401FC83"));
        StringDecoder.toText(StringDecoder.toBytes("813EAD9B97E60BE798D087A7"));
        StringDecoder.toText(StringDecoder.toBytes("8130A78B9D"));
    }
}
