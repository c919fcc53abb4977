package com.teldadex.bridator.menu.program.dateselection

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.defaults.BooleanDefaults
import app.defaults.DimensionUtils
import app.ext.setOnSafeClickListener
import app.locale.TurkishLocale
import app.ui.binding.DateSelectionViewBinding
import app.ui.dateselection.TextConsumer
import app.util2.DateFormats
import com.teldadex.R
import com.teldadex.base.TeldadexApplication
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * An extension of [DateSelectionLayout] that provides a reusable date selection component
 * for horse racing programs. It manages the selection of dates,
 * including navigation to previous and future dates, and optional limits on those navigation actions.
 *
 * This view notifies a [TextConsumer] when a new date has been selected.
 *
 * Features include:
 * - Navigation between dates via next/previous buttons.
 * - Date picker dialog for selecting a specific date.
 * - Styling of the selected date while the picker dialog is showing.
 *
 * The current date is taken from the server time held by [TeldadexApplication].
 */
class HRDateSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : DateSelectionLayout(context, attrs, defStyleAttr) {

  /**
   * Context used to show the date picker dialog.
   * It has to be a [FragmentActivity], because its fragment manager is used to show the dialog.
   */
  lateinit var activityContext: Context

  /**
   * Binding holding the views of this date selection layout.
   */
  private val binding: DateSelectionViewBinding =
    DateSelectionViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * The calendar holding the currently selected date.
   * Its year, month and day are used as the initial selection of the date picker dialog.
   */
  private var calendar: Calendar = Calendar.getInstance()

  /**
   * A variable [selectedDate] of type [String] that holds the selected date.
   */
  private lateinit var selectedDate: String

  /**
   * A private variable [nextDate] of type [String] to store the next date.
   */
  private lateinit var nextDate: String

  /**
   * A variable [previousDate] of type [String].
   * The `previousDate` variable is used to store the date that is one day before the currently selected date.
   */
  private lateinit var previousDate: String

  /**
   * Specifies the maximum number of previous days from the current date that can be selected.
   * This value is used to limit the range of previous dates that can be selected in the date picker dialog.
   */
  private var maxPreviousDays: Int = 0

  /**
   * Maximum number of days allowed to select next date.
   * If it is null, there's no limit to the maximum number of days.
   */
  private var maxNextDays: Int? = null

  /**
   * Format used to parse the date strings held by this view.
   */
  private val serverDateFormat = DateFormats.dateDotsAlt

  /**
   * Format used to parse the request dates passed to the listener.
   */
  private val localDateFormat = DateFormats.isoDate

  /**
   * Reuseable calendar field to prevent creation of multiple instances.
   */
  private val workingCalendar = Calendar.getInstance()

  /**
   * A private function [formatRequestDate] that formats a date string
   * from the server date format to the request date format.
   */
  private fun formatRequestDate(selectionDate: String): String {
    // workingCalendar is shared and every helper overwrites it, so its value only holds until the
    // next helper call. This turns the stored dot-formatted date into the ISO date string that the
    // listener receives.
    workingCalendar.run {
      time = serverDateFormat.parse(selectionDate)
      return DateFormats.formatIsoDateOnly(timeInMillis)
    }
  }

  /**
   * A private function [onNextDateClick].
   * This function is called when the next button is clicked.
   * Update the UI with the next date data and make the previous date view visible.
   */
  private fun onNextDateClick(view: View) {
    // setData updates selectedDate through selectDate, so the request date below must be read
    // after this call to carry the new day.
    setData(nextDate)
    binding.passDate.visibility = View.VISIBLE
    formatRequestDate(selectedDate).let {
      // The request string is parsed back into calendar so that the picker opens on the date now
      // shown.
      calendar.time = localDateFormat.parse(it)
      dateSelectionListener?.accept(
        it
      )
    }
  }

  /**
   * A private function [onPreviousDateClick].
   * This function is called when the previous button is clicked.
   * Update the UI with the previous date data.
   */
  private fun onPreviousDateClick(view: View) {
    // Stepping back onto the server's today takes the else branch. It hides the previous button,
    // so today is the earliest day this button can reach.
    if (previousDate != getServerNowDate()) {
      setData(previousDate)
      binding.nextDate.visibility = View.VISIBLE
    } else {
      // selectDate still recomputes selectedDate, nextDate and previousDate here. The previous
      // label is not refreshed because its button is hidden just below.
      binding.selectionDate.text = selectDate(previousDate)
      binding.nextDate.text = formatNextDate(selectedDate)
      view.visibility = View.GONE
    }
    formatRequestDate(selectedDate)
    formatRequestDate(selectedDate).let {
      calendar.time = localDateFormat.parse(it)
      dateSelectionListener?.accept(
        it
      )
    }
  }

