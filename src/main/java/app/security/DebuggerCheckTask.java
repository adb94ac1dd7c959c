/*
 * Probes for a debugger in three ways and records each hit on the owning StartupCheck as a
 * key-value pair. The probes are the Debug connection check, one bit of the application flags, and
 * a numeric field in a line of a system file. The first two feed one result and the file feeds
 * another, which run combines into an IntegrityState whose third value is always true.
 */
package app.security;

import android.content.Context;
import android.os.Debug;


import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import strings.StringDecoder;

/**
 * StartupCheck's timed task (owner: the StartupCheck, context: a Context). R8 had merged two
 * library lambdas into this class (datatransport's upload and firebase-messaging's request
 * de-duplication); the libraries keep their own, so those roles are not built here.
 */
public final class DebuggerCheckTask implements ReportBuilder.Task2 {
    public final Object owner;
    public final Object context;

    public DebuggerCheckTask(Object ownerReference, Object contextReference) {
        this.owner       = ownerReference;
        this.context     = contextReference;
    }


    @Override
    public final IntegrityState run() {
        // Both fields are typed Object and cast here, so a task built with anything but a
        // StartupCheck and a Context fails with ClassCastException when it runs.
        StartupCheck self = (StartupCheck) this.owner;
        Context context = (Context) this.context;
        // Calling getClass throws NullPointerException at once if the owner is null.
        self.getClass();
        boolean detected = false;
        boolean debuggerAttached = false;

        if (Debug.isDebuggerConnected()) {
            self.addPair(StringDecoder.toText(StringDecoder.toBytes("852C878B93F20FF488D0A1BAFF78D4DE524467")), StringDecoder.toText(StringDecoder.toBytes("982DB68B")));
            debuggerAttached = true;
        }
        if ((context.getApplicationInfo().flags & 2) != 0) {
            self.addPair(StringDecoder.toText(StringDecoder.toBytes("852C829E81EB01F08CD68BBAFF50DDDC41646DB7E1280A9B")), StringDecoder.toText(StringDecoder.toBytes("982DB68B")));
            debuggerAttached = true;
        }
        String text = StringDecoder.toText(StringDecoder.toBytes("B82DA28D94F538FA89"));

        try {
            // Uses a 1000-character buffer. Any I/O or parse error falls into the empty catch and
            // leaves detected false.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(StringDecoder.toText(StringDecoder.toBytes("C32FB18192A81BF681C4CDA6E577C5C855")))), 1000);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                } else if (readLine.length() > text.length() && readLine.substring(0, text.length()).equalsIgnoreCase(text)) {
                    // Skips one separator character after the prefix and decodes the rest.
                    // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal; for
                    // example 1234 sets detected and 0 does not.
                    if (Integer.decode(readLine.substring(text.length() + 1).trim()).intValue() > 0) {
                        self.addPair(StringDecoder.toText(StringDecoder.toBytes("843EB0BA83E60BF69FF28BB1")), StringDecoder.toText(StringDecoder.toBytes("982DB68B")));
                        detected = true;
                    }
                    break;
                }
            }
        } catch (Exception e) {}

        // The first argument is false when either debugger indicator fired, the second when the
        // file held a positive value. For example, a debuggable app with no file hit gives (false,
        // true, true).
        return new IntegrityState(!debuggerAttached, !detected, true);
    }

}
