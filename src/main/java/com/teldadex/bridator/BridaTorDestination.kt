package com.teldadex.bridator

/** The coupon detail names the main screen's destinations BridaTorDestination. */
typealias BridaTorDestination = BridaTorScreen

fun BridaTorNavigator.navigateTo(destination: BridaTorDestination) = selectItem(destination)