  /**
   * A private function [onSelectionDateClick].
   * This function is called when selected date view is clicked.
   * It will call [showDatePicker] function.
   */
  private fun onSelectionDateClick(view: View) {
    showDatePicker()
  }

  /**
   * A function that will compute the next date given the current date.
   * Sets the [nextDate] variable for use in later functions.
   *
   * @return next date in the server date format.
   */
  private fun computeNextDate(selectionDate: String): String {
    workingCalendar.run {
      time = serverDateFormat.parse(selectionDate)
      add(Calendar.DAY_OF_MONTH, 1)
      timeInMillis.also {
        nextDate = DateFormats.formatDateDots(it)
        return DateFormats.formatDateDots(it)
      }
    }
  }

  /**
   * A private function [formatNextDate] that takes a selectionDate as a input parameter,
   * and return the next date in the desired format.
   */
  private fun formatNextDate(selectionDate: String): String {
    workingCalendar.run {
      time = serverDateFormat.parse(selectionDate)
      add(Calendar.DAY_OF_MONTH, 1)
      timeInMillis.also {
        return DateFormats.formatDayMonth(it)
      }
    }
  }

  /**
   * private fun showDatePicker()
   * This function shows the date picker dialog to the user, which allows them to select a date.
   *
   * This is done using the `DatePickerDialog.newInstance()` method, which creates a new instance of the Date Picker Dialog.
   * The date picker is initialized with the current year, month, and day of month, which are retrieved from the `calendar` object.
   */
  private fun showDatePicker() {
    // Locale.setDefault changes the default for the whole process, not just the dialog. Month and
    // weekday names in the picker follow this Turkish locale.
    val locale = TurkishLocale.locale
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    context.resources.updateConfiguration(config, null)
    val now = Calendar.getInstance().apply {
      // "Today" comes from server time, not the device clock, so picker limits match the server's
      // day.
      time = serverDateFormat.parse(getServerNowDate())!!
    }

    // The lower bound is today minus maxPreviousDays. For example, with maxPreviousDays = 7 and
    // today on day 10, the earliest pickable day is day 3. With the default 0, nothing before
    // today can be picked.
    val maxPrevDays = maxPreviousDays
    val maxPreviousDate: Calendar =
      Calendar.getInstance().also {
        it.time = now.time
        it.add(Calendar.DAY_OF_MONTH, -maxPrevDays)
      }
    // A null maxNextDays leaves maxDate unset, so future days are unbounded.
    val maxNextDays = maxNextDays?.let { nextDays ->
      Calendar.getInstance().also {
        it.time = now.time
        it.add(Calendar.DAY_OF_MONTH, nextDays)
      }
    }
    val datePickerDialog = DatePickerDialog.newInstance(
      { dialog, year, monthOfYear, dayOfMonth ->
        onDateSet(
          dialog = dialog,
          year = year,
          monthOfYear = monthOfYear,
          dayOfMonth = dayOfMonth
        )
      },
      calendar[Calendar.YEAR],
      calendar[Calendar.MONTH],
      calendar[Calendar.DAY_OF_MONTH]
    )
      .apply {
        minDate = maxPreviousDate
        maxNextDays?.let {
          maxDate = it
        }
        setOnDismissListener { onDatePickerDismissed(it) }
        // The selection label turns bold while the dialog shows. onDateSet and
        // onDatePickerDismissed restore the normal style.
        updateSelectionStyle(R.color.sun_shine)
        setCancelText(R.string.cancel)
        setOkText(R.string.ok)
      }

    // This cast throws if activityContext is not a FragmentActivity. It also throws if
    // activityContext was never assigned, since the property is lateinit.
    datePickerDialog.show(
      (activityContext as FragmentActivity).supportFragmentManager,
      "DatePickerDialog"
    )
  }

