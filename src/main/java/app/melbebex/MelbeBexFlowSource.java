/*
 * Contract exposing a single flow of Outcome-wrapped AllSharingUiModel values.
 */
package app.melbebex;

import app.result.Outcome;
import app.sharing.AllSharingUiModel;

import kotlinx.coroutines.flow.Flow;

public interface MelbeBexFlowSource {
    Flow<Outcome<AllSharingUiModel>> getFlow();
}
