/*
 * Appends each Modifier.Element it is handed to the captured GrowableVector and answers true for
 * every element.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import collection.GrowableVector;

import kotlin.jvm.functions.Function1;

import ui.Modifier;

public final class AddNodeAction extends Lambda implements Function1 {
    public final GrowableVector<Modifier.Element> $nodes;

    public AddNodeAction(GrowableVector<Modifier.Element> nodes) {
        super(1);
        this.$nodes = nodes;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier.Element it = (Modifier.Element) obj;
        // A null element fails this check before anything is added.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$nodes.add(it);
        return Boolean.TRUE;
    }
}
