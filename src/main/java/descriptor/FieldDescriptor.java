/*
 * Value type pairing a field name with a Class-keyed property map. equals and hashCode both cover
 * the name and the map, while toString prints only the map's values.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Collections.emptyMap() is immutable, so a descriptor built here cannot take properties
     * later. It equals any descriptor with the same name and an empty map.
     */
    public static FieldDescriptor withName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor other = (FieldDescriptor) o;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Only the map's values are printed, so two descriptors whose keys differ can show the
        // same text.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
