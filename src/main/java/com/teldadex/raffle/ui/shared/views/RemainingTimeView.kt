/*
 * Shows a title and a time label stacked vertically, giving either the time left until an end date
 * or the draw date. bindStatus picks the texts, background and text color from drawStatus and
 * isPlayOut. For an ACTIVE draw with isPlayOut false, it formats the remaining time with
 * formatRemainingTime, which puts the end time into a UTC calendar and compares it with the given
 * now value. The three backgrounds come from styled attributes read once in init. The layout is
 * inflated before the text views are looked up, and setTextColor needs both of them.
 */
package com.teldadex.raffle.ui.shared.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.teldadex.raffle.api.models.DrawStatus
import app.util2.DateFormats
import resources.DrawableLoader
import java.util.Calendar
import app.locale.TurkishLocale
import app.bridator.navigation.ColorRes
import res.DimenRes
import app.bridator.navigation.IdRes
import app.bridator.navigation.LayoutIds
import app.bridator.navigation.StringResources
import res.StyleRes
import res.StyleableRes
import app.defaults.CalendarComparator
import app.defaults.DimensionUtils

class RemainingTimeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var title: TextView
    private lateinit var timeText: TextView

    private var dayBackground: Drawable? = null
    private var hourBackground: Drawable? = null
    private var otherBackground: Drawable? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(LayoutIds.view_remaining_time, this, true)
        val typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.RemainingTimeView,
                                                             defStyleAttr,
                                                             StyleRes.RemainingTimeView
        )
        // These lookups depend on the inflate call above and must also come before the
        // setTextColor call at the end of init.
        title = findViewById<TextView>(IdRes.title)!!
        timeText = findViewById<TextView>(IdRes.tv_remaining_time)!!
        minimumWidth = context.resources.getDimensionPixelOffset(DimenRes.ms2_width)
        minimumHeight = DimensionUtils.dpToPx(28)
        // Each background attribute falls back to resource id 0 when neither the style nor the
        // view's attributes set it.
        dayBackground = DrawableLoader.load(
            context,
            typedArray.getResourceId(StyleableRes.RemainingTimeView_day_bg, 0)
        )
        hourBackground = DrawableLoader.load(
            context,
            typedArray.getResourceId(StyleableRes.RemainingTimeView_hour_bg, 0)
        )
        otherBackground = DrawableLoader.load(
            context,
            typedArray.getResourceId(StyleableRes.RemainingTimeView_bg_other, 0)
        )
        setTextColor(ContextCompat.getColor(context, ColorRes.white))
        // Recycled only after all three drawables have been read.
        typedArray.recycle()
    }

    fun createCalendar(millisec: Long): Calendar {
        val eventDate = Calendar.getInstance(DateFormats.utcTimeZone, TurkishLocale.locale)
        eventDate.timeInMillis = millisec
        return eventDate
    }

    /**
     * Chooses the unit by distance: a different day gives days, the same day with an hour or more
     * gives hours, and otherwise gives minutes. The minute count never drops below 1, so a count
     * of 0 is shown as 1, and a count of 60 or more yields the fixed one-hour text.
     */
    fun formatRemainingTime(untilTime: Long, sourceNow: Long): String {
        val calendar = createCalendar(untilTime)

        return if (CalendarComparator.isSameDay(calendar, sourceNow)) {
            if (CalendarComparator.hoursBetween(calendar, sourceNow) < 1) {
                var minutes = CalendarComparator.minutesBetween(calendar, sourceNow)
                if (minutes < 1) minutes = 1

                if (minutes < 60) "$minutes Dakika" else "1 Saat"
            } else "${CalendarComparator.hoursBetween(calendar,
                                                      sourceNow)} Saat"
        } else "${CalendarComparator.daysBetween(calendar, sourceNow, DateFormats.utcTimeZone,
                                                 TurkishLocale.locale)} G\u00fcn"

    }

    /**
     * Runs the same day comparison as formatRemainingTime and decides which background an active
     * countdown gets.
     */
    fun isSameDay(untilTime: Long, sourceNow: Long): Boolean {
        return CalendarComparator.isSameDay(createCalendar(untilTime), sourceNow)
    }

    /**
     * Makes the view visible on every bind. Only isPlayOut equal to false takes the countdown
     * branch; both true and null take the second branch.
     */
    fun bindStatus(
            drawDateByUnix: Long, endDateByUnix: Long, drawStatus: DrawStatus?,
            isPlayOut: Boolean?, nowDate: Long
    ) {
        visibility = View.VISIBLE
        if (isPlayOut == false) {
            if (drawStatus == DrawStatus.ACTIVE) {
                title.text = context.getString(StringResources.kalan_sure)
                timeText.text = formatRemainingTime(endDateByUnix, nowDate)
                // Same day uses hourBackground; a later day uses dayBackground.
                background = if (isSameDay(endDateByUnix, nowDate))
                    hourBackground
                else dayBackground
                setTextColor(ContextCompat.getColor(context, ColorRes.white))
            } else {
                title.text = context.getString(StringResources.piyango_cekilis_tarihi)
                timeText.text = DateFormats.formatWeekdayTime(drawDateByUnix)
                // The draw-date display has no background and uses dark text.
                background = null

                setTextColor(ContextCompat.getColor(context, ColorRes.mine_shaft))
            }
        } else {
            // In this branch the time text is fixed for both statuses; only the title, background
            // and color depend on drawStatus.
            timeText.text = context.getString(StringResources.tukenince)
            if (drawStatus == DrawStatus.ACTIVE) {
                title.text = context.getString(StringResources.kalan_sure)
                background = otherBackground
                setTextColor(ContextCompat.getColor(context, ColorRes.teal_blue))
            } else {
                title.text = context.getString(StringResources.piyango_cekilis_tarihi)
                background = null
                setTextColor(ContextCompat.getColor(context, ColorRes.mine_shaft))
            }
        }
    }

    /**
     * Colors both labels together, so the two never show different colors.
     */
    fun setTextColor(@ColorInt color: Int) {
        title.setTextColor(color)
        timeText.setTextColor(color)
    }
}
