package app.lists

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** A screen that shows one list; UiTask kind 2 refreshes its rows. */
open class ListScreen : Fragment() {
    lateinit var adapter: RecyclerView.Adapter<*>
}
