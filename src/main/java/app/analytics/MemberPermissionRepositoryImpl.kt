/*
 * Exposes member permission lookups as cold flows, fetched either by member id or by a request
 * object. Each collection first emits a loading outcome and then makes one API call. The response
 * is turned into an outcome by the error mapper's mapResponse, which is in scope through
 * with(networkMapper); its lambda passes the payload through unchanged.
 */
package app.analytics

import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import com.teldadex.api.features.member.model.GetMemberPermissionModel
import com.teldadex.api.features.member.model.GetMemberPermissionRequest
import member.MemberApiV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class MemberPermissionRepositoryImpl(
    private val memberRetrofitApi: MemberApiV2,
    private val networkMapper: ApiResponseErrorMapper,
) : MemberPermissionRepository {


    override fun getMemberPermission(memberId: Int) : Flow<Outcome<GetMemberPermissionModel>> {
        return with(networkMapper) {
            flow {
                emit(
                    memberRetrofitApi.getMemberPermission(memberId).mapResponse {
                        it
                    }
                )
            }.onStart {
                // onStart runs before the flow body, so collectors get the loading state before
                // the network call begins.
                emit(Outcome.LoadingOutcome())
            }
        }
    }

    override fun getMemberPermissions(request: GetMemberPermissionRequest): Flow<Outcome<GetMemberPermissionModel>> {
        return with(networkMapper) {
            flow {
                emit(
                    memberRetrofitApi.getMemberPermissions(request).mapResponse {
                        it
                    }
                )
            }.onStart {
                emit(Outcome.LoadingOutcome())
            }
        }
    }
}
