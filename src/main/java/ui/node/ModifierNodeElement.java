/*
 * Abstract base for modifier elements that build their nodes through create and createNode.
 * Equality depends only on the exact runtime class, so any two instances of the same subclass are
 * equal. The constant hash code agrees with that.
 */
package ui.node;

import androidx.compose.ui.platform.InspectorValueInfo;

import kotlin.jvm.internal.Intrinsics;

import ui.Modifier;

public abstract class ModifierNodeElement<N extends Modifier.Node> extends InspectorValueInfo implements Modifier.Element {
    protected ModifierNodeElement() {
        super(null);
    }

    public abstract N create();

    public abstract Modifier.Node createNode();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierNodeElement)) {
            return false;
        }
        Intrinsics.checkNotNullParameter(obj, "b");
        // Two different subclasses are unequal even though both pass the instanceof check.
        Class<?> cls = obj.getClass();
        Class<?> cls2 = getClass();
        if (cls2 != cls) {
            return false;
        }
        // Comparing null with null is always true, so reaching this line means the two are equal.
        return Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // A single constant keeps equal elements with equal hashes, because equality depends only
        // on the class.
        return 0;
    }
}
