/*
 * Base for dialogs that show a string list in a RecyclerView. onCreate reads the list and the
 * starting scroll row from the fragment arguments, initViews builds the adapter from them and
 * scrolls to that row, and subclasses decide what a row tap does.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridator.navigation.R
import com.teldadex.common.ui.base.BaseDialogFragment2
import com.teldadex.common.ui.dialog.BasketSpinnerAdapter

abstract class SelectionDialog : BaseDialogFragment2(),
    BasketSpinnerAdapter.OnPositionClickListener {

    /**
     * Set only in onCreate from the arguments; because it is lateinit, reading it before then, or
     * when the arguments are null, throws.
     */
    protected lateinit var list: ArrayList<String>
    private var scrollPosition = 0

    private var selectionListener: Listener? = null

    protected fun getListener(): Listener? = selectionListener

    fun setListener(listener: Listener?) {
        selectionListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_multiply
    }

    override fun initViews(v: View) {
        v.findViewById<RecyclerView>(R.id.multiplyRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The dialog passes itself as the click listener, so row taps come back through the
            // subclass's onPositionClick.
            adapter = BasketSpinnerAdapter(requireContext(), list, this@SelectionDialog)
            scrollToPosition(scrollPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the 'spinner_array' entry is missing, the cast throws instead of leaving an empty
            // list.
            list = it.getStringArrayList("spinner_array") as ArrayList<String>
            scrollPosition = it.getInt("scroll_position")
        }
    }

    interface Listener {
        fun onSelected(item: String)
    }

    companion object {
        val tag: String = SelectionDialog::class.java.name
    }

}
