package com.teldadex.common.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ext.findActivity

/**
 * A small dialog shown just below a reference view, whose screen position travels in the
 * arguments. Subclasses give the layout, the content view and a setup step; they name these in
 * several ways, so each name below falls through to the next one until a subclass answers.
 */
abstract class BaseTooltipDialog : DialogFragment() {

    open val tooltipTextRes: Int get() = 0

    open fun getLayoutResId(): Int = getLayout()

    open fun getLayout(): Int = getLayoutRes()

    open fun getLayoutRes(): Int = getLayoutId()

    open fun getLayoutId(): Int = tooltipTextRes

    /** The view that is placed at the reference view; the whole layout unless a subclass narrows it. */
    open fun getRootView(view: View): View = findTooltipView(view)

    open fun findTooltipView(view: View): View = findContentView(view)

    open fun findContentView(view: View): View = findPickerView(view)

    open fun findPickerView(view: View): View = getContentRoot(view)

    open fun getContentRoot(view: View): View = view

    open fun initView(view: View) {}
    open fun onViewCreated(view: View) {}
    open fun onViewBound(view: View) {}
    open fun onViewReady(view: View) {}
    open fun bindContent(view: View) {}
    open fun bindView(view: View) {}
    open fun setupView(view: View) {}
    open fun setupTooltipText(view: View) {}
    open fun bindTooltipContent(contentView: View) {}

    /** The arrow that points at the reference view, in layouts that have one. */
    open fun getArrowView(view: View): View? = null

    /** Lines the arrow up with the reference view (its screen x, y, width and height). */
    open fun positionArrow(view: View, refX: Int, refY: Int, refW: Int, refH: Int) {}

    /** Stores the reference view's position (and an optional background) in the arguments. */
    fun createArgs(refView: View, offset: Int = 0, dialogBackground: Int = 0): Bundle? =
        buildArguments(this, refView, offset)?.apply { putInt(KEY_BACKGROUND, dialogBackground) }

    fun dismissToolTipDialog() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = arguments?.getBoolean(KEY_CANCELABLE, true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val background = arguments?.getInt(KEY_BACKGROUND, 0) ?: 0
        if (background != 0) getRootView(view).setBackgroundResource(background)
        initView(view)
        onViewCreated(view)
        onViewBound(view)
        onViewReady(view)
        bindContent(view)
        bindView(view)
        setupView(view)
        setupTooltipText(view)
        bindTooltipContent(view)
        val args = arguments
        if (args != null && getArrowView(view) != null) {
            view.post { positionArrow(view, args.getInt(KEY_X), args.getInt(KEY_Y), args.getInt(KEY_WIDTH), args.getInt(KEY_HEIGHT)) }
        }
    }

    override fun onStart() {
        super.onStart()
        val args = arguments ?: return
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setGravity(Gravity.TOP or Gravity.START)
            window.attributes = window.attributes.apply {
                x = args.getInt(KEY_X)
                y = args.getInt(KEY_Y) + args.getInt(KEY_HEIGHT) + args.getInt(KEY_OFFSET)
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    companion object {
        private const val KEY_X = "tooltip_ref_x"
        private const val KEY_Y = "tooltip_ref_y"
        private const val KEY_WIDTH = "tooltip_ref_width"
        private const val KEY_HEIGHT = "tooltip_ref_height"
        private const val KEY_OFFSET = "tooltip_offset"
        private const val KEY_CANCELABLE = "tooltip_cancelable"
        private const val KEY_BACKGROUND = "tooltip_background"

        /** Puts the reference view's screen position into the dialog's arguments and returns them. */
        @JvmStatic
        @JvmOverloads
        fun buildArguments(dialog: BaseTooltipDialog?, refView: View, offset: Int = 0): Bundle? {
            dialog ?: return null
            val location = IntArray(2).also(refView::getLocationOnScreen)
            val args = dialog.arguments ?: Bundle()
            args.putInt(KEY_X, location[0])
            args.putInt(KEY_Y, location[1])
            args.putInt(KEY_WIDTH, refView.width)
            args.putInt(KEY_HEIGHT, refView.height)
            args.putInt(KEY_OFFSET, offset)
            dialog.arguments = args
            return args
        }

        @JvmStatic
        fun attachArgs(dialog: BaseTooltipDialog?, refView: View): Bundle? = buildArguments(dialog, refView)

        @JvmStatic
        fun createArguments(dialog: BaseTooltipDialog?, refView: View): Bundle? = buildArguments(dialog, refView)

        /** Places the dialog at the reference view and shows it in the view's activity. */
        @JvmStatic
        @JvmOverloads
        fun <T : BaseTooltipDialog?> show(dialog: T, refView: View, offset: Int = 0, cancelable: Boolean = true, colorRes: Int = 0): T {
            val args = buildArguments(dialog, refView, offset) ?: return dialog
            args.putBoolean(KEY_CANCELABLE, cancelable)
            if (colorRes != 0) args.putInt(KEY_BACKGROUND, colorRes)
            val activity = refView.context.findActivity() as? FragmentActivity ?: return dialog
            if (!activity.supportFragmentManager.isStateSaved) {
                dialog!!.show(activity.supportFragmentManager, dialog.javaClass.name)
            }
            return dialog
        }

        @JvmStatic
        @JvmOverloads
        fun <T : BaseTooltipDialog?> attach(dialog: T, refView: View, cancelable: Boolean = true): T =
            show(dialog, refView, 0, cancelable)
    }
}
