package state

import app.button.FobSocketModel

/**
 * The live state of a fixed-odds race: its runners with their current odds, and the feed version.
 */
typealias RaceState = FobSocketModel
