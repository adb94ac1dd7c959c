/*
 * Edits the store by running block on an a_2 built from the current d_2 contents.
 */
package datastore

import bi.a0_2
import androidx.datastore.core.DataStore as i_2
internal suspend fun i_2<d_2>.edit(block: suspend a_2.() -> Unit): d_2 {
    return this.b { old: d_2 ->
        a_2(a0_2.v1(old.a()), false).apply {
            block()
        }
    }
}
