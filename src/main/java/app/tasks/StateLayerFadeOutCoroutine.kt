/*
 * Suspends the caller while the owner's animatedAlpha animates to 0, using the spec the caller
 * supplies.
 */
package app.tasks

import animation.MotionSpec

class StateLayerFadeOutCoroutine(
    private val owner: StateLayer,
    private val spec: MotionSpec<Float>
) {
    suspend operator fun invoke() {
        owner.animatedAlpha.animateTo(
            targetValue = 0f,
            animationSpec = spec
        )
    }
}
