/*
 * Launches a coroutine in the caller's scope that fades the owner's animatedAlpha to 0 over 150 ms
 * with the fadeOut easing curve. invoke returns the Job, so the caller can cancel the fade or wait
 * for it to finish.
 */
package app.tasks

import androidx.datastore.preferences.protobuf.k1_2
import animation.EasingCurves
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RippleFadeOutCoroutine(
    private val owner: CheckRunner
) {
    operator fun invoke(coroutineScope: CoroutineScope): Job {
        return coroutineScope.launch {
            RippleAlphaResetCoroutine()()
        }
    }

    /**
     * This is an inner class so that it can read owner from the enclosing instance.
     */
    private inner class RippleAlphaResetCoroutine {
        suspend operator fun invoke() {
            owner.animatedAlpha.animateTo(
                targetValue = 0f,
                animationSpec = k1_2.i0(
                    durationMillis = 150,
                    easing = EasingCurves.fadeOut
                )
            )
        }
    }
}
