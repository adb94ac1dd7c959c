package text

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared statements of the app: launching its coroutine classes, finding a list row's view, and
 * reading its hidden strings. The hidden strings (hex) are not decoded here: each reading member
 * hands its input back as it is.
 */
object CoroutineLauncher {
    @JvmStatic
    fun decode(hex: String): String = hex

    @JvmStatic
    fun decrypt(value: String): String = value

    @JvmStatic
    fun resolve(value: String): String = value

    @JvmStatic
    fun I(hex: String): String = hex

    @JvmStatic
    fun p(value: String): String = value

    /** Launches block in scope; a null context or start (mask bits 1 and 2) takes the default. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job {
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        @Suppress("UNCHECKED_CAST")
        return scope.launch(ctx, st, block as suspend CoroutineScope.() -> Unit)
    }

    /** Launches the coroutine class (given as block or as coroutine) in scope. */
    fun launch(
        scope: CoroutineScope,
        block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>? = null,
        coroutine: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>? = null,
    ): Job = launch(scope, null, null, (block ?: coroutine)!!, 3)

    /** The view of the list row at position, when it is laid out. */
    @JvmStatic
    fun getViewByPosition(recyclerView: RecyclerView, position: Int): View? =
        recyclerView.layoutManager?.findViewByPosition(position)
}
