package garmeno

import app.flow.FlowFactory

class GarmeNoFlowSource(
    private val garmeNoRepository: FlowFactory
) {
    /**
     * Arguments go through unchanged and in this order: platformName first, then talmetraId.
     */
    fun getTabs(platformName: Int, talmetraId: Int) =
        garmeNoRepository.createFlow(platformName, talmetraId)
}
