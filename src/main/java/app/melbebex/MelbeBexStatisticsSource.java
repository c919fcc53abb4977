package app.melbebex;

import kotlinx.coroutines.flow.Flow;

import kotlin.Pair;

/**
 * Statistics and section flows, each selected by position.
 */
public interface MelbeBexStatisticsSource {
    boolean isActive();

    Pair getStatisticsState();

    Flow getStatisticsFlow(int position);

    Flow getSectionFlow(int position);

    void refreshStatistics();

    void resetStatistics();

    Pair getStatisticsErrorState();
}
