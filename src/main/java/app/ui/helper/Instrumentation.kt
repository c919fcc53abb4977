/*
 * Wraps view listeners so that each user interaction becomes a text line that is reported to New
 * Relic as an interaction started and ended at once, and logged through Timber. The static methods
 * on Instrumentation only forward to Tracker. Tracker installs wrapper listeners on the given
 * view. Each wrapper builds a bracketed description from the source's last dot-separated part, the
 * view class, its id entry name and its visible text, and also calls the original listener. The
 * shared enabled flag gates reporting. Passing a null listener clears the view's listener instead
 * of wrapping it.
 */
package app.ui.helper

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import app.ext.disableViewMultiClick
import androidx.fragment.app.FragmentManager
import page.BetPage
import com.google.android.material.tabs.TabLayout
import com.newrelic.agent.android.NewRelic
import favorites.EventFavoriteHelper
import dagger.hilt.android.internal.managers.ViewComponentManager
import timber.log.Timber

object Instrumentation {
    private val tracker: Tracker = Tracker

    private val logger = Timber.tag("Instrumentation")

    /**
     * Every wrapper checks this before building a description, and sendInteraction checks it
     * again; when it is false, the wrappers still call the original listeners or action.
     */
    private var enabled = true

    @JvmStatic
    fun trackView(source: String, view: View) {
        // Child-text traversal is allowed here, so a ViewGroup without a content description is
        // described by the texts of its descendant TextViews.
        tracker.trackViewEvent(source, view)
    }

    @JvmStatic
    fun trackItemSelected(
        view: AdapterView<*>,
        listener: AdapterView.OnItemSelectedListener?,
        source: String
    ) {
        tracker.trackAdapterSelection(view, listener, source)
    }

    @JvmStatic
    fun trackCheckedChange(
        view: CompoundButton,
        listener: CompoundButton.OnCheckedChangeListener?,
        source: String
    ) {
        tracker.trackCompoundCheck(view, listener, source)
    }

    @JvmStatic
    fun trackRadioChange(
        view: RadioGroup,
        listener: RadioGroup.OnCheckedChangeListener?,
        source: String
    ) {
        tracker.trackRadioCheck(view, listener, source)
    }

    @JvmStatic
    fun trackViewClick(view: View, listener: View.OnClickListener?, source: String, autoTrackClickListener: IntArray?) {
        tracker.trackClickable(view, listener, source, autoTrackClickListener)
    }

    @JvmStatic
    fun trackSafeClick(
        view: View,
        intervalMillis: Long,
        action: (view: View) -> Unit,
        rippleColor: Int,
        tag: Any?,
        source: String,
        autoTrackClickListener: IntArray?
    ) {
        tracker.trackDebouncedClick(view, intervalMillis, action, rippleColor, tag, source, autoTrackClickListener)
    }

    @JvmStatic
    fun trackTabSelected(tab: TabLayout.Tab?, textView: TextView?, iconView: ImageView?) {
        tracker.trackTab(tab, textView, iconView)
    }

    object Tracker {
        /**
         * The wrapped listener is called first and reporting follows, so the app's own handling
         * runs before any description is built, whatever the value of enabled.
         */
        class TrackingItemSelectedListener(private val listener : AdapterView.OnItemSelectedListener, private val adapterView: AdapterView<*>, private val source: String): AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener.onItemSelected(parent, view, position, id)

                if(enabled.not()) return

                view?.run {
                    // Unlike trackViewDetails, blank TextViews are not filtered out here, so an
                    // empty label yields an empty segment between the " - " separators.
                    val viewText = when(view) {
                        is ViewGroup -> view.findChildrenOfType(TextView::class.java).joinToString(" - ") { it.text }
                        is TextView -> view.text.toString()
                        else -> "none"
                    }
                    val adapterId = "adapterId: ${adapterView.resourceName ?: "none"}"
                    // A view without an id has a null resourceName, so this reads "viewId: null".
                    val viewId = "viewId: ${view.resourceName}"

                    sendInteraction("[Source: ${source.simpleSource()}] [${adapterView.javaClass.simpleName}] [$adapterId] [$viewId] [text: $viewText]")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Nothing-selected events are passed through and never reported.
                listener.onNothingSelected(parent)
            }
        }

        // resource entry name of the view's id, or null if it has no id
        private val View.resourceName: String?
            get() = if (id != -1) resources.getResourceEntryName(id) else null

        // last dot-separated part of the source
        private fun String.simpleSource(): String = substringAfterLast(".")

        private fun sendInteraction(kind: String) {
            if (enabled) {
                // The interaction is ended right after it is started, so each call records a
                // single event named by the description.
                NewRelic.endInteraction(NewRelic.startInteraction(kind))
            }

            // This log line is written even when enabled is false, for example from
            // trackViewEvent, which does not check the flag itself.
            logger.i(kind)
        }

