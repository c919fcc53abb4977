/*
 * Shows a full-screen, untitled dialog that lists DialogItemUIModel entries through
 * DialogItemListAdapter. newInstance stores the title, the items and two callbacks on the
 * instance. onCreateView inflates the binding, and onViewCreated submits the items and wires up
 * clicks. Tapping an item invokes onItemSelected and then dismisses, while tapping the background
 * only dismisses. Either way the dialog ends in onDismiss, which calls onDismissCallback, so after
 * a selection onItemSelected runs before onDismissCallback.
 */
package com.teldadex.presentation.accountactivities.dialogitemlist

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appresources.CopyBarcodeTooltipDialog
import app.databinding.DialogItemListBinding
import app.ext.setOnSafeClickListener
import app.ui.model.DialogItemUIModel

class DialogItemListDialogFragment () : DialogItemListFragmentBase() {
    lateinit var adapter: DialogItemListAdapter
    var title: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the fragment does
     * not keep destroyed views.
     */
    private var binding: DialogItemListBinding? = null
    private var onItemSelected: ((DialogItemUIModel) -> Unit)? = null
    var items: List<DialogItemUIModel> = emptyList()
    private var onDismissCallback : (() -> Unit)?=null


    companion object {
        fun newInstance(title:String, items: List<DialogItemUIModel>, onItemSelected:((DialogItemUIModel) -> Unit)?, onDismissCallback: (() -> Unit)?): DialogItemListDialogFragment {
            val fragment = DialogItemListDialogFragment()
            fragment.title = title
            fragment.items = items
            fragment.onItemSelected = onItemSelected
            fragment.onDismissCallback = onDismissCallback
            return fragment
        }
    }


    private fun closeButtonClicked(it: View) {
        dismiss()
    }



    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView has already set the binding, since the framework calls it before this
        // method.
        binding?.apply {
            itemList.adapter = adapter
            adapter.submitList(items)

            //************************LISTENERS*****************************/
            root.setOnSafeClickListener(action = ::closeButtonClicked)
            // Routing through dismiss(item) hands the item to the caller before the dialog closes.
            adapter.setOnItemClickListener { dismiss(it) }
        }
    }


    /**
     * Overload of DialogFragment.dismiss; the no-argument call inside it is the framework method,
     * which eventually triggers onDismiss.
     */
    private fun dismiss(item: DialogItemUIModel) {
        onItemSelected?.invoke(item)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NO_TITLE, CopyBarcodeTooltipDialog.FullScreenDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogItemListBinding.inflate(inflater, container, false)
        return binding?.root
    }
}
