package elmetix.mapper

/**
 * The mapper of the first (v1) games-of-chance list. The repository is built with it beside the
 * v2 mapper but maps only through [ElmeTixMapper], so it has no members.
 */
class ElmeTixResponseMapper