  /**
   * A function that handles the date set event in a date picker dialog.
   * It updates the selected date, calendar, and UI elements accordingly.
   *
   * @param dialog The [DatePickerDialog] instance that triggered the event.
   * @param year The selected year.
   * @param monthOfYear The selected month of year (0 - 11).
   * @param dayOfMonth The selected day of month (1 - 31).
   */
  private fun onDateSet(dialog: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    updateSelectionStyle(R.color.white, isShowingPickerDialog = false)
    // Only year, month and day are replaced, so the calendar keeps the current time of day.
    val calendarInstance = Calendar.getInstance().apply {
      set(Calendar.DAY_OF_MONTH, dayOfMonth)
      set(Calendar.MONTH, monthOfYear)
      set(Calendar.YEAR, year)
    }
    calendar = calendarInstance

    selectedDate = DateFormats.formatDateDots(calendarInstance.timeInMillis) // convert to server date format

    // On any day other than today, both arrows are shown. On today, only the previous arrow is
    // hidden and the next arrow keeps its visibility.
    if (selectedDate != getServerNowDate()) {
      binding.nextDate.visibility = View.VISIBLE
      binding.passDate.visibility = View.VISIBLE
    } else {
      binding.passDate.visibility = View.GONE
    }

    setData(selectedDate)
    formatRequestDate(selectedDate).let { formattedDate ->
      dateSelectionListener?.accept(formattedDate)
    }
  }

  /**
   * A function that handles the event when the date picker dialog is dismissed.
   * It restores the normal selection style.
   *
   * @param dialog The dialog that was dismissed.
   */
  private fun onDatePickerDismissed(dialog: DialogInterface) {
    updateSelectionStyle(
      R.color.white,
      isShowingPickerDialog = false
    ) // Updating selection style back to normal if user dismisses the date selection calendar
  }

  /**
   * A function that will compute the previous date given the current date.
   * Sets the [previousDate] variable for use in later functions.
   *
   * @return previous date in the server date format.
   */
  private fun computePreviousDate(selectionDate: String): String {
    workingCalendar.run {
      time = serverDateFormat.parse(selectionDate)
      add(Calendar.DAY_OF_MONTH, -1)
      timeInMillis.also {
        previousDate = DateFormats.formatDateDots(it)
        return DateFormats.formatDateDots(it)
      }
    }
  }

  /**
   * Formats the date of the day before the given [selectionDate].
   *
   * @param selectionDate The date for which the day before needs to be calculated.
   * @return The formatted date of the day before [selectionDate].
   */
  private fun formatPreviousDate(selectionDate: String): String {
    workingCalendar.run {
      time = serverDateFormat.parse(selectionDate)

      add(Calendar.DAY_OF_MONTH, -1)
      timeInMillis.also {
        return DateFormats.formatDayMonth(it)
      }
    }
  }

  /**
   * A utility function that selects a date and computes the next and previous dates.
   *
   * @param date The selected date.
   * @return The selected date.
   */
  private fun selectDate(date: String): String {
    // Parsing and reformatting makes selectedDate come from the same formatter as
    // getServerNowDate, which keeps the string equality checks elsewhere consistent.
    workingCalendar.run {
      time = serverDateFormat.parse(date)
      timeInMillis.run {
        selectedDate = DateFormats.formatDateDots(this)
        computeNextDate(selectedDate)
        computePreviousDate(selectedDate)
        return selectedDate
      }
    }
  }

  /**
   * A function that updates the style of the [binding].selectionDate TextView according to the input parameters.
   *
   * @param colorRes The color resource for the text color
   * @param isShowingPickerDialog The boolean value to indicate whether to set the text style to bold or not
   */
  private fun updateSelectionStyle(colorRes: Int, isShowingPickerDialog: Boolean = true) {
    binding.selectionDate.setTextColor(ContextCompat.getColor(context, colorRes)) // set text color to the desired resource color
    // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL. The elvis falls back to normal when the
    // helper yields null.
    binding.selectionDate.typeface = Typeface.defaultFromStyle(BooleanDefaults.nullIfNotSet(isShowingPickerDialog, 1) as Int? ?: 0)
  }

  /**
   * A function that returns the server date in a formatted string.
   * It retrieves the current server time in milliseconds from [TeldadexApplication] and formats it using the [DateFormats.formatDateDots] function.
   *
   * @return A string representing the server date in formatted manner.
   */
  private fun getServerNowDate() = TeldadexApplication.getInstance().lastSyncTime.run { DateFormats.formatDateDots(this) }

  /**
   * A function that sets the data for the date selection UI elements.
   * It updates the text of the selection, next and previous date views with the given [fullDay] and corresponding next and previous dates.
   *
   * @param fullDay The date in the server date format for which the UI elements are to be updated.
   */
  private fun setData(fullDay: String) {
    // selectDate must run first, because the next two lines read the selectedDate it sets.
    binding.selectionDate.text = selectDate(fullDay)
    binding.nextDate.text = formatNextDate(selectedDate)
    binding.passDate.text = formatPreviousDate(selectedDate)
  }