        fun trackViewEvent(source: String, v: View) {
            trackViewDetails(source = source, v = v, allowTraverseViewsForText = true)
        }

        fun trackViewDetails(source: String, v: View, allowTraverseViewsForText: Boolean) {
            try {
                val id = v.resourceName

                // Branch order matters. ToggleButton is tested before TextView because it is
                // itself a TextView, so toggles report "checked true/false". When traversal is
                // off, a plain TextView falls past the TextView branch, a Button is still caught
                // by the Button branch, and anything else uses its content description or "none".
                val text = when {
                    v is ToggleButton -> "checked ${v.isChecked}"
                    v is TextView && allowTraverseViewsForText -> v.text
                    v is Button -> v.text
                    v.contentDescription.isNullOrEmpty().not() -> v.contentDescription
                    // traverse all into child views
                    v is ViewGroup && allowTraverseViewsForText -> v.findChildrenOfType(TextView::class.java).filter {
                        it.text.isNullOrBlank().not()
                    }.joinToString(" - ") { it.text }
                    else -> "none"
                }
                // For example, source "app.feature.HomeFragment" and an ImageButton with id entry
                // close and content description "Close" give "[Source: HomeFragment] [Type:
                // ImageButton] [id: close] [Text: Close]".
                sendInteraction("[Source: ${source.simpleSource()}] [Type: ${v.javaClass.simpleName}] [id: $id] [Text: $text]")
            } catch (t: Throwable) {
                // Any failure, such as an id whose entry name cannot be resolved, is logged and
                // swallowed, so the click handling that follows this call still runs.
                logger.e(t, t.localizedMessage)
            }
        }

        fun trackAdapterSelection(
            view: AdapterView<*>,
            listener: AdapterView.OnItemSelectedListener?,
            source: String
        ) {
            // A non-null listener is replaced by a TrackingItemSelectedListener that wraps it; a
            // null listener clears the view's listener.
            listener?.apply {
                view.onItemSelectedListener = TrackingItemSelectedListener(listener, view, source)
            } ?: run {
                view.onItemSelectedListener = listener
            }
        }

        fun trackCompoundCheck(
            view: CompoundButton,
            listener: CompoundButton.OnCheckedChangeListener?,
            source: String
        ) {
            listener?.apply {
                // Reporting runs before the original listener, and its errors are caught, so the
                // listener is called on every change.
                view.setOnCheckedChangeListener { v, checked ->
                    if (enabled) {
                        try {
                            val buttonName = v.text
                            // This is the changed button's own id entry name, read through
                            // resourceName.
                            val radioGroupId = v.resourceName
                            sendInteraction("[Source: ${source.simpleSource()}] [Type: ${view.javaClass.simpleName}] [RadioGroupId $radioGroupId] [ButtonName $buttonName] [Checked: $checked]")
                        } catch (t: Throwable) {
                            logger.e(t, t.localizedMessage)
                        }

                    }

                    listener.onCheckedChanged(v, checked)
                }
            } ?: run {
                view.setOnCheckedChangeListener(null)
            }
        }

        fun trackRadioCheck(
            view: RadioGroup,
            listener: RadioGroup.OnCheckedChangeListener?,
            source: String
        ) {
            listener?.apply {
                view.setOnCheckedChangeListener { group, checkedId ->
                    if (enabled) {
                        try {
                            val radioGroupId = group.resourceName
                            // If checkedId matches no child, as when the group is cleared and
                            // passes -1, the non-null assertion throws. The catch below logs it,
                            // and the original listener still runs.
                            val authorizedIntegratorRadioButton = group.findViewById<CompoundButton>(checkedId)!!
                            val buttonName = authorizedIntegratorRadioButton.text
                            val checked = authorizedIntegratorRadioButton.isChecked
                            sendInteraction("[Source: ${source.simpleSource()}] [Type: ${view.javaClass.simpleName}] [RadioGroupId $radioGroupId] [ButtonName $buttonName] [Checked: $checked]")
                        } catch (t: Throwable) {
                            logger.e(t, t.localizedMessage)
                        }

                    }
                    listener.onCheckedChanged(group, checkedId)
                }
            } ?: run {
                view.setOnCheckedChangeListener(null)
            }
        }

