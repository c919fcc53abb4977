/*
 * Shows one race's header row: a background and two separator lines coloured by the race's course
 * type, the race name, a " / "-joined info line, and icons for prize info, photo finish and race
 * video. bindRace drives everything from a single TjkRaces value, then hands the photo-finish and
 * play icons to their own update methods. Click callbacks are registered separately through the
 * set…ClickListener methods and are not changed by binding. A null race hides the name and the
 * info icon, leaves the info text empty and shows the passive photo-finish icon.
 */
package com.teldadex.bridator.results.component

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.teldadex.R
import com.teldadex.bulletin.data.model.CourseType
import com.teldadex.bulletin.data.model.TjkRaces
import app.ui.binding.RaceInfoResultViewBinding
import app.defaults.BooleanDefaults
import app.ext.trackSafeClick
import app.bulletin.util.getTrackBackgroundColor
import app.bulletin.util.getTrackLineColor

class RaceInfoResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated once in init with this view as parent; every method reaches the child views through
     * it.
     */
    private var binding: RaceInfoResultViewBinding

    init {
        val inflater = LayoutInflater.from(getContext())
        binding = RaceInfoResultViewBinding.inflate(inflater, this)
    }

    private fun updatePhotoFinishIcon(race: TjkRaces?): AppCompatImageView = with(binding.ivPhotoFinish) {
        // A missing or empty fotoFinish value gives the passive camera icon and turns clicking
        // off, so the photo-finish callback cannot fire for such a race.
        val resId = if (race?.fotoFinish.isNullOrEmpty()) {
            R.drawable.ic_photo_camera_24_pasif
        } else {
            R.drawable.ic_photo_camera_24_px
        }

        setImageDrawable(
            ContextCompat.getDrawable(context, resId)
        )
        isClickable = !race?.fotoFinish.isNullOrEmpty()
        this
    }

    fun updatePlayButton(race: TjkRaces?, imageBackground: Int, isInPictureInPictureModeEnabled: Boolean?) {
        // Runs only when the race and its video field are both non-null; otherwise the icon and
        // background keep whatever an earlier bind or resetPlayButton set.
        race?.video?.let {
            val hasVideo = it.isNotEmpty()
            binding.ivRaceVideo.run {
                // Three looks: a video with picture-in-picture true gives the yellow icon on black
                // (the look resetPlayButton restores), a video alone gives the active icon on a
                // transparent background, and an empty video string gives the plain icon on
                // imageBackground. A null picture-in-picture flag counts as false.
                val imageResId = when {
                    hasVideo && isInPictureInPictureModeEnabled == true -> R.drawable.ic_play_arrow_24_yellow
                    hasVideo -> R.drawable.ic_play_arrow_24_active
                    else -> R.drawable.ic_play_arrow_24_px
                }
                setImageDrawable(ContextCompat.getDrawable(context, imageResId))

                val backgroundResId = when {
                    hasVideo && isInPictureInPictureModeEnabled == true -> R.color.black
                    hasVideo -> android.R.color.transparent
                    else -> imageBackground
                }
                setBackgroundColor(ContextCompat.getColor(context, backgroundResId))
            }
        }
    }

    fun resetPlayButton() {
        binding.ivRaceVideo.setImageResource(R.drawable.ic_play_arrow_24_yellow)
        binding.ivRaceVideo.setBackgroundColor(
            ContextCompat.getColor(binding.root.context, R.color.black)
        )
    }

    /**
     * Each setter wraps its callback with trackSafeClick on one icon; binding never replaces these
     * listeners, so they may be set before or after bindRace.
     */
    fun setInfoClickListener(onClick: (View) -> Unit) {
        binding.ivInfo.trackSafeClick { view ->
            onClick.invoke(view)
        }
    }

    fun setPhotoFinishClickListener(onClick: (View) -> Unit) {
        binding.ivPhotoFinish.trackSafeClick { view ->
            onClick.invoke(view)
        }
    }

    fun setRaceVideoClickListener(onClick: (View) -> Unit) {
        binding.ivRaceVideo.trackSafeClick { view ->
            onClick.invoke(view)
        }
    }

    fun bindRace(race: TjkRaces?, isProgram: Boolean = false, isInPictureInPictureModeEnabled: Boolean? = false) {

        // The course type picks both the row background and the colour of the two separator lines.
        val courseType = CourseType.fromValue(race?.raceCourseType)
        val trackBackground = courseType.getTrackBackgroundColor()
        binding.root.setBackgroundResource(trackBackground)

        setLineData(courseType)

        val distance = race?.distanceLabel
        val infoText = SpannableStringBuilder()
        var distanceChanged = false

        if (race?.name?.isNotEmpty() == true) {
            binding.tvRaceName.visibility = View.VISIBLE
        } else {
            binding.tvRaceName.visibility = View.GONE
        }
        if (race?.name?.isNotEmpty() == true) binding.tvRaceName.text = race.name
        // Segments are appended in a fixed order: distance, group name, type description, then
        // best grade, each preceded by " / " once text exists. For example, distance "1400", group
        // "3" and description "Handicap" give "1400 / 3 / Handicap".
        if (!distance.isNullOrEmpty()) {
            if (infoText.isNotEmpty()) infoText.append(" / ")
            // The change flag can be set only when a distance is shown. A non-empty
            // distanceChanged or raceCourseChanged value then puts the changed-distance icon to
            // the left of the info text.
            distanceChanged = BooleanDefaults.unboxOrFalse(race?.distanceChanged?.isNotEmpty()) || BooleanDefaults.unboxOrFalse(race?.raceCourseChanged?.isNotEmpty())
            infoText.append(distance)
        }
        if (race?.groupName?.isNotEmpty() == true) {
            if (infoText.isNotEmpty()) infoText.append(" / ")
            infoText.append(race.groupName)
        }
        if (race?.typeDescription?.isNotEmpty() == true) {
            if (infoText.isNotEmpty()) infoText.append(" / ")
            infoText.append(race.typeDescription)
        }
        // The best-grade segment is added only when isProgram is true, prefixed with the eid
        // string resource.
        if (race?.bestGrade?.isNotEmpty() == true && isProgram) {
            if (infoText.isNotEmpty()) infoText.append(" / ")
            infoText.append(resources.getString(R.string.eid) + race.bestGrade)
        }
        // Resource id 0 clears the start drawable, so rebinding removes an icon left by a previous
        // race.
        val changeIcon = if (distanceChanged) R.drawable.ic_distance_changed else 0
        binding.tvRaceInfo.text = infoText
        binding.tvRaceInfo.setCompoundDrawablesWithIntrinsicBounds(changeIcon, 0, 0, 0)

        // The info icon is shown only when the prize list is non-null and non-empty.
        val showPrize = race?.prizes != null && race.prizes.size > 0
        binding.ivInfo.visibility = if (showPrize) View.VISIBLE else View.GONE
        updatePhotoFinishIcon(race)
        updatePlayButton(race, trackBackground, isInPictureInPictureModeEnabled)
    }

    private fun setLineData(courseType: CourseType) {
        val color = courseType.getTrackLineColor()
        binding.line2.setBackgroundResource(color)
        binding.line1.setBackgroundResource(color)
    }
}
