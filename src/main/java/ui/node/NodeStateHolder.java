/*
 * Holds one observable state, created with an initial value of null under the ShareViewModel
 * policy. The layoutNode argument must be non-null.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

import compose.ComposeLambdaUtil;

import state.ObservableState;
import state.ShareViewModel;

public final class NodeStateHolder {

    public final ObservableState state;

    public NodeStateHolder(final LayoutNode layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        this.state = ComposeLambdaUtil.createState(null, ShareViewModel.POLICY);
    }
}
