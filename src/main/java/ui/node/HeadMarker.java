/*
 * Shared sentinel Modifier.Node whose only behaviour is printing itself as <Head>.
 */
package ui.node;

import ui.Modifier;

public final class HeadMarker {
    public static final Modifier.Node Head = new Modifier.Node() {
        @Override
        public final String toString() {
            return "<Head>";
        }
    };
}
