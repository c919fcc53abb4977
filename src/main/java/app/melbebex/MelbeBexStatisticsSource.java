/*
 * Contract for member statistics: an active flag, state snapshots as a Pair of an Integer and a
 * member list, flows by position, and refresh and reset calls.
 */
package app.melbebex;

import app.result.Outcome;
import java.util.List;
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel;

import kotlinx.coroutines.flow.Flow;

import kotlin.Pair;

public interface MelbeBexStatisticsSource {
    boolean isActive();

    Pair<Integer, List<MelbeBexMemberUiModel>> getStatisticsState();

    Flow<Outcome<List<MelbeBexMemberUiModel>>> getStatisticsFlow(int position);

    Flow<Outcome<List<MelbeBexMemberUiModel>>> getSectionFlow(int position);

    void refreshStatistics();

    void resetStatistics();

    /**
     * Has the same Pair shape as getStatisticsState.
     */
    Pair<Integer, List<MelbeBexMemberUiModel>> getStatisticsErrorState();
}
