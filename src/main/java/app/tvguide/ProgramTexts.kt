package app.tvguide

import com.teldadex.api.features.nesinetv.model.ProgramListModel

// The guide reads and writes a program's fields through getter and setter calls.
internal fun ProgramListModel.getDateText() = dateText
internal fun ProgramListModel.setDateText(text: String?) { dateText = text }
internal fun ProgramListModel.getTimeText() = timeText
internal fun ProgramListModel.setTimeText(text: String?) { timeText = text }
internal fun ProgramListModel.getImageUrl() = imageUrl
internal fun ProgramListModel.getProgramName() = programName
internal fun ProgramListModel.getProgramDescription() = programDescription
