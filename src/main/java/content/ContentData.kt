package content

import compare.BranchDifference

/**
 * The content of the about screen's Content state: the branch difference it shows.
 */
typealias ContentData = BranchDifference
