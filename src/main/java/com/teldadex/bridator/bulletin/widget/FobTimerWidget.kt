/*
 * Shows a bulletin timer whose display depends on how far a target epoch, in seconds, lies from
 * now. The caller drives it through updateState, which derives two thresholds from the
 * minutes-until-opening value. It then picks one of three displays: a warning message with the
 * clock hidden, a ticking mm:ss countdown, or an opening-soon message fixed at 00:00. The
 * countdown is a CountDownTimer kept in a field; each display change cancels or replaces it, and
 * detaching from the window cancels it.
 */
package com.teldadex.bridator.bulletin.widget

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.FobBultenTimerWidgetBinding
import callbacks.ClickAction
import com.teldadex.R
import app.locale.TurkishLocale
import app.util2.DateFormats
import java.util.Calendar

class FobTimerWidget @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : HiltFobTimerWidget(context, attrs, defStyleAttr) {

	private val binding = FobBultenTimerWidgetBinding.inflate(LayoutInflater.from(context), this, true)
	private var countDownTimer: CountDownTimer? = null
	/**
	 * Countdown time in milliseconds; overwritten by showCountdown and by every tick before it is
	 * drawn.
	 */
	private var remainingMillis = 15 * 60 * 1000L

	private fun updateCountdownText() {
		// Example: 605000 ms gives 605 s, that is 10 minutes and 5 seconds, shown as 10:05.
		val seconds = (remainingMillis / 1000) % 60
		val minutes = (remainingMillis / 1000) / 60
		val formattedTime = String.format("%02d:%02d", minutes, seconds)
		binding.tvTimerClock.text = formattedTime
	}

	/**
	 * Whole seconds since the Unix epoch; the zone and locale given do not change timeInMillis.
	 */
	private fun getCurrentEpoch(): Long {
		val gregorianCalendar = Calendar.getInstance(DateFormats.utcTimeZone, TurkishLocale.locale)

		return gregorianCalendar.timeInMillis / 1000
	}

	private var lastEpoch: Long? = null
	private var allBetsClosed: Boolean = false
	private var minutesUntilBetOpening: Int = 20
	private var countdownStartSeconds: Long = 20 * 60L
	private var warningStartSeconds: Long = 35 * 60L

	/**
	 * A null minutesUntilBetOpening keeps the previous thresholds. With 20 minutes, the warning
	 * shows while more than 35 minutes remain, the countdown between 35 and 20, and opening-soon
	 * from 20 down. Hiding the widget returns before any timer is touched.
	 */
	fun updateState(epoch: Long, visibility: Boolean, isAllBetsClosed: Boolean = false, minutesUntilBetOpening: Int? = 20, dismissListener: ClickAction? = null) {
		minutesUntilBetOpening?.let {
			this.minutesUntilBetOpening = it
			countdownStartSeconds = minutesToSeconds(it)
			warningStartSeconds = minutesToSeconds(it + 15)
		}
		binding.root.visibility = if (visibility) VISIBLE else GONE
		allBetsClosed = isAllBetsClosed
		if (visibility.not()) {
			return
		}
		val remainingTime = epoch - getCurrentEpoch()
		when {
			remainingTime > warningStartSeconds -> {
				showWarningText()
				countDownTimer?.cancel()
				countDownTimer = null
			}

			remainingTime > countdownStartSeconds -> {
				if (countDownTimer == null || lastEpoch != epoch) {
					showCountdown(remainingTime)
				}
			}

			else -> {
				binding.root.visibility = VISIBLE
				countDownTimer?.cancel()
				countDownTimer = null
				showBetsOpeningSoon()
			}
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		countDownTimer?.cancel()
	}

	private fun showCountdown(remainingTime: Long) {
		val messageResId =
			if (allBetsClosed) R.string.fob_bets_opening_soon else R.string.fob_bets_opening_soon_starting_price
		binding.tvTimerClock.visibility = VISIBLE
		binding.tvTimerText.text = context.getString(messageResId)
		// The clock counts only the time left until the countdown threshold; e.g. with 20 minutes
		// and 1800 s remaining it starts at 600 s, shown as 10:00.
		remainingMillis = (remainingTime - countdownStartSeconds) * 1000L
		startCountdownTimer()
	}

	private fun showWarningText() {
		binding.tvTimerClock.visibility = GONE
		val messageResId = if (allBetsClosed) {
			R.string.fob_20_minutes_warning
		} else {
			R.string.fob_20_minutes_warning_starting_price
		}
		// The message is parsed as HTML; API 24 and later use the compact-mode overload.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			binding.tvTimerText.text = Html.fromHtml(
				context.getString(messageResId, formatMinutesLabel()),
				Html.FROM_HTML_MODE_COMPACT
			)
		} else {
			binding.tvTimerText.text = Html.fromHtml(context.getString(messageResId, formatMinutesLabel()))
		}
	}

	private fun showBetsOpeningSoon() {
		val messageResId = if (allBetsClosed) {
			R.string.fob_bets_opening_soon
		} else {
			R.string.fob_bets_opening_soon_starting_price
		}
		binding.tvTimerClock.visibility = VISIBLE
		binding.tvTimerText.text = context.getString(messageResId)
		val formattedTime = String.format("%02d:%02d", 0, 0)
		binding.tvTimerClock.text = formattedTime
	}

	/**
	 * Any earlier timer is cancelled first so only one ticks; each one-second tick stores the
	 * remaining time and redraws the clock.
	 */
	private fun startCountdownTimer() {
		countDownTimer?.cancel()
		countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				remainingMillis = millisUntilFinished
				updateCountdownText()
			}

			override fun onFinish() {
				remainingMillis = 0
				showBetsOpeningSoon()
				countDownTimer?.cancel()
			}
		}.start()
	}

	/**
	 * Examples: 45 gives "45 dk", 120 gives "2 saat", 90 gives "1 saat 30 dk".
	 */
	private fun formatMinutesLabel(): String {
		return if (minutesUntilBetOpening >= 60) {
			val hours = minutesUntilBetOpening / 60
			val minutes = minutesUntilBetOpening % 60
			if (minutes == 0) {
				"$hours saat"
			} else {
				"$hours saat $minutes dk"
			}
		} else {
			"$minutesUntilBetOpening dk"
		}
	}

	private fun minutesToSeconds(minutes: Int): Long = (minutes * 60).toLong()

	companion object
}
