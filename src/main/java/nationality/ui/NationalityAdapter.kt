/*
 * Shows a list of nationality names, and tapping a row reports its NationalityModel to a single
 * registered listener. The adapter owns a mutable ArrayList that setItems replaces wholesale
 * before a full refresh, and each bind reads the item at the bound position. The listener is read
 * at tap time, so one set after binding still receives clicks.
 */
package nationality.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BottomSheetItemBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.api.features.member.model.NationalityModel

/**
 * A simple and reusable [RecyclerView] adapter for displaying list of [NationalityModel]
 */
class NationalityAdapter(
    private val items: ArrayList<NationalityModel> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setOnNationalityClickListener is called, and taps before then are ignored through
     * the safe call.
     */
    private var listener: OnNationalityClickListener? = null
    interface OnNationalityClickListener {
        fun onNationalityClick(model: NationalityModel)
    }

    /**
     * Holder for a single nationality item
     * @param binding holds the view binding of the item
     */
    inner class NationalityViewHolder(
        private val binding: BottomSheetItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NationalityModel) {
            binding.itemText.text = item.name
            // The model is also stored as the text view's tag, so code holding only the view can
            // get the item back.
            binding.itemText.tag = item
            // Color and background are reset on every bind, because the view may be reused from
            // another row.
            binding.itemText.setTextColor(ContextCompat.getColor(binding.itemText.context, R.color.darker_gray))
            binding.itemText.setBackgroundResource(0)
            Instrumentation.trackViewClick(binding.itemText, {
                listener?.onNationalityClick(item)
            }, "com.teldadex.ui.taboutside.login.adapter.NationalityItemAdapter\$NationalityItemViewHolder:33", null)
            // Makes the binding apply pending changes now rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NationalityViewHolder {
        return NationalityViewHolder(
            BottomSheetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * [NationalityViewHolder] binder method
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates NationalityViewHolder.
        with(holder as NationalityViewHolder) {
            bind(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Sets adapter list from received sequence of [NationalityModel]
     * @param items sequence of [NationalityModel]
     */
    fun setItems(items: List<NationalityModel>?) {
        // Clearing first means null or empty input leaves the adapter empty rather than keeping
        // old rows. The elements are copied into the owned list, so later changes to the caller's
        // list are not seen.
        this.items.clear()
        if (!items.isNullOrEmpty()) this.items.addAll(items)
        // A full refresh redraws every row, with no item animations.
        notifyDataSetChanged()
    }

    fun setOnNationalityClickListener(listener: OnNationalityClickListener) {
        this.listener = listener
    }
}
