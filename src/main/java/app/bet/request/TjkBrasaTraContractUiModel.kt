/*
 * Holds one contract's sixteen properties as a value with field-by-field equality, a matching hash
 * and a text form that lists each field in declaration order. All dates and the version are plain
 * strings, so they are compared and hashed as text, not parsed.
 */
package app.bet.request

/**
 * Every field has a default, so calling TjkBrasaTraContractUiModel() builds a placeholder with
 * zero ints, empty strings and false flags.
 */
class TjkBrasaTraContractUiModel(
    val id: Int = 0,
    val contractType: Int = 0,
    val gameType: Int = 0,
    val description: String = "",
    val updatedDescription: String = "",
    val content: String = "",
    val updatedContent: String = "",
    val version: String = "",
    val status: kotlin.Boolean = false,
    val startDate: String = "",
    val endDate: String = "",
    val createdBy: String = "",
    val createDate: String = "",
    val mandatory: kotlin.Boolean = false,
    val afterLoginMandatory: kotlin.Boolean = false,
    val label: String = ""
) {
    /**
     * Checks every constructor property in declaration order and returns false at the first
     * mismatch, so two date strings written differently for the same day count as different.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TjkBrasaTraContractUiModel) return false
        if (id != other.id) return false
        if (contractType != other.contractType) return false
        if (gameType != other.gameType) return false
        if (description != other.description) return false
        if (updatedDescription != other.updatedDescription) return false
        if (content != other.content) return false
        if (updatedContent != other.updatedContent) return false
        if (version != other.version) return false
        if (status != other.status) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (createdBy != other.createdBy) return false
        if (createDate != other.createDate) return false
        if (mandatory != other.mandatory) return false
        if (afterLoginMandatory != other.afterLoginMandatory) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each field as 31 * result + its hash, with Int wrapping
        // silently on overflow; for example, id 1, contractType 2 and gameType 3 give 31 * (31 * 1
        // + 2) + 3 = 1026 before the strings are added.
        var result = id
        result = 31 * result + contractType
        result = 31 * result + gameType
        result = 31 * result + description.hashCode()
        result = 31 * result + updatedDescription.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + updatedContent.hashCode()
        result = 31 * result + version.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false on the JVM, so each flag changes
        // the result.
        result = 31 * result + status.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + createDate.hashCode()
        result = 31 * result + mandatory.hashCode()
        result = 31 * result + afterLoginMandatory.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    /**
     * content and updatedContent are printed in full, so this text can grow as long as the
     * contract body.
     */
    override fun toString(): String {
        // The label reads TjkBrasaTraContractUIModel, so log searches need that casing.
        return "TjkBrasaTraContractUIModel(" +
            "id=$id, " +
            "contractType=$contractType, " +
            "gameType=$gameType, " +
            "description=$description, " +
            "updatedDescription=$updatedDescription, " +
            "content=$content, " +
            "updatedContent=$updatedContent, " +
            "version=$version, " +
            "status=$status, " +
            "startDate=$startDate, " +
            "endDate=$endDate, " +
            "createdBy=$createdBy, " +
            "createDate=$createDate, " +
            "mandatory=$mandatory, " +
            "afterLoginMandatory=$afterLoginMandatory, " +
            "label=$label" +
            ")"
    }
}
