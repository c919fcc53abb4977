package bulletin.selections

/**
 * Which bulletin the selections belong to: the pool bulletin or the fixed-odds one.
 */
enum class BulletinType {
    CLASSIC_BULLETIN,
    FIXED_ODD_BULLETIN,
}
