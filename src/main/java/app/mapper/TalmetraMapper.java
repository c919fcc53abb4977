/*
 * Turns Tjk talmetra data into UI models. toTalmetraUiModel is the only public entry; it sends the
 * nested detail, race-course list and weather through private helpers, then builds a
 * TalmetraUiModel. Each helper returns null for null input, except the list helper, which returns
 * an empty list. After construction, the model's expanded state is set from the source's selected
 * flag.
 */
package app.mapper;

import com.teldadex.common.model.talmetra.TalmetraDetailUiModel;
import com.teldadex.common.model.talmetra.TalmetraUiModel;
import com.teldadex.common.model.talmetra.RaceCourseUiModel;
import com.teldadex.common.model.talmetra.TjkTalmetra;
import com.teldadex.common.model.talmetra.TjkTalmetraDetail;
import com.teldadex.common.model.talmetra.TjkRaceCourse;
import com.teldadex.common.model.talmetra.TjkWeather;
import com.teldadex.common.model.talmetra.WeatherUiModel;

import app.defaults.BooleanDefaults;

import java.util.ArrayList;
import java.util.Iterator;

public final class TalmetraMapper {

    /**
     * Copies detail fields by position; the order must match the TalmetraDetailUiModel
     * constructor, and adjacent booleans or strings can be swapped without a compile error.
     */
    private final TalmetraDetailUiModel toDetailUiModel(final TjkTalmetraDetail tjkTalmetraDetail) {
        // A null detail maps to null, and toTalmetraUiModel passes that null straight into the
        // TalmetraUiModel constructor.
        TalmetraDetailUiModel result = null;
        if (tjkTalmetraDetail != null) {
            result = new TalmetraDetailUiModel(
                    tjkTalmetraDetail.getProgramId(),
                    tjkTalmetraDetail.getPlace(),
                    tjkTalmetraDetail.getName(),
                    tjkTalmetraDetail.getCode(),
                    tjkTalmetraDetail.isForeign(),
                    tjkTalmetraDetail.isReserveBulletin(),
                    tjkTalmetraDetail.getProgramDateText(),
                    tjkTalmetraDetail.getDate(),
                    tjkTalmetraDetail.getSendStatus(),
                    tjkTalmetraDetail.getGrassStatus(),
                    tjkTalmetraDetail.getWeather(),
                    tjkTalmetraDetail.getTemperature(),
                    tjkTalmetraDetail.getHumidity(),
                    tjkTalmetraDetail.getOpeningHour(),
                    tjkTalmetraDetail.getClosingHour(),
                    tjkTalmetraDetail.isNightRace(),
                    false
            );
        }
        return result;
    }

    /**
     * @param tjkRaceCourse TjkRaceCourse
     * @return RaceCourseUiModel
     */
    private final RaceCourseUiModel toRaceCourseUiModel(final TjkRaceCourse tjkRaceCourse) {
        // Keeps only type, status and weight. A null element maps to null rather than to an empty
        // model.
        RaceCourseUiModel result = null;
        if (tjkRaceCourse != null) {
            result = new RaceCourseUiModel(
                    tjkRaceCourse.getType(),
                    tjkRaceCourse.getStatus(),
                    tjkRaceCourse.getWeight()
            );
        }
        return result;
    }

    /**
     * @param tjkRaceCourseList ArrayList<TjkRaceCourse>
     * @return ArrayList<RaceCourseUiModel>
     */
    private final ArrayList<RaceCourseUiModel> toRaceCourseList(final ArrayList<TjkRaceCourse> tjkRaceCourseList) {
        // The result list is always created, so a null source list gives an empty list, not null.
        // Order is kept and null elements stay null; for example [a, null, b] maps to [A, null,
        // B].
        final ArrayList<RaceCourseUiModel> result = new ArrayList<>();
        if (tjkRaceCourseList != null) {
            Iterator<TjkRaceCourse> it = tjkRaceCourseList.iterator();
            while (it.hasNext()) {
                result.add(toRaceCourseUiModel(it.next()));
            }
        }
        return result;
    }

    /**
     * Used only for the top-level weather, keeping temperature, humidity and text. The detail
     * model receives the detail's own getWeather value unmapped.
     */
    private final WeatherUiModel toWeatherUiModel(final TjkWeather tjkWeather) {
        WeatherUiModel result = null;
        if (tjkWeather != null) {
            result = new WeatherUiModel(
                    tjkWeather.getTemperature(),
                    tjkWeather.getHumidity(),
                    tjkWeather.getText()
            );
        }
        return result;
    }

    /**
     * @param tjkTalmetra TjkTalmetra
     * @return TalmetraUiModel
     */
    public final TalmetraUiModel toTalmetraUiModel(final TjkTalmetra tjkTalmetra) {
        TalmetraUiModel result = null;
        // Arguments go to the constructor by position. The three nested values come from the
        // helpers above, and the remaining fields are copied as they are.
        if (tjkTalmetra != null) {
            final TalmetraUiModel model = new TalmetraUiModel(
                    tjkTalmetra.getId(),
                    tjkTalmetra.getTotalDay(),
                    toDetailUiModel(tjkTalmetra.getDetail()),
                    tjkTalmetra.getClosingHour(),
                    toRaceCourseList(tjkTalmetra.getRaceCourse()),
                    toWeatherUiModel(tjkTalmetra.getWeather()),
                    tjkTalmetra.getDateEpoch(),
                    tjkTalmetra.getOpeningHour(),
                    tjkTalmetra.isNightRace(),
                    tjkTalmetra.getBeginRaceHour(),
                    tjkTalmetra.getBeginRaceTooltipMessage(),
                    tjkTalmetra.getDate()
            );
            // Expanded is applied after construction from the source's selected flag, passed
            // through BooleanDefaults.unboxOrFalse.
            model.setExpanded(BooleanDefaults.unboxOrFalse(tjkTalmetra.isSelected()));
            result = model;
        }
        // A null source gives null; otherwise the result is the built model with its expanded
        // state already set.
        return result;
    }

}
