/*
 * Copies the payment URL from the process-payment response into the UI model; it is the only field
 * carried over.
 */
package deposit.mapper

import app.fastpay.model.ProcessPaymentUiModel
import com.teldadex.deposit.response.ProcessPaymentResponseModel

class ProcessPaymentMapper {
    fun map(processPaymentResponseModel: ProcessPaymentResponseModel): ProcessPaymentUiModel {
        return ProcessPaymentUiModel(
            processPaymentResponseModel.url,
        )
    }
}
