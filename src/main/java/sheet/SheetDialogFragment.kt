/*
 * Base bottom sheet whose subclasses supply a list, a touch handle view and a peek-height ratio;
 * it caps the list's height, sets the peek height and switches sheet dragging on and off.
 * onCreateDialog registers onSheetShow, which captures the BottomSheetBehavior once the dialog is
 * shown; until then the scroll and touch handlers do nothing. onViewCreated builds the loading
 * dialog and installs the pre-draw height limit, the scroll listener and the touch listener, so
 * the three abstract getters must already return views by then. Dragging turns off once the sheet
 * is expanded and the list scrolls, and turns back on when the first item is fully visible or the
 * touch view is pressed.
 */
package sheet

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.getAvailableHeight
import app.res.ids.LayoutIds
import app.res.ids.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SheetDialogFragment : BottomSheetDialogFragment() {

    private var dialogBuilder: AlertDialog.Builder? = null
    private lateinit var loadingDialog: Dialog
    /**
     * Null until onSheetShow runs; every handler that changes dragging goes through ?.let, so
     * events before the sheet shows have no effect.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Any pending callbacks and messages on it are dropped in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 드래그 설정 (API 21 이하에서는 항상 드래그 불가)
    private fun BottomSheetBehavior<*>.updateDraggable(draggable: Boolean) {
        isDraggable = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) false else draggable
    }

    // 리사이클러뷰 높이를 화면 가용 높이 안으로 제한
    private fun setupLayoutListener() = with(getRecyclerView()) {
        // Runs before the next draw, when both views have measured heights. Example: list 1500 px,
        // touch view 100 px, available height 1400 px gives a total of 1600 px, which exceeds
        // 1400, so the list is set to 1300 px; with 2000 px available the list wraps its content
        // instead.
        doOnPreDraw {
            val recyclerViewHeight = getRecyclerView().height
            val touchViewHeight = getTouchView().height
            val totalHeight = recyclerViewHeight + touchViewHeight

            val newHeight = if (totalHeight > requireActivity().getAvailableHeight()) {
                val touchViewHeightHeight = getTouchView().height
                val availableHeight = requireActivity().getAvailableHeight()
                val recyclerViewHeight = availableHeight - touchViewHeightHeight
                recyclerViewHeight
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Assigning layoutParams back through the setter, rather than only changing height,
            // makes the view request a new layout.
            getRecyclerView().layoutParams = getRecyclerView().layoutParams.apply { height = newHeight }
        }
    }

    private fun setupTouchListener() {
        getTouchView().setOnTouchListener { view, event -> onSheetTouch(view, event) }
    }

    private fun setupRecyclerScrollListener() {
        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // When the sheet is expanded, dragging turns off so the gesture scrolls the list
                // instead of moving the sheet; the check below can turn it back on in the same
                // call.
                bottomSheetBehavior?.let { behavior ->
                    when (behavior.state) {
                        // 드래그 중단
                        BottomSheetBehavior.STATE_EXPANDED -> behavior.updateDraggable(false)
                    }

                    // A result of 0 means the first item is fully visible, so the list is at its
                    // top; -1, meaning no item is fully visible, leaves dragging unchanged.
                    when (getSpanCount(recyclerView.layoutManager)) {
                        // 첫 항목이 완전히 보이면 드래그 허용
                        0 -> behavior.updateDraggable(true)
                    }
                }
            }
        })

        setupTouchListener()
    }

    /**
     * Returns the position of the first completely visible item for grid and linear managers, -1
     * if none is, and 0 for any other or null manager, so such lists always re-enable dragging.
     */
    private fun getSpanCount(
        layoutManager: RecyclerView.LayoutManager?
    ) = when (layoutManager) {
        is GridLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
        is LinearLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
        else -> 0
    }

    private fun setupSheet() {
        setupLayoutListener()
        setupRecyclerScrollListener()
    }

    private fun setupLoadingDialog() {
        loadingDialog = Dialog(requireContext(), StyleRes.DialogTheme).apply {
            setContentView(LayoutIds.layout_loading_lottie)
        }
        loadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBuilder = AlertDialog.Builder(requireContext())
    }

    abstract fun getTouchView(): View

    abstract fun getPeekHeightRatio(): Float

    abstract fun getRecyclerView(): RecyclerView

    /**
     * Always returns true, so the touch view consumes every event. A press enables dragging so the
     * handle can move the sheet; a release keeps dragging only if the sheet is not expanded and
     * then calls performClick.
     */
    private fun onSheetTouch(view: View?, event: MotionEvent?) = true.also { _ ->
        bottomSheetBehavior?.let { behavior ->
            when {
                event?.action == MotionEvent.ACTION_DOWN -> behavior.updateDraggable(true)

                event?.action == MotionEvent.ACTION_UP -> {
                    val isSheetExpanded =
                        bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
                    behavior.updateDraggable(isSheetExpanded.not())
                    view?.performClick()
                }
            }
        }
    }

    /**
     * Peek height is the ratio times the available height, for example 0.5 × 1600 = 800 px. If the
     * design_bottom_sheet frame is not found, bottomSheetBehavior stays null.
     */
    private fun onSheetShow(di: DialogInterface) {
        (di as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { view ->
                BottomSheetBehavior.from(view).also {
                    bottomSheetBehavior = it
                    it.peekHeight =
                        (getPeekHeightRatio() * requireActivity().getAvailableHeight()).toInt()
                    it.updateDraggable(true)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        // 종료 애니메이션만 적용
        dialog?.window?.setWindowAnimations(StyleRes.BottomSheetDialogOnlyExitAnimation)

        // The animation is set before super.onStart, which shows the dialog, so this exit-only
        // style replaces the one set in onCreateDialog.
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog needs a context, which the fragment has by this point; setupSheet
        // calls the subclass view getters immediately.
        setupLoadingDialog()
        setupSheet()
    }

    /**
     * The cast assumes the superclass returns a BottomSheetDialog; the show listener is registered
     * here so that it is in place before the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState)
        .apply { (this as BottomSheetDialog).setOnShowListener(::onSheetShow) }
        .also {
            it.window?.setWindowAnimations(StyleRes.BottomSheetDialogAnimation)
        }
}
