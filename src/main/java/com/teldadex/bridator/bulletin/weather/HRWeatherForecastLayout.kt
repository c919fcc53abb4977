/*
 * Custom view that writes a race name, the race-course grounds, weather with temperature, and
 * humidity into four text fields of one inflated layout, most of them rendered as HTML. Every race
 * course is joined onto a single line, and missing data falls back to fixed text or "-". Each
 * setter returns the view so calls can chain. Each call overwrites only the fields it owns.
 */
package com.teldadex.bridator.bulletin.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.CouponAmountsBinding
import com.teldadex.R
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.model.talmetra.RaceCourseUiModel
import com.teldadex.common.model.talmetra.WeatherUiModel
import com.google.common.base.Strings

class HRWeatherForecastLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0

) : ConstraintLayout(context, attrs, defStyle) {

    private var binding: CouponAmountsBinding? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // attachToParent true adds the inflated layout under this view. The cast throws
        // ClassCastException if the layout's generated binding is another type.
        binding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.layout_weather_forecast, this, true) as CouponAmountsBinding
    }

    fun setTalmetra(talmetra: TalmetraUiModel?): HRWeatherForecastLayout {
      // A null talmetra or detail clears the text instead of leaving the old name.
      binding?.firstText?.text = talmetra?.detail?.name ?: ""
      return this
    }

    fun setRaceCourses(raceCourse: ArrayList<RaceCourseUiModel?>?): HRWeatherForecastLayout {
        // A null or empty list shows "-" instead of an empty field.
        if (!raceCourse.isNullOrEmpty()) {
            val buffer = StringBuffer().apply {
                // Each course is formatted and followed by a space. A missing status prints "-",
                // so two courses give "first second " before trimming.
                raceCourse.forEach { course ->
                    if (!Strings.isNullOrEmpty(course?.status)) {
                        append(context.getString(R.string.weather_forecast_ground).format(
                            course?.type, course?.status))
                    } else {
                        append(context.getString(R.string.weather_forecast_ground).format(
                            course?.type, "-"))
                    }
                    append(" ")
                }
            }
            // trim drops the trailing space after the last course.
            binding?.secondText?.text = HtmlCompat.fromHtml(buffer.toString().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding?.secondText?.text = "-"
        }
        return this
    }

    fun setWeather(weather: WeatherUiModel?): HRWeatherForecastLayout {
        StringBuffer().apply {
            if (!Strings.isNullOrEmpty(weather?.text)) {
                append(context.getString(R.string.weather_forecast_text).format(weather?.text))
            } else {
                // Uses a fixed literal instead of a string resource when the description is empty.
                append("Hava durumu")
            }
            if (!Strings.isNullOrEmpty(weather?.temperature)) {
                append(context.getString(R.string.weather_forecast_temperature)
                    .format(weather?.temperature))
            } else {
                // A missing temperature still leaves a ": - " suffix, so the line keeps its shape.
                append(": - ")
            }
            binding?.fourthText?.text = HtmlCompat.fromHtml(toString().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // With no humidity, a fixed bold HTML literal is used in place of the formatted resource.
        val humidity = if (!Strings.isNullOrEmpty(weather?.humidity))
            context.getString(R.string.weather_forecast_humidity).format(weather?.humidity) else "<b>Nem: -</b>"
        binding?.thirdText?.text = HtmlCompat.fromHtml(humidity, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return this
    }
}
