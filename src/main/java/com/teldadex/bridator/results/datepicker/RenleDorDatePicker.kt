/*
 * Renders a day selector made of a previous-day button, the selected day and a next-day button,
 * limited to the range from raceResultStartDate up to the day of the application's last server
 * sync. State lives in three dot-format strings (selectionDate, previousDate and nextDate), which
 * are compared by plain string equality against those two bounds. Alongside them, cal seeds the
 * picker dialog and calendar is a scratch Calendar that every helper overwrites. Callers run
 * loadRaceResultStartDate and then showDate, which wires the buttons through setupDateButtons, and
 * register a listener. Every later move by button or dialog relabels the three views and reports
 * the new day to the listener as an ISO date string.
 */
package com.teldadex.bridator.results.datepicker

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import td.IHRDateSelectionViewListener as DialogTags
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.base.TeldadexApplication
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.ui.binding.DateSelectionViewBinding
import app.util2.DateFormats
import app.defaults.nullIfNotSet
import app.ext.setOnSafeClickListener
import app.locale.TurkishLocale
import java.util.Calendar
import java.util.Locale

class RenleDorDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child.
     */
    private var binding: DateSelectionViewBinding

    init {
        val inflater = LayoutInflater.from(getContext())
        binding = DateSelectionViewBinding.inflate(inflater, this, true)
    }

    /**
     * Holds the currently selected day; the picker dialog opens on its year, month and day.
     */
    private var cal = Calendar.getInstance()
    private var selectionDate: String? = null
    private var nextDate: String? = null
    private var previousDate: String? = null
    /**
     * dateFormat parses the dot-format strings kept in state, and requestedDate parses ISO dates
     * from callers and the app spec; each string must go through the parser for its own format.
     */
    private val dateFormat = DateFormats.dateDotsAlt
    private val requestedDate = DateFormats.isoDate
    /**
     * Shared scratch calendar. Each helper sets its time before use, so no helper can rely on a
     * value left behind by another.
     */
    private val calendar = Calendar.getInstance()
    var raceResultStartDate: String? = null
    private var clickListener: DialogTags? = null

    /**
     * Hiding also disables clicks, so a boundary button cannot fire while it is gone;
     * showDateButton restores all three properties.
     */
    private fun hideDateButton(btn: AppCompatTextView) = with(btn) {
        isClickable = false
        isEnabled = false
        visibility = View.GONE
    }

    private fun showDateButton(btn: AppCompatTextView) = with(btn) {
        isClickable = true
        isEnabled = true
        visibility = View.VISIBLE
    }

    /**
     * Converts a dot-format day into the ISO string that the listener receives and that cal is
     * reparsed from.
     */
    private fun formatSelectedDate(date: String?): String {
        calendar.time = dateFormat.parse(date)
        val time = calendar.timeInMillis
        return DateFormats.formatIsoDateOnly(time)
    }

    private fun onPreviousDateSelected(view: View) {
        // Stepping back to any day other than the start date goes through setData and re-enables
        // the next button. Landing exactly on raceResultStartDate selects that day and hides the
        // previous button, since no earlier day is allowed.
        if (previousDate != raceResultStartDate) {
            setData(previousDate)
            showDateButton(binding.nextDate)
        }
        else {
            binding.selectionDate.text = selectDate(previousDate)
            binding.nextDate.text = formatNextDate(selectionDate)
            binding.passDate.text = formatPreviousDate(raceResultStartDate)
            hideDateButton(binding.passDate)
        }
        // The same ISO string reseeds cal and goes to the listener, so the dialog and the listener
        // see the same day.
        val formatted = formatSelectedDate(selectionDate)
        cal.time = requestedDate.parse(formatted)
        clickListener?.onDateSelected(formatted)
    }

    private fun onNextDateSelected(view: View) {
        // Mirror of the previous step, bounded by the last-sync day: reaching that day hides the
        // next button.
        if (nextDate != getServerNowDate()) {
            setData(nextDate)
            showDateButton(binding.passDate)
            binding.passDate.visibility = View.VISIBLE
        }
        else {
            binding.selectionDate.text = selectDate(nextDate)
            binding.passDate.text = formatPreviousDate(selectionDate)
            binding.nextDate.text = formatNextDate(getServerNowDate())
            hideDateButton(binding.nextDate)
        }
        val formatted = formatSelectedDate(selectionDate)
        cal.time = requestedDate.parse(formatted)
        clickListener?.onDateSelected(formatted)
    }

    private fun onSelectionClick(fragmentManager: FragmentManager, view: View) {
        showDatePickerDialog(fragmentManager)
    }

    fun setupDateButtons(fragmentManager: FragmentManager) {
        // At the last-sync day only the previous button shows, at the start date only the next
        // one, and any day between shows both. The click listeners are registered here, so
        // navigation works only after this has run.
        if (selectionDate == getServerNowDate()) {
            binding.passDate.visibility = View.VISIBLE
            binding.nextDate.visibility = View.GONE
        }
        else if (selectionDate == raceResultStartDate) {
            binding.passDate.visibility = View.GONE
            binding.nextDate.visibility = View.VISIBLE
        }
        else  {
            binding.passDate.visibility = View.VISIBLE
            binding.nextDate.visibility = View.VISIBLE
        }
        binding.passDate.text = formatPreviousDate(selectionDate)
        binding.nextDate.text = formatNextDate(selectionDate)
        binding.passDate.setOnSafeClickListener(onSafeClick = ::onPreviousDateSelected)
        binding.nextDate.setOnSafeClickListener(onSafeClick = ::onNextDateSelected)
        binding.selectionDate.setOnSafeClickListener { view -> onSelectionClick(fragmentManager, view) }
    }

    private fun showDatePickerDialog(fragmentManager: FragmentManager) {
        // The picker is shown in the app's locale, applied globally before opening it
        val trLocale = TurkishLocale.locale
        Locale.setDefault(trLocale)
        val config = Configuration().also { it.locale = trLocale }
        context.resources.updateConfiguration(config, null)

        // The dialog is clamped to the same bounds the buttons use: the last-sync day as maximum
        // and raceResultStartDate as minimum.
        val max = Calendar.getInstance().also { it.time = dateFormat.parse(getServerNowDate())!! }
        val min = Calendar.getInstance().also { it.time = dateFormat.parse(raceResultStartDate) }
        val picker = DatePickerDialog.newInstance(
            { _, year, month, dayOfMonth ->
                styleSelection(R.color.white, false)

                // Calendar.getInstance keeps the current time of day, and only the date fields are
                // replaced. month goes straight into Calendar.MONTH, so it is treated as
                // zero-based.
                val updated = Calendar.getInstance().apply {
                    set(Calendar.DATE, dayOfMonth)
                    set(Calendar.MONTH, month)
                    set(Calendar.YEAR, year)
                }
                cal = updated
                selectionDate = DateFormats.formatDateDots(updated.timeInMillis)
                // Sets the boundary buttons the same way the step handlers do, based on whether
                // the picked day is a bound.
                when (selectionDate) {
                    raceResultStartDate -> {
                        hideDateButton(binding.passDate)
                        showDateButton(binding.nextDate)
                    }
                    getServerNowDate() -> {
                        hideDateButton(binding.nextDate)
                        showDateButton(binding.passDate)
                    }
                    else -> {
                        showDateButton(binding.nextDate)
                        showDateButton(binding.passDate)
                    }
                }
                // Relabels all three views and recomputes both neighbours before the listener is
                // told.
                setData(selectionDate)

                val formatted = formatSelectedDate(selectionDate)
                clickListener?.onDateSelected(formatted)
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DATE)
        )
        picker.setMinDate(min)
        picker.setMaxDate(max)
        // Dismissing without a pick also removes the highlight that styleSelection(sun_shine,
        // true) applies while the dialog is open.
        picker.setOnDismissListener {
            styleSelection(R.color.white, false)
        }
        styleSelection(R.color.sun_shine, true)
        picker.setCancelText(R.string.cancel)
        picker.setOkText(R.string.ok)
        picker.show(fragmentManager, "DatePickerDialog")
    }


    /**
     * Passing Typeface.BOLD or, when nullIfNotSet yields null, 0 (Typeface.NORMAL) lets the same
     * call both apply and remove the bold highlight.
     */
    private fun styleSelection(colorRes: Int, isAttached: Boolean) {
        val color = ContextCompat.getColor(context, colorRes)
        binding.selectionDate.setTextColor(color)
        binding.selectionDate.typeface = Typeface.defaultFromStyle(
            nullIfNotSet(
                isAttached,
                Typeface.BOLD
            ) ?: 0
        )
    }

    /**
     * Normalizes the given dot date, stores it as selectionDate and recomputes both neighbours
     * from it. The neighbour steps read selectionDate, so it must be set first.
     */
    private fun selectDate(date: String?): String? {
        calendar.time = dateFormat.parse(date)
        val time = calendar.timeInMillis
        selectionDate = DateFormats.formatDateDots(time)
        computeNextDate(selectionDate)
        computePreviousDate(selectionDate)
        return selectionDate
    }

    /**
     * Produces a day-month label only and changes no state. Calendar.add handles rollovers, so 31
     * December is labelled as 1 January.
     */
    private fun formatNextDate(date: String?): String {
        calendar.time = dateFormat.parse(date)
        val dateField = Calendar.DATE
        calendar.add(dateField, 1)
        val time = calendar.timeInMillis
        return DateFormats.formatDayMonth(time)
    }

    /**
     * The label-only counterpart for the day before; 1 March is labelled as 28 or 29 February
     * depending on the year.
     */
    private fun formatPreviousDate(date: String?): String {
        calendar.time = dateFormat.parse(date)
        val dateField = Calendar.DATE
        calendar.add(dateField, -1)
        val time = calendar.timeInMillis
        return DateFormats.formatDayMonth(time)
    }

    /**
     * Stores the full dot-format next day that the next-step handler compares against the upper
     * bound; the return value duplicates the stored string.
     */
    private fun computeNextDate(date: String?): String {
        calendar.time = dateFormat.parse(date)
        val dateField = Calendar.DATE
        calendar.add(dateField, 1)
        val time = calendar.timeInMillis
        nextDate = DateFormats.formatDateDots(time)
        return DateFormats.formatDateDots(time)
    }

    /**
     * Stores the full dot-format previous day that the previous-step handler compares against
     * raceResultStartDate.
     */
    private fun computePreviousDate(date: String?): String {
        calendar.time = dateFormat.parse(date)
        val dateField = Calendar.DATE
        calendar.add(dateField, -1)
        val time = calendar.timeInMillis
        previousDate = DateFormats.formatDateDots(time)
        return DateFormats.formatDateDots(time)
    }

    /**
     * The upper bound comes from the application's lastSyncTime, not the device clock. It is
     * recomputed on every call, so it follows each new sync.
     */
    private fun getServerNowDate(): String {
        val lastSyncTime = TeldadexApplication.getInstance().lastSyncTime
        return DateFormats.formatDateDots(lastSyncTime)
    }

    /**
     * Reads the ISO start date from the app spec and stores it in dot format. It must run before
     * any navigation or dialog, because both use it as the lower bound.
     */
    fun loadRaceResultStartDate(appSpecsUtil: AppSpecRepository): String {
        val startDate = appSpecsUtil.appSpecResponse.tjkRaceResultStartDate
        calendar.time = requestedDate.parse(startDate)
        val time = calendar.timeInMillis
        raceResultStartDate = DateFormats.formatDateDots(time)
        return DateFormats.formatDateDots(time)
    }

    /**
     * Entry point for an ISO day. It sets the selection, cal and both neighbours, then shows and
     * wires the buttons through setupDateButtons.
     */
    fun showDate(fullDay: String?, fragmentManager: FragmentManager){
        calendar.time = requestedDate.parse(fullDay)
        val time = calendar.timeInMillis
        selectionDate = DateFormats.formatDateDots(time)
        cal.time = dateFormat.parse(selectionDate)
        computeNextDate(selectionDate)
        computePreviousDate(selectionDate)
        binding.selectionDate.text = selectionDate
        setupDateButtons(fragmentManager)
    }

    /**
     * selectDate must run first, because the two label calls format from the selectionDate it
     * updates.
     */
    private fun setData(fullDay: String?) {
        binding.selectionDate.text = selectDate(fullDay)
        binding.nextDate.text = formatNextDate(selectionDate)
        binding.passDate.text = formatPreviousDate(selectionDate)
    }

    /**
     * The listener receives every day chosen by button or dialog as an ISO string; until it is
     * set, changes are not reported.
     */
    fun setIHRDateSelectionViewListener(clickListener: DialogTags){
        this.clickListener = clickListener
    }
}
