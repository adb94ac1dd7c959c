package app.security;

/**
 * The root check's lists (shell prefixes, directories, paths, file names, protected paths and
 * package names). Their hidden values are not in the tree, so the lists are empty and the probes
 * that walk them find nothing; the root check's other probes run as written.
 */
public final class ThreatLists {
    public static final String[] prefixes = {};
    public static final String[] directories = {};
    public static final String[] paths = {};
    public static final String[] fileNames = {};
    public static final String[] protectedPaths = {};
    public static final String[] packageNames = {};

    private ThreatLists() {
    }
}
