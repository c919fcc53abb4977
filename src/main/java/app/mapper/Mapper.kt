/*
 * Untyped single-method mapping contract that ApiResponseMapper uses to convert response data.
 */
package app.mapper

interface Mapper {
    fun map(o: Any?) : Any?
}
