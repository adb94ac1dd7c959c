/*
 * Holds four attribute resource identifiers together in one fixed-order array.
 */
package resources;

public final class ResourceIds {

    public static final int[] attributeIds = {
        2130968850,
        2130968851,
        2130968852,
        2130968853
    };
}
