package com.teldadex.bridator.calculation

import com.teldadex.bridator.calculation.model.ColumnDetail

/** The promotion calculation's races by column number, each with its horses and their picks. */
typealias PromotionWinningCalculationScreenMap = HashMap<Int, ColumnDetail>
