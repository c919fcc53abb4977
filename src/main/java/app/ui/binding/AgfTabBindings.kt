package app.ui.binding

/** The AGF tab's list rows: a runner (item_garmeno_horse) and the closing row under the list. */
typealias HorseListItemBinding = GarmeNoHorseBinding
typealias HeaderItemBinding = ResponsibilityInfoFooterBinding
