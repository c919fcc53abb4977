/*
 * Exposes the FlowProvider's flow, as returned, as the results stream.
 */
package renledor.domain

import app.flow3.FlowProvider

internal class ResultsUseCase(
    private val repository: FlowProvider
) {
    fun getResults() = repository.getFlow()
}
