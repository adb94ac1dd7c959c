/*
 * Keeps a coroutine context as an immutable chain in which each node holds one element and a left
 * context, with the innermost left being a plain element or other non-combined context. Lookups
 * walk the chain from the outermost element inward, while folding visits elements innermost first.
 * Key removal rebuilds only the nodes it must and reuses unchanged tails. Equality first compares
 * chain lengths, then looks each element up by key in the other chain.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Concatenates two coroutine contexts as [left] coroutine context followed by [element].
 */
class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Loops instead of recursing; the first element matching the key, searching outward to
        // inward, wins, and the non-combined tail's own get ends the search.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folding left before applying element passes elements innermost first, so for left A and
     * element B the operation sees A, then B.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A match at this node drops it by returning left as it stands.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity checks reuse this node when nothing below was removed, and collapse to the
            // bare element when left became empty.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        val cse = other
        // Starts at 2 because a shortest chain holds element plus one non-combined left.
        var size = 2
        var nextCse: CombinedContext? = cse
        while (true) {
            nextCse = nextCse!!.left as? CombinedContext ?: break
            size++
        }
        var cur: CombinedContext = this
        var curSize = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            curSize++
        }
        if (curSize != size) return false

        // Walk context from outer to inner checking elements
        cur = this
        while (true) {
            val element = cur.element
            val original = cse[element.key]
            // Every element of this chain must be found under its key in the other with an equal
            // value; with equal lengths this makes both chains hold the same elements.
            if (original != element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                next as CoroutineContext.Element
                return cse[next.key] == next
            }
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