  /**
   * Initializes the date selection view with the given limits.
   *
   * @param maxPreviousDays The maximum number of days that can be selected in the past.
   * @param maxNextDays The maximum number of days that can be selected in the future, or null for no limit.
   */
  fun initialize(maxPreviousDays: Int = 0, maxNextDays: Int? = null) {
    this.maxPreviousDays = maxPreviousDays
    this.maxNextDays = maxNextDays
    // calendar starts on today so that the first picker opens on today.
    calendar.time = serverDateFormat.parse(getServerNowDate())!!
    // These calls fill nextDate and previousDate, which the lateinit checks require before the
    // arrow clicks read them.
    computeNextDate(getServerNowDate())
    computePreviousDate(getServerNowDate())
    selectedDate = getServerNowDate()
    binding.apply {
      selectionDate.text = selectedDate
      nextDate.text = formatNextDate(getServerNowDate())
      passDate.apply {
        visibility = View.VISIBLE
        text = formatPreviousDate(getServerNowDate())
      }
      // Click handlers are attached only here, so the arrows and label do nothing until initialize
      // runs.
      nextDate.setOnSafeClickListener { onNextDateClick(it) }
      passDate.setOnSafeClickListener{ onPreviousDateClick(it) }
      selectionDate.setOnSafeClickListener { onSelectionDateClick(it) }
    }
  }

  /**
   * Sets the [dateSelectionListener] to the given [clickListener].
   *
   * @param clickListener the [TextConsumer] implementation that will receive the selected dates of this view.
   */
  fun setIDateSelectionViewListener(clickListener: TextConsumer) {
    dateSelectionListener = clickListener
  }

  /**
   * When no listener is set, selections update only the labels.
   */
  private var dateSelectionListener: TextConsumer? = null

  /**
   * This is a public Function that sets up selection day based on the given [date].
   * It calculates the minimum and, if limited, the maximum selectable date,
   * sets the given [date] as the [selectedDate] and computes its next and previous dates.
   * Then it sets the visibility of the previous and next date views accordingly.
   * Calls the [setData] function with the given [date] as its parameter.
   *
   * @param date String representing the selected date
   */
  fun setUpSelectionDay(date: String) {
    // The limits are rebuilt from the server's today on each call. The values passed to initialize
    // therefore apply, and the defaults are 0 and no maximum.
    val now: Date = serverDateFormat.parse(getServerNowDate())!!
    val minimumDate = Calendar.getInstance().also { it.time = now }.apply {
      add(Calendar.DAY_OF_MONTH, -maxPreviousDays) // Getting Previous date that users can select as a minimum date
    }.time

    val maxDate = maxNextDays?.let { maxNextDays ->
      Calendar.getInstance().also { it.time = now }.apply {
        add(Calendar.DAY_OF_MONTH, maxNextDays) // Getting Next date that users can select as a max date
      }.time
    }

    workingCalendar.run {
      time = serverDateFormat.parse(date)

      timeInMillis.also {
        selectedDate = DateFormats.formatDateDots(it) // Setting selected date (convert to server date format)

        computeNextDate(selectedDate) // Computing Next date

        computePreviousDate(selectedDate) // Computing Previous date

        // After computePreviousDate, workingCalendar holds the day before the selected date. The
        // previous arrow stays visible while that day is on or after minimumDate. For example,
        // with maxPreviousDays = 0 and tomorrow selected, the previous day is today and the arrow
        // is visible. With today selected, the previous day is yesterday and the arrow is hidden.
        binding.passDate.visibility = if (workingCalendar.time.compareTo(minimumDate) >= 0) View.VISIBLE else View.GONE

        maxDate?.run {
          workingCalendar.add(Calendar.DATE, DimensionUtils.orDefault(maxNextDays, 0))
          binding.nextDate.visibility = if (workingCalendar.time.compareTo(maxDate) > 0) View.GONE else View.VISIBLE
        } ?: run {
          // When there is no upper bound, the next arrow is only ever made visible here. On today
          // it keeps whatever visibility it already had.
          if (selectedDate != getServerNowDate()) {
            binding.nextDate.visibility = View.VISIBLE
          }
        }

        // setData reparses date and overwrites selectedDate, nextDate, previousDate and all three
        // labels.
        setData(date)
      }
    }
  }
}
