/*
 * Pages through image URLs with an internal ViewPager and a circle page indicator, and can clip
 * its content to rounded corners. setImages replaces the adapter's list, hides the indicator when
 * there is at most one page, and returns to the first page. On attach the view either reuses an
 * indicator found by id in its parent or adds its own at its bottom edge, and it styles the
 * indicator in both cases. Every page's image view sends clicks to this view, which forwards them
 * to the listener passed to setOnClickListener. The rounded clip path is built in onSizeChanged
 * and applied in dispatchDraw, so cornerRadius needs to be set before the view is sized.
 */
package com.teldadex.raffle.ui.shared.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.teldadex.common.ui.view.CirclePageIndicator
import app.ext.loadImage
import app.ui.helper.Instrumentation
import app.bridator.navigation.ColorRes
import app.bridator.navigation.DrawableRes
import res.StyleableRes
import app.defaults.DisplayUnits

class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    private val viewPager: ViewPager = ViewPager(context)
    private var indicator: CirclePageIndicator? = null
    private val adapter: CarouselAdapter = CarouselAdapter()
    /**
     * Read from the indicatorId attribute; 0 means no external indicator, and one is then created
     * on attach.
     */
    private var indicatorId = 0
    private var clickListener: OnClickListener? = null
    /**
     * Mixed into each page tag, so the same URLs under a different id count as changed pages in
     * getItemPosition.
     */
    private var uniqueId = 0
    /**
     * Only a positive value clips, and a new value takes effect only at the next onSizeChanged.
     */
    var cornerRadius: Float = 0f

    init {
        clipChildren = false
        clipToPadding = false
        viewPager.adapter = adapter
        context.obtainStyledAttributes(attrs, StyleableRes.CarouselView).apply {
            indicatorId = getResourceId(StyleableRes.CarouselView_indicatorId, 0)
            recycle()
        }
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImages(newImages: List<String>?, uniqueId: Int = 0) {
        this.uniqueId = uniqueId
        // A null or empty list becomes a single empty entry, which displays the placeholder
        // drawable.
        adapter.setItems(newImages?.toMutableList())
        updateIndicatorVisibility()
        viewPager.setCurrentItem(0)
    }

    private fun updateIndicatorVisibility() {
        indicator?.apply {
            // Example: setImages(null) leaves one empty entry, count is 1, and the indicator is
            // hidden.
            visibility = if (adapter.count <= 1) View.GONE else View.VISIBLE
        }
    }

    inner class CarouselAdapter : PagerAdapter() {
        /**
         * Holders keyed by page position; an entry is cleared when its page is destroyed and
         * rebuilt by the next instantiateItem.
         */
        private val holders = HashMap<Int, CarouselViewHolder?>()
        private val images = ArrayList<String>()
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, object1: Any) = view === object1

        /**
         * Plain string concatenation: url "a.png", position 2 and uniqueId 7 give "a.png27".
         */
        private fun createTag(url: String?, position: Int): Any {
            return url + position + uniqueId
        }

        /**
         * Called while notifyDataSetChanged runs: a page keeps its place only if its tag matches
         * an index in the current list, and POSITION_NONE makes the pager destroy it and build it
         * again.
         */
        override fun getItemPosition(item: Any): Int {
            val tag = (item as View).tag
            images.indices.forEach { index ->
                if (createTag(images[index], index) == tag) {
                    return index
                }
            }
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Reuses the holder for this position when one exists, otherwise wraps a new image
            // view.
            if (holders[position] == null) holders[position] =
                CarouselViewHolder(AppCompatImageView(container.context))
            holders[position]?.bind(images[position], position)
            container.addView(holders[position]?.imageView)
            // The image view itself is the page key, which matches the identity check in
            // isViewFromObject.
            return holders[position]!!.imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
            if (holders[position] != null) holders[position] = null
        }

        fun setItems(images: List<String>?) {
            this.images.clear()
            if (!images.isNullOrEmpty()) this.images.addAll(images) else this.images.add("")
            // Notifying first lets getItemPosition compare the old page tags against the new list;
            // the loop then rebinds holders still kept at each index.
            notifyDataSetChanged()
            this.images.indices.forEach {
                holders[it]?.bind(this.images[it], it)
            }
        }

        inner class CarouselViewHolder(val imageView: AppCompatImageView) {
            fun bind(url: String?, position: Int) {
                with(imageView) {
                    adjustViewBounds = true
                    Instrumentation.trackViewClick(
                        this,
                        this@CarouselView,
                        "com.teldadex.raffle.ui.shared.views.CarouselView\$CarouselAdapter\$CarouselViewHolder:172",
                        null
                    )
                    // A null or empty URL sets the empty drawable directly instead of loading an
                    // image.
                    if (url.isNullOrEmpty()) {
                        setImageResource(DrawableRes.lottery_empty)
                    } else {
                        loadImage(
                            url,
                            placeholder = DrawableRes.lottery_empty
                        )
                    }
                    // The tag is set last, so it always matches the URL and position just bound.
                    this.tag = createTag(url, position)
                }
            }
        }
    }

    /**
     * Stays null until onSizeChanged runs while cornerRadius is positive.
     */
    private var cornerPath: Path? = null

    override fun dispatchDraw(canvas: Canvas) {
        // A path built earlier remains even after cornerRadius is reset to 0, and the radius check
        // then skips the clip.
        if (cornerRadius > 0 && cornerPath != null) {
            canvas.clipPath(cornerPath!!)
        }
        super.dispatchDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val defaultPadding = DisplayUnits.dpToPx(2f)
        val indicatorPadding = DisplayUnits.dpToPx(5f)
        val stateColor = ContextCompat.getColor(context, ColorRes.msu_green)
        // The lookup searches the parent, not this view, and the cast requires that parent to be a
        // ViewGroup.
        val find = if (indicatorId != 0) (parent as ViewGroup).findViewById<CirclePageIndicator>(
            indicatorId
        ) else null
        // Prefers the found indicator, then the one this view added on an earlier attach, and
        // creates a new one last, so reattaching does not stack indicators.
        indicator = find ?: indicator?.takeIf { it.parent === this } ?: CirclePageIndicator(context)
        indicator?.apply {

            setViewPager(viewPager)
            setRadius(DisplayUnits.dpToPx(3f).toFloat())
            setStrokeWidth(DisplayUnits.dpToPx(1f).toFloat())
            setStrokeColor(stateColor)
            setFillColor(stateColor)
            setPageColor(ContextCompat.getColor(context, ColorRes.white))
            setExtraSpacing(defaultPadding)

            // Only an indicator owned by this view gets bottom gravity, 2dp top padding and 4dp
            // bottom padding; an external one keeps its own layout and gets 5dp top and bottom.
            if (find == null) {
                setPadding(0, defaultPadding, 0, defaultPadding * 2)
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.gravity = Gravity.BOTTOM

                // Inside apply, parent is the indicator's parent, so a reused child indicator is
                // not added again.
                if (parent == null) addView(this, layoutParams)
            } else {
                setPadding(0, indicatorPadding, 0, indicatorPadding)
            }
        }
        // Runs again because the indicator may be new, and a single-image carousel must still hide
        // it.
        updateIndicatorVisibility()
    }

    /**
     * Stores the listener without calling super, so the frame has no click handler of its own and
     * only page clicks reach the listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun onClick(v: View?) {
        clickListener?.onClick(v)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (cornerRadius > 0) {
            // Rebuilt on each size change to follow the new bounds: width 300, height 150 and
            // radius 16 give a 300 by 150 rectangle with 16 px corners.
            cornerPath = Path().apply {
                addRoundRect(
                    RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    cornerRadius,
                    cornerRadius,
                    Path.Direction.CW
                )
            }
        }
    }
}
