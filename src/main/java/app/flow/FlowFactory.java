package app.flow;

import app.button.TjkAgfUIModel;
import app.result.Outcome;
import kotlinx.coroutines.flow.Flow;

/**
 * Produces a Flow of Outcome-wrapped TjkAgfUIModel values for a given state and action pair.
 */
public interface FlowFactory {
    public Flow<Outcome<TjkAgfUIModel>> createFlow(int state, int action);
}
