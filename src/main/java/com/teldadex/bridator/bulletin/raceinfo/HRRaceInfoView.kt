/*
 * Fills a race header card from either a TjkRaces (bindRaceData) or a ProbableAgfRace
 * (setProbablesAgfData). Both paths set the background from the course type and build a track line
 * that joins the non-empty fields with " / ". They show a distance-changed drawable before that
 * line only when a distance is present and a change field is non-empty. They also show the info
 * icon only when prizes exist. Only the TjkRaces path adds the bestGrade part and the best grade
 * description. Clicks on the info icon are wired separately through setInfoClickListener.
 */
package com.teldadex.bridator.bulletin.raceinfo

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.bulletin.util.getTrackBackgroundColor
import app.ui.binding.RaceInfoViewBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.bulletin.data.model.CourseType
import com.teldadex.bulletin.data.model.ProbableAgfRace
import com.teldadex.bulletin.data.model.TjkRaces

class HRRaceInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached to this view, so binding.root is already part of the
     * hierarchy.
     */
    private val binding = RaceInfoViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun getRoot(): View = binding.root

    fun bindRaceData(
        tjkRaces: TjkRaces?,
        isProgram: Boolean = false
    ) {
        // The background is a resource id taken from the CourseType mapping of raceCourseType.
        val trackBackgroundColor = CourseType.fromValue(tjkRaces?.raceCourseType).getTrackBackgroundColor()
        binding.root.setBackgroundResource(trackBackgroundColor)

        val trackInfo = createTrackString(tjkRaces, isProgram)
        // The changed icon only applies when a distance is shown
        val showChangedIcon = !tjkRaces?.distanceLabel.isNullOrEmpty() && showChangedIcon(tjkRaces)

        binding.raceTrackText.text = trackInfo
        // Passing 0 for the start drawable clears it, so a view that is rebound loses an icon left
        // from earlier data.
        binding.raceTrackText.setCompoundDrawablesWithIntrinsicBounds(if (showChangedIcon) R.drawable.ic_distance_changed else 0, 0, 0, 0)
        binding.raceNameText.text = tjkRaces?.bets
        binding.raceClassText.text = binding.root.context.getString(R.string.hr_race_leg_number, tjkRaces?.number)
        // An empty string is used when hour is null, so the field is cleared rather than keeping
        // old text.
        binding.raceDistanceText.text = tjkRaces?.hour ?: ""

        // This is true only for a non-null, non-empty prizes list. A null race or a null list
        // hides the icon.
        val shouldShowIcon = tjkRaces?.prizes?.size?.let { it > 0 } ?: false
        binding.raceIcon.visibility = if (shouldShowIcon) View.VISIBLE else View.GONE

        // This runs after the other fields. raceTimeText changes only when bestGradeDescription is
        // non-null; otherwise it keeps its current text.
        setBestGradeDescriptionData(tjkRaces)
    }

    fun setProbablesAgfData(tjkRaces: ProbableAgfRace?) {
        val trackBackgroundColor = CourseType.fromValue(tjkRaces?.raceCourseType).getTrackBackgroundColor()
        binding.root.setBackgroundResource(trackBackgroundColor)

        val distanceAndCourseType = tjkRaces?.distanceAndCourseType
        // The changed icon only applies when a distance is shown
        val showChangedIcon = !distanceAndCourseType.isNullOrEmpty() && showChangedIcon(tjkRaces)
        val trackInfo = createTrackStringByProbablesAgf(tjkRaces, distanceAndCourseType, showChangedIcon)

        binding.raceTrackText.text = trackInfo
        binding.raceTrackText.setCompoundDrawablesWithIntrinsicBounds(if (showChangedIcon) R.drawable.ic_distance_changed else 0, 0, 0, 0)
        binding.raceNameText.text = tjkRaces?.betsStr
        binding.raceClassText.text = binding.root.context.getString(R.string.hr_race_leg_number, tjkRaces?.raceNo)
        binding.raceDistanceText.text = tjkRaces?.hour ?: ""

        val shouldShowIcon = (tjkRaces?.prizes?.size?.let { it > 0 }) ?: false
        binding.raceIcon.visibility = if (shouldShowIcon) View.VISIBLE else View.GONE
    }

    private fun setBestGradeDescriptionData(tjkRaces: TjkRaces?) {
        tjkRaces?.bestGradeDescription?.let {
            binding.raceTimeText.text = it
        }
    }

    /**
     * Appends name, distanceLabel, groupName, typeDescription and, in program mode, "EİD:" plus
     * bestGrade. A separator goes in only when the builder already has text, so empty or null
     * fields leave no stray " / ". For example, name "A", label "1400", empty groupName, type "B",
     * bestGrade "5" and isProgram true give "A / 1400 / B / EİD:5".
     */
    private fun createTrackString(tjkRaces: TjkRaces?, isProgram: Boolean): SpannableStringBuilder {
        val distanceAndCourseType = tjkRaces?.distanceLabel

        val trackInfo = SpannableStringBuilder()
        tjkRaces?.name?.let {
            if (it.isNotEmpty()) {
                if (trackInfo.isNotEmpty())
                    trackInfo.append(" / ")
                trackInfo.append(it)
            }
        }

        distanceAndCourseType?.let {
            if (it.isNotEmpty()) {
                if (trackInfo.isNotEmpty())
                    trackInfo.append(" / ")

                trackInfo.append(it)
            }
        }

        tjkRaces?.groupName?.let {
            if (it.isNotEmpty()) {
                if (trackInfo.isNotEmpty())
                    trackInfo.append(" / ")
                trackInfo.append(it)
            }
        }

        tjkRaces?.typeDescription?.let {
            if (it.isNotEmpty()) {
                if (trackInfo.isNotEmpty())
                    trackInfo.append(" / ")
                trackInfo.append(it)
            }
        }

        // bestGrade is shown only in program mode; bindRaceData defaults isProgram to false.
        tjkRaces?.bestGrade?.let { bestGrade ->
            if (bestGrade.isNotEmpty() && isProgram) {
                if (trackInfo.isNotEmpty())
                    trackInfo.append(" / ")
                trackInfo.append("EİD:${ bestGrade }")
            }
        }

        return trackInfo
    }

    /**
     * listOfNotNull drops fields that are absent, so the result is true if either change string is
     * non-empty. If both are null the list is empty and any returns false.
     */
    private fun showChangedIcon(tjkRaces: TjkRaces?): Boolean {
        return listOfNotNull(
            tjkRaces?.distanceChanged?.isNotEmpty(),
            tjkRaces?.raceCourseChanged?.isNotEmpty(),
        )
            .any { it }
    }

    /**
     * This overload uses the same rule for ProbableAgfRace, which has its own change fields.
     */
    private fun showChangedIcon(tjkRaces: ProbableAgfRace?): Boolean {
        return listOfNotNull(
            tjkRaces?.distanceChanged?.isNotEmpty(),
            tjkRaces?.raceCourseChanged?.isNotEmpty(),
        )
            .any { it }
    }

    /**
     * Builds the same kind of line as createTrackString but has no bestGrade part. It also gets
     * the distance text and the icon flag from the caller instead of reading them itself.
     */
    private fun createTrackStringByProbablesAgf(tjkRaces: ProbableAgfRace?, distanceAndCourseType: String?, showChangedIcon: Boolean): SpannableStringBuilder {
        val trackInfo = SpannableStringBuilder()
        tjkRaces?.name?.let {
            if (it.isNotEmpty()) {
                if (trackInfo.isNotEmpty())
                    trackInfo.append(" / ")
                trackInfo.append(it)
            }
        }

        distanceAndCourseType?.let {
            if (it.isNotEmpty()) {
                if (trackInfo.isNotEmpty())
                    trackInfo.append(" / ")

                // A leading space is added only when the distance is the first text and the
                // changed icon is shown. For example, an empty name, distance "1400" and a change
                // give " 1400", which puts a gap between the drawable and the text.
                if (showChangedIcon && trackInfo.isEmpty())
                    trackInfo.append(" ")

                trackInfo.append(it)
            }
        }

        tjkRaces?.groupName?.let {
            if (it.isNotEmpty()) {
                if (trackInfo.isNotEmpty())
                    trackInfo.append(" / ")
                trackInfo.append(it)
            }
        }

        tjkRaces?.typeDescription?.let {
            if (it.isNotEmpty()) {
                if (trackInfo.isNotEmpty())
                    trackInfo.append(" / ")
                trackInfo.append(it)
            }
        }

        return trackInfo
    }

    fun setInfoClickListener(onClick: (View) -> Unit) {
        // The lambda passes the clicked info-icon view unchanged to onClick.
        Instrumentation.trackSafeClick(
            binding.raceIcon, 0L,
            { view: View ->
                onClick(view)
            }, 1, null,
            "com.teldadex.bridator.bulletin.raceinfo.HRRaceInfoView:28",
            null
        )
    }
}
