/*
 * Shows a list of strings in a tooltip dialog anchored to a reference view, then reports the
 * tapped string to a listener and closes. create attaches the dialog through
 * BaseTooltipDialog.attach and only then writes the strings into its arguments under KEY_VALUES,
 * which setupView reads back when the view is built. withListener must be called before any row is
 * tapped, because the listener is lateinit and the click handler reads it.
 */
package com.teldadex.testtool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.R
import com.teldadex.common.ui.dialog.BaseTooltipDialog
import databinding.ItemEnvironmentPickerBinding
import textutils.toDisplayText

class EnvironmentPickerTooltip : BaseTooltipDialog() {

    companion object {
        fun create(
            reffView: View,
            values: Array<String>
        ): EnvironmentPickerTooltip {
            val bundle = Bundle()
            val dialog = EnvironmentPickerTooltip()

            BaseTooltipDialog.attach(dialog, reffView, cancelable = false)
            // The strings are written only if attach has left an arguments bundle on the dialog;
            // with none, setupView finds no KEY_VALUES and shows an empty list.
            dialog.arguments?.putStringArray("KEY_VALUES", values)

            return dialog
        }
    }

    interface EnvironmentSelectedListener {
        fun onEnvironmentSelected(environment: String)
    }

    override fun getLayoutResId(): Int {
        return R.layout.tooltip_environment_picker
    }

    override fun findPickerView(view: View): View {
        return view.findViewById(R.id.rvEnvironmentPickerTooltip)
    }

    private var values: Array<String> = emptyArray()
    private lateinit var listener: EnvironmentSelectedListener

    /**
     * Missing arguments give an empty array; once the adapter is set, the list scrolls to its last
     * entry, e.g. index 4 for five values.
     */
    override fun setupView(view: View) {
        values = arguments?.getStringArray("KEY_VALUES") ?: emptyArray()

        val recyclerView = view.findViewById<RecyclerView>(R.id.rvEnvironmentPickerTooltip)

        // getInt returns 0 for an absent key, so the list keeps its layout width unless a positive
        // REF_W is stored.
        arguments?.getInt("REF_W")?.takeIf { it > 0 }?.let {
            recyclerView.layoutParams.width = it
        }

        recyclerView.adapter =
            object : RecyclerView.Adapter<EnvironmentViewHolder>() {
                override fun getItemCount(): Int = values.size

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): EnvironmentViewHolder {
                    val binding = ItemEnvironmentPickerBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return EnvironmentViewHolder(binding)
                }

                override fun onBindViewHolder(holder: EnvironmentViewHolder, position: Int) {
                    // getOrNull turns an out-of-range position into null, which bind shows as an
                    // empty row.
                    holder.bind(values.getOrNull(position))
                }
            }
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(values.lastIndex)
    }

    fun withListener(listener: EnvironmentSelectedListener): EnvironmentPickerTooltip {
        this.listener = listener
        return this
    }

    inner class EnvironmentViewHolder(private val binding: ItemEnvironmentPickerBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(environment: String?) {
            binding.label.text = environment?.toDisplayText()

            // A click handler is set only for a non-null name; the listener is told first, then
            // the tooltip closes.
            environment?.let { envName ->
                binding.root.setOnClickListener {
                    listener.onEnvironmentSelected(envName)
                    dismiss()
                }
            }
        }
    }
}
