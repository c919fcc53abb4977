package app.mapper

import app.defaults.CollectionUtils
import app.result.Resource
import com.teldadex.api.basemodel.BaseModel

/**
 * A response model mapper to be used to get [Resource] model from [BaseModel] model.
 * @property errorModelMapper An error model mapper to be used to get [ErrorModel2] models.
 */
open class ApiResponseLambdaMapper(
    private val errorModelMapper: ErrorListMapper,
) {
    /**
     * Function to map a [BaseModel] model.
     * The [BaseModel.exceptionInfoList] priority is higher than the [BaseModel.statusCode].
     * @return the mapped [Resource] model.
     */
    fun <T, R> map(
        apiResponse: BaseModel<T>,
        canGetDataIfSuccessWithErrors: Boolean = false,
        onMap: (T) -> R?,
    ): Resource<R> {
        // A non-empty error list is checked before the status code. A 200 response that carries
        // errors therefore becomes a Failure, unless canGetDataIfSuccessWithErrors is set and data
        // is present.
        when {
            CollectionUtils.isNotNullOrEmpty(apiResponse.exceptionInfoList) -> {
                return if (canGetDataIfSuccessWithErrors && apiResponse.data != null) {
                    Resource.Success(onMap(apiResponse.data))
                } else {
                    Resource.Failure(
                        null,
                        errorModelMapper.mapErrors(apiResponse.exceptionInfoList),
                    )
                }
            }
            // onMap receives the data even when it is null.
            apiResponse.statusCode == 200 -> {
                return Resource.Success(
                    onMap(apiResponse.data),
                )
            }
            else -> {
                // The return inside run leaves map itself, so the final Failure is reached only
                // when exceptionInfo is null.
                apiResponse.exceptionInfo?.run {
                    return if (canGetDataIfSuccessWithErrors && apiResponse.data != null) {
                        Resource.Success(onMap(apiResponse.data))
                    } else {
                        Resource.Failure(
                            null,
                            errorModelMapper.mapErrors(listOf(this)),
                        )
                    }
                }
                return Resource.Failure(null, null)
            }
        }
    }
}
