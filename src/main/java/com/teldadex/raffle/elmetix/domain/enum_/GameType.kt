/*
 * Pairs each game type with its numeric game id and a native flag.
 */
package com.teldadex.raffle.elmetix.domain.enum_

enum class GameType(val garnofenGameId: Int, val isNative: Boolean = false) {
    /**
     * Garnofen id'si:1
     */
    OYNA_KAZAN(1),
    ESYA_VE_KULUP_PIYANGOLARI(10, true);

    companion object
}
