/*
 * Idle, loading, error or success for a balance change; success always carries a non-null
 * ChangeBalanceModel.
 */
package app.balance

sealed class TransferState{
    object IdleState: TransferState()

    data class  ErrorState(val error: ErrorType?): TransferState()

    object LoadingState: TransferState()

    data class  SuccessState(val data: ChangeBalanceModel): TransferState()

}
