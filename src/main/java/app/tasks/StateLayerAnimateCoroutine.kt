/*
 * Suspends the caller while the owner's animatedAlpha animates to the given alpha, using the spec
 * the caller supplies.
 */
package app.tasks

import animation.MotionSpec

class StateLayerAnimateCoroutine(
    private val owner: StateLayer,
    private val alpha: Float,
    private val spec: MotionSpec<Float>
) {
    suspend operator fun invoke() {
        owner.animatedAlpha.animateTo(
            targetValue = alpha,
            animationSpec = spec
        )
    }
}
