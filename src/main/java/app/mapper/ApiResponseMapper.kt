/*
 * Maps a BaseModel response to a Resource, passing the data through a caller-supplied Mapper and
 * building error lists with ErrorListMapper.
 */
package app.mapper

import app.result.Resource
import com.teldadex.api.basemodel.BaseModel
import java.net.HttpURLConnection

class ApiResponseMapper(
    private val errorModelMapper: ErrorListMapper,
) {
    fun map(
        apiResponse: BaseModel<*>,
        iMapper: Mapper,
        canGetDataIfSuccessWithErrors: Boolean = false,
    ): Resource<Any?> {
        // The status check comes first, so HTTP 200 succeeds even when errors are present, and
        // iMapper receives the data even if it is null.
        return if (apiResponse.statusCode == HttpURLConnection.HTTP_OK) {
            Resource.Success(
                iMapper.map(apiResponse.data),
            )
        } else {
            // For other statuses the error list has priority over exceptionInfo. With
            // canGetDataIfSuccessWithErrors set, non-null data still gives a Success.
            if (apiResponse.exceptionInfoList != null && apiResponse.exceptionInfoList.isNotEmpty()) {
                if (canGetDataIfSuccessWithErrors && apiResponse.data != null) {
                    return Resource.Success(iMapper.map(apiResponse.data))
                }
                Resource.Failure(
                    null,
                    errorModelMapper.mapErrors(apiResponse.exceptionInfoList),
                )
            } else if (apiResponse.exceptionInfo != null) {
                if (canGetDataIfSuccessWithErrors && apiResponse.data != null) {
                    return Resource.Success(iMapper.map(apiResponse.data))
                }
                Resource.Failure(
                    null,
                    errorModelMapper.mapErrors(listOf(apiResponse.exceptionInfo)),
                )
            } else {
                // With no error information at all, both fields of the Failure are null.
                Resource.Failure(null, null)
            }
        }
    }
}
