package datastore

import androidx.datastore.core.DataStore as i_2
import l3.q_2

internal class b_2(
    store: q_2
) : i_2<d_2> {

    @JvmField
    val a: i_2<d_2> = store

    override fun a() = a.a()

    override suspend fun b(transform: suspend (d_2) -> d_2): d_2 {
        // The result is cast to a_2 and frozen inside the store's transform, so it is frozen
        // before the store persists it.
        return a.b { preferences ->
            val result = transform(preferences)
            // Freeze the updated preferences so they can no longer be changed.
            (result as a_2).also {
                it.b.set(true)
            }
        }
    }
}
