package compare

/**
 * The difference between the app's build branch and the compared branch, as the about screen's
 * debug footer shows it (through toString).
 */
interface BranchDifference
