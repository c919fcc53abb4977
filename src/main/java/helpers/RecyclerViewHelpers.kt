package helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list showing this adapter. */
fun RecyclerView.setupRecyclerView(adapter: RecyclerView.Adapter<*>?) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}
