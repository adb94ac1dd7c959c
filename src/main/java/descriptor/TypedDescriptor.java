/*
 * Narrows Descriptor by fixing its second type parameter to Property, without adding members.
 */
package descriptor;

public interface TypedDescriptor<T> extends Descriptor<T, Property> {
}
