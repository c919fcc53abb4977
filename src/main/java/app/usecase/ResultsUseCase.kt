/*
 * Exposes the repository's flow unchanged through getResults.
 */
package app.usecase

import datasource.FlowSource

class ResultsUseCase(
    private val repository: FlowSource
) {
    fun getResults() = repository.getFlow()
}
