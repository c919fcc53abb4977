/*
 * Custom view for a bulletin weather strip. It holds a fixtures download icon, up to two
 * race-course ground lines, a weather-and-temperature line and a humidity line. The layout is
 * inflated in init, so the binding exists before any setter runs; the setters still null-check it.
 * setRaceCourses and setWeather return the view so calls can chain. setFixtures and
 * onClickFixtures together decide whether the icon looks active and whether tapping it does
 * anything.
 */
package com.teldadex.bridator.bulletin.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import app.ui.binding.WeatherForecastBulletinBinding
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkFixtures
import com.teldadex.common.model.talmetra.RaceCourseUiModel
import com.teldadex.common.model.talmetra.WeatherUiModel
import com.google.common.base.Strings
import app.defaults.StringUtils
import app.ext.setOnSafeClickListener
class HRWeatherForecastBulletinLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0

) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init and never cleared here.
     */
    private var binding: WeatherForecastBulletinBinding? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Passes this view as the parent of the generated binding.
        binding = WeatherForecastBulletinBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this)
    }

    /**
     * Called only when the last list given to setFixtures was non-empty. It must be set before the
     * tap.
     */
    var onClickFixtures: (() -> Unit)? = null

    fun setFixtures(fixtures: List<TjkFixtures>)  {

        // An empty list shows the passive icon, and the click handler below then ignores taps.
        binding?.ivFixtures?.setImageResource(if (fixtures.isEmpty()) R.drawable.ic_bulletin_download_passive else R.drawable.ic_bulletin_download)

        // The listener captures this call's list. A later setFixtures call replaces both the icon
        // and the listener.
        binding?.ivFixtures?.setOnSafeClickListener {
            if (fixtures.isNotEmpty()) {
                onClickFixtures?.invoke()
            }
        }
    }

    fun setRaceCourses(raceCourse: ArrayList<RaceCourseUiModel?>?): HRWeatherForecastBulletinLayout {
        if (raceCourse != null) {
            // Only two text views exist. take(2) keeps the index at 0 or 1, so a third course is
            // dropped. With a single course, the second view keeps its earlier text.
            val courseViews = listOf(binding?.tvRaceCourse1, binding?.tvRaceCourse2)
            raceCourse.take(2).forEachIndexed { index, course ->
                courseViews[index]?.text = HtmlCompat.fromHtml(context.getString(R.string.weather_forecast_ground).format(
                    course?.type,
                    course?.status?.takeIf { StringUtils.isNotEmpty(it) } ?: "-"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        return this
    }

    fun setWeather(weather: WeatherUiModel?): HRWeatherForecastBulletinLayout {
        // Builds the weather text: the formatted description, or a plain label when it is empty.
        // It then appends the temperature, or ": - " when that is missing.
        StringBuffer().apply {
            if (StringUtils.isNotEmpty(weather?.text)) {
                append(context.getString(R.string.weather_forecast_text).format(weather?.text))
            } else {
                append(context.getString(R.string.weather_forecast))
            }
            if (StringUtils.isNotEmpty(weather?.temperature)) {
                append(context.getString(R.string.weather_forecast_temperature)
                    .format(weather?.temperature))
            } else {
                append(": - ")
            }
            // trim removes edge spaces left by the format strings before the HTML is parsed.
            binding?.tvWeather?.text = HtmlCompat.fromHtml(toString().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Picks between two humidity resources, depending on whether humidity is null or
            // empty.
            binding?.tvTemperature?.text = HtmlCompat.fromHtml(if (Strings.isNullOrEmpty(weather?.humidity))
                context.getString(R.string.weather_forecast_humidity_empty)
                    .format(weather?.humidity) else context.getString(R.string.weather_forecast_humidity).format(weather?.humidity), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        return this
    }
}
