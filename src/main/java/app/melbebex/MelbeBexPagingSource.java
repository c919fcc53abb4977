/*
 * Contract for a flow of Outcome-wrapped ShowcaseUIModel values for a given position.
 */
package app.melbebex;

import app.result.Outcome;
import com.quararo.melbebex.domain.model.ShowcaseUIModel;

import kotlinx.coroutines.flow.Flow;

public interface MelbeBexPagingSource {
    Flow<Outcome<ShowcaseUIModel>> getPagedFlow(int position);
}
