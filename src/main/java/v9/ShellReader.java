/*
 * Runs the command through Runtime.exec, reads its standard output line by line until the stream
 * ends, and returns the lines as one string.
 */
package v9;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Runs a shell command and returns what it printed, or null when it printed nothing. */
public final class ShellReader {
    private ShellReader() {
    }

    public static String read(String command) throws Exception {
        Process process = Runtime.getRuntime().exec(command);
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A newline goes only between lines, so printed "a\nb\n" comes back as "a\nb".
                if (out.length() > 0) out.append('\n');
                out.append(line);
            }
        } finally {
            // Ends the process even when reading throws.
            process.destroy();
        }
        return out.length() == 0 ? null : out.toString();
    }
}
