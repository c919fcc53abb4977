/*
 * Shows one row per attached file name, each with a delete button. The adapter owns the list:
 * updateItems appends to it and clearItems empties it. A delete click removes the entry and then
 * reports its position through deleteFileCallback, so the caller can drop its matching data. Every
 * change calls notifyDataSetChanged, which rebinds all rows.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.message.write

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.R
import app.ui.binding.AddedFileItemRowBinding
import app.ui.helper.Instrumentation

class WriteMessageFileAdapter(private val files: ArrayList<String> = arrayListOf(), private val deleteFileCallback: (position: Int) -> Unit) :
    RecyclerView.Adapter<WriteMessageFileAdapter.FileViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val binding = AddedFileItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)
    }

    override fun getItemCount(): Int = files.size

    fun clearItems() {
        files.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        // The position captured here comes from bind time. It stays correct only because every
        // removal rebinds all rows.
        holder.bind(files[position], position) {
            removeFileAt(position)
        }
    }

    /**
     * This appends rather than replaces, and duplicates are kept. Call clearItems first to replace
     * the list.
     */
    fun updateItems(filesList: List<String>) {
        files.addAll(filesList)
        notifyDataSetChanged()
    }

    /**
     * The callback runs after the removal. For example, deleting position 1 of [a, b, c] leaves
     * [a, c] and passes 1.
     */
    private fun removeFileAt(position: Int) {
        files.removeAt(position)
        deleteFileCallback(position)
        notifyDataSetChanged()
    }

    inner class FileViewHolder(private val binding: AddedFileItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(name: String, position: Int, deleteFileCallback: () -> Unit) {
            binding.titleView.text = name
            // Rows are numbered from 1, so position 0 formats file_title with 1.
            binding.subtitleView.text = binding.root.context.getString(R.string.file_title, position + 1)
            // Click listener is registered together with a source tag
            Instrumentation.trackViewClick(
                binding.actionButton,
                View.OnClickListener {
                    deleteFileCallback.invoke()
                },
                "com.teldadex.ui.taboutside.myaccount.fragments.message.write.WriteMessageFileAdapter\$FileViewHolder:18",
                null
            )
        }
    }
}
