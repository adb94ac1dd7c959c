/*
 * One deferred step of a hit test. When it is invoked, it searches onward from the target for the
 * next node of the hit-test source's entity type. If there is none, the coordinator tests its
 * children. Otherwise the node is recorded as a hit together with a new step that starts from that
 * node. Each link in the chain reuses the same position, result and flags.
 */
package ui.node;

import kotlin.jvm.internal.Lambda;

import compose.ComposeLambdaUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.Modifier;

public final class HitTestLambda extends Lambda implements Function0 {
    public final NodeCoordinator $coordinator;
    public final NodeCoordinator.HitTestSource<HeaderBackClickListener> $hitTestSource;
    public final boolean $isInLayer;
    public final boolean $isPointerInput;
    public final long $position;
    public final CategoryAdapter<HeaderBackClickListener> $result;
    public final HeaderBackClickListener $target;

    public HitTestLambda(NodeCoordinator nodeCoordinator, HeaderBackClickListener target, NodeCoordinator.HitTestSource<HeaderBackClickListener> hitTestSource, long position, CategoryAdapter<HeaderBackClickListener> result, boolean isInLayer, boolean isPointerInput) {
        super(0);
        this.$coordinator = nodeCoordinator;
        this.$target = target;
        this.$hitTestSource = hitTestSource;
        this.$position = position;
        this.$result = result;
        this.$isInLayer = isInLayer;
        this.$isPointerInput = isPointerInput;
    }

    @Override
    public final Object invoke() {
        NodeCoordinator nodeCoordinator = this.$coordinator;
        // The search starts from the current target, so each step moves one matching node further
        // along.
        Modifier.Node nextNode = ComposeLambdaUtil.findNode(this.$target, this.$hitTestSource.entityType());
        if (nextNode == null) {
            // With no further matching node, the test goes down into the coordinator's children
            // using the unchanged inputs.
            nodeCoordinator.hitTestChild(this.$hitTestSource, this.$position, this.$result, this.$isInLayer, this.$isPointerInput);
        } else {
            // Records the hit on the next matching node and continues the test from it.
            HitTestLambda nextHitTest = new HitTestLambda(nodeCoordinator, nextNode, this.$hitTestSource, this.$position, this.$result, this.$isInLayer, this.$isPointerInput);
            // The new step goes into the result alongside the hit, so it can carry the chain on
            // from the node just recorded.
            this.$result.addHit(nextNode, -1.0f, this.$isPointerInput, nextHitTest);
        }
        return Unit.INSTANCE;
    }
}
