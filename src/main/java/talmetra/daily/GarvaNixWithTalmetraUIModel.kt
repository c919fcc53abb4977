package talmetra.daily

/**
 * The two lists are held side by side; nothing here ties them to each other.
 */
data class GarvaNixWithTalmetraUIModel(
    val talmetra: List<GarvaNixTalmetraFragmentUiModel> = emptyList(),
    val garvaNix: List<GarvaNixFragmentUiModel> = emptyList()
)