        /**
         * Tracks when a clickable [android.view.View] is clicked.
         * @param view [android.view.View] to track click on
         * @param listener click listener that is invoked after tracking
         */
        fun trackClickable(view: View, listener: View.OnClickListener?, source: String, autoTrackClickListener: IntArray?) {
            listener?.apply {
                // Traverse child views for text only if ids are given and this view's id is not among them
                val allowTraverseViewsForText = autoTrackClickListener != null && autoTrackClickListener.isNotEmpty() &&
                    !autoTrackClickListener.contains(view.id)
                // The wrapper uses allowTraverseViewsForText as it was fixed when the listener was
                // installed. For example, ids [a, b] with view id c give true. A null or empty
                // array, or a view whose id is listed, gives false, so such views are described
                // only by their own text, content description or "none".
                view.setOnClickListener { v ->

                    // pass the click on to the nearest bet page, if there is one
                    if (view.context is ViewComponentManager.FragmentContextWrapper) {

                        // findFragment throws when the view is not hosted in a fragment;
                        // runCatching turns that into null, which skips the favorite handling.
                        val c = runCatching { FragmentManager.findFragment<Fragment>(view) }.getOrNull()

                        if (c != null) {
                            // The found fragment counts when it is itself a BetPage; the loop
                            // below looks only at its ancestors, starting from parentFragment.
                            val activity = c as? BetPage

                            val fragment: BetPage? = if (c is Fragment) {
                                // walk up the parent fragments until a BetPage is found
                                var w: Fragment? = c.parentFragment
                                var selectedHeader: BetPage? = null

                                while (w != null) {
                                    if (w is BetPage) {
                                        selectedHeader = w
                                        break
                                    }
                                    w = w.parentFragment
                                }

                                selectedHeader
                            } else null
                            // Both the fragment and the nearest BetPage ancestor are passed on,
                            // along with the clicked view's tag; nothing is called when neither
                            // exists.
                            if (activity != null || fragment != null) EventFavoriteHelper.handleClick(activity, fragment, v.tag)
                        }
                    }

                    // For each click the order is favorite handling, then reporting, then the
                    // original listener.
                    if (enabled) {
                        trackViewDetails(source = source, v = v, allowTraverseViewsForText = allowTraverseViewsForText)
                    }
                    listener.onClick(v)
                }
            } ?: run {
                view.setOnClickListener(null)
            }
        }

        /**
         * Debounced click that also sends a New Relic event
         * @param view instrumented [android.view.View] to track click on
         */
        fun trackDebouncedClick(view: View, intervalMillis: Long, action: (view: View) -> Unit, rippleColor: Int, tag: Any?, source: String, autoTrackClickListener: IntArray?) {
            // Traverse child views for text only if ids are given and this view's id is not among them
            val allowTraverseViewsForText = autoTrackClickListener != null && autoTrackClickListener.isNotEmpty() &&
                !autoTrackClickListener.contains(view.id)

            // Debouncing is left to disableViewMultiClick; each click that gets through is
            // reported before action runs.
            view.disableViewMultiClick { v ->
                if (enabled) {
                    trackViewDetails(source = source, v = v, allowTraverseViewsForText = allowTraverseViewsForText)
                }
                action(v)
            }
        }

        fun trackTab(tab: TabLayout.Tab?, textView: TextView?, iconView: ImageView?) {
            try {
                // Returns before reading any tab detail when reporting is off, so in that case
                // nothing is logged either.
                if (enabled.not()) return
                val tabLayout = tab?.parent
                // all details are resolved through the tab layout's context; without it empty values are sent
                val context = tabLayout?.context

                // Each part falls back to an empty string when the context or its view is missing.
                // A textView without an id gives just "Value: <text>", and one with an id gives
                // "TextId: <name> Value: <text>".
                val valueText = if (context != null && textView != null) {
                    val textId = if (textView.id != -1) {
                        "TextId: ${context.resources.getResourceEntryName(textView.id)} "
                    } else ""

                    "$textId${"Value: ${textView.text}"}"
                } else ""

                val iconText = if (context != null && iconView != null && iconView.id != -1) {
                    "IconResName: ${context.resources.getResourceEntryName(iconView.id)}"
                } else ""

                var customTabText: String? = null
                val tabText = if (context != null && tab != null) {
                    val text = "TabText: ${tab.text} "

                    if (tab.id != -1) {
                        "${text}TabId: ${context.resources.getResourceEntryName(tab.id)}"
                    } else {
                        text
                    }
                } else ""

                // A missing context or id leaves this null, which prints as "TabLayoutId: null".
                val tabLayoutId = if (context != null && tabLayout != null && tabLayout.id != -1) {
                    tabLayout.resources.getResourceEntryName(tabLayout.id)
                } else {
                    null
                }

                // customTabText stays null unless the custom view is a ViewGroup, whose non-blank
                // descendant texts are joined by " - ", or a TextView.
                if (context != null && tab?.customView != null) {
                    when (tab.customView) {
                        is ViewGroup -> {
                            customTabText = (tab.customView as ViewGroup).findChildrenOfType(TextView::class.java).filter {
                                it.text.isNullOrBlank().not()
                            }.joinToString(" - ") { it.text }
                        }
                        is TextView -> {
                            customTabText = (tab.customView as TextView).text.toString()
                        }
                    }
                }

                sendInteraction("[TabLayoutId: $tabLayoutId] [$tabText] [$iconText] [$valueText] [$customTabText]")
            } catch(e: Error) {
                Timber.e(e)
            }
        }
    }

}
