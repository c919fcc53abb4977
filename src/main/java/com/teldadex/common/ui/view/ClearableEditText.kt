/*
 * Extends a Material text field with one right-hand action icon: a clear icon that empties the
 * field and calls an OnClearListener, or an info icon that opens a non-cancelable warning dialog.
 * The right drawable slot is recomputed on text changes reported to onTextChange, on focus
 * changes, and whenever isUseInfoIcon is set. onTouch tells which icon was tapped by comparing the
 * current right drawable to clearIcon and infoIcon by identity. The view registers itself as its
 * own touch and focus listener, so outside listeners are only stored and called after its own
 * handling.
 */
package com.teldadex.common.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import app.res.ids.AppStyleable
import res.DrawableResources
import app.res.ids.StringResources
import ui.InputTextWatcher
import app.util2.DeviceUtils

class ClearableEditText : TextInputEditText,
    View.OnTouchListener, View.OnFocusChangeListener, InputTextWatcher.TextChangeListener {
    private var clearIcon: Drawable? = null
    private var infoIcon: Drawable? = null
    private var clearListener: OnClearListener? = null
    private var touchListener: View.OnTouchListener? = null
    private var focusListener: View.OnFocusChangeListener? = null
    private var pasteAllowed = true

    /**
     * Setting it re-runs updateCompoundDrawables at once, so the right slot shows infoIcon when
     * true and nothing when false.
     */
    var isUseInfoIcon: Boolean = false
        set(value) {
            field = value
            updateCompoundDrawables()
        }

    /**
     * Index of the bottom drawable in the left, top, right, bottom array from compoundDrawables;
     * the set*Visible methods copy it unchanged.
     */
    private val drawableIndex = 3

    /**
     * initIcons runs before the attributes are read, so its setInfoIconVisible call sees
     * isUseInfoIcon as false; the isUseInfoIcon assignment below and the final
     * updateCompoundDrawables decide the initial right drawable.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initIcons(context, attrs)
        val a =
            context.obtainStyledAttributes(attrs, AppStyleable.ClearableEditText)
        isUseInfoIcon = a.getBoolean(AppStyleable.ClearableEditText_useInfoIcon, false)
        pasteAllowed = a.getBoolean(AppStyleable.ClearableEditText_pasteAllowed, true)
        a.recycle()
        updateCompoundDrawables()
    }

    /**
     * Walks the ContextWrapper chain through baseContext until an Activity turns up; returns null
     * when the chain ends in anything else, and then onTouch shows no info dialog.
     */
    private fun findActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            val baseCtx = context.baseContext
            return findActivity(baseCtx)
        }
        return null
    }

    /**
     * Takes android:drawableRight from the XML attributes, else the current right compound
     * drawable; an exception while reading yields null, and the typed array is recycled in every
     * case.
     */
    private fun loadClearIcon(context: Context, attrs: AttributeSet?): Drawable? {
        var drawable: Drawable? = null
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.drawableRight)
        )
        try {
            drawable = a.getDrawable(0)
            return drawable ?: compoundDrawables[2]
        } catch (ex: Exception) {
        } finally {
            a.recycle()
        }
        return drawable
    }

    private fun initIcons(context: Context, attrs: AttributeSet?) {
        updateCompoundDrawables()
        clearIcon = loadClearIcon(context, attrs) ?: resources.getDrawable(DrawableResources.ic_clear_grey5)
        // Bounds are needed because the set*Visible methods use setCompoundDrawables, which draws
        // with a drawable's existing bounds rather than its intrinsic size.
        clearIcon!!.setBounds(0, 0, clearIcon!!.intrinsicWidth, clearIcon!!.intrinsicHeight)

        infoIcon  = compoundDrawables[2] ?: resources.getDrawable(DrawableResources.custom_ic_info)
        infoIcon!!.setBounds(0, 0, infoIcon!!.intrinsicWidth, infoIcon!!.intrinsicHeight)

        setClearIconVisible(false)
        setInfoIconVisible(isUseInfoIcon)

        // Goes to super because this class's own setOnTouchListener and setOnFocusChangeListener
        // only store an outside listener; the view itself must stay the registered one.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        val editTextWatcher = InputTextWatcher(this, this)
        addTextChangedListener(editTextWatcher)
    }

    private fun onInfoDialogOk(activity: Activity, di: DialogInterface, which: Int) {
        di.cancel()
        DeviceUtils.hideKeyboardForActivity(activity)
    }

    private fun updateCompoundDrawables() {
        // Together with the next line this reduces to isUseInfoIcon alone; the intrinsic-bounds
        // setter also clears the left, top and bottom drawables.
        var icon = if(isUseInfoIcon || hasText(this.text)) infoIcon else null
        icon = if(isUseInfoIcon) icon else null
        setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    /**
     * Only while focused. Example with the info icon on: text "ab" sets the clear icon, then
     * setInfoIconVisible(false) puts the clear icon back; empty text clears the slot, then shows
     * infoIcon.
     */
    override fun onTextChange(editText: EditText?, text: String) {
        if(isFocused) {
            setClearIconVisible(hasText(text))
            if(isUseInfoIcon)
                setInfoIconVisible(!hasText(text))
        }
    }
    
    fun hasText(text: CharSequence?) = text != null && text.isNotEmpty()

    /**
     * On losing focus the clear icon is always removed and updateCompoundDrawables leaves infoIcon
     * or an empty slot; the outside focus listener is called last, on gains and losses alike.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(hasText(text))
            if(isUseInfoIcon)
                setInfoIconVisible(!hasText(text))
        } else {
            if(isUseInfoIcon)
                setInfoIconVisible(!hasText(text))
            else
                setInfoIconVisible(false)
            setClearIconVisible(false)

            updateCompoundDrawables()
        }
        if (focusListener != null) {
            focusListener!!.onFocusChange(v, hasFocus)
        }
    }

    /**
     * Returning true reports paste and paste-as-plain-text as handled without calling super, so
     * nothing is inserted when pasteAllowed is false.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        if(pasteAllowed.not() && ((id == android.R.id.paste) || (id == android.R.id.pasteAsPlainText)))
            return true
        return super.onTextContextMenuItem(id)
    }

    /**
     * Only ACTION_UP on a present right drawable is checked, and only horizontally: x must lie
     * strictly between width - paddingRight - iconWidth and width - paddingRight, e.g. width 400,
     * padding 16, icon 24 gives (360, 384). Other touches go to the outside listener, or return
     * false without one.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val activity = findActivity(v.context)
        val icon = compoundDrawables[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            if (x > width - paddingRight - icon.intrinsicWidth
                && x < width - paddingRight
            ) {
                if (icon == clearIcon) {
                    setText("")
                    if (clearListener != null) {
                        clearListener!!.onClear()
                    }

                    return true
                } else if(isUseInfoIcon && icon == infoIcon && activity != null) {
                    val builder = AlertDialog.Builder(v.context)
                    builder.setCancelable(false)
                    builder.setMessage(Html.fromHtml(activity.getString(StringResources.tc_info_icon_warning))).setCancelable(false).setPositiveButton(
                        activity.getString(StringResources.ok)
                    ) { di: DialogInterface, which: Int ->
                        onInfoDialogOk(activity, di, which)
                    }
                    val alert = builder.create()
                    if (!activity.isFinishing) {
                        alert.show()
                    }
                    // The touch is consumed even when the activity is finishing and the dialog is
                    // not shown.
                    return true
                }
            }
        }
        return touchListener?.onTouch(v, event) ?: false
    }

    protected fun setClearIconVisible(visible: Boolean) {
        val cd = compoundDrawables
        val icon = if (visible) {
            clearIcon
        } else {
            null
        }
        setCompoundDrawables(cd[0], cd[1], icon, cd[drawableIndex])
    }

    /**
     * Hiding the info icon does not empty the slot: clearIcon goes back in, so
     * setClearIconVisible(false) is needed afterwards for no icon.
     */
    protected fun setInfoIconVisible(visible: Boolean) {
        val cd = compoundDrawables
        val icon = if (visible) {
            infoIcon
        } else {
            null
        }
        val clearIcon = if (visible) {
            null
        } else {
            this.clearIcon
        }
        setCompoundDrawables(cd[0], cd[1], if (visible) icon else clearIcon, cd[drawableIndex])
    }

    fun setListener(clearableEditTextListener: OnClearListener?) {
        clearListener = clearableEditTextListener
    }

    /**
     * Stored rather than registered; onFocusChange forwards to it after its own icon updates, and
     * the touch listener below sees only touches onTouch did not consume.
     */
    public override fun setOnFocusChangeListener(f: View.OnFocusChangeListener?) {
        focusListener = f
    }

    public override fun setOnTouchListener(l: View.OnTouchListener?) {
        touchListener = l
    }

    interface OnClearListener {
        fun onClear()
    }
}
