/*
 * Pairs a flag for whether contracts are signed with an optional contract, and gives the pair
 * value equality, hashing and a text form.
 */
package app.bet.request

class TjkBrasaTraContractResponseUiModel(
    val tjkBrasaTraContractsSigned: Boolean,
    val contract: TjkBrasaTraContractUiModel?
) {
    /**
     * Comparing contract relies on TjkBrasaTraContractUiModel's field-by-field equals, and two
     * null contracts count as equal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TjkBrasaTraContractResponseUiModel) return false
        if (tjkBrasaTraContractsSigned != other.tjkBrasaTraContractsSigned) return false
        if (contract != other.contract) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tjkBrasaTraContractsSigned.hashCode()
        // A null contract adds 0 here, so it can hash like a contract whose own hash is 0, but
        // equals still tells the two apart.
        result = 31 * result + (contract?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label spells UIModel in capitals, unlike the class name.
        return "TjkBrasaTraContractResponseUIModel(" +
            "tjkBrasaTraContractsSigned=$tjkBrasaTraContractsSigned, " +
            "contract=$contract" +
            ")"
    }
}
