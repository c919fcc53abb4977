package app.analytics

import app.result.Outcome
import com.teldadex.api.features.member.model.GetMemberPermissionModel
import com.teldadex.api.features.member.model.GetMemberPermissionRequest
import kotlinx.coroutines.flow.Flow

/** The member's permissions, asked by member id or by the encrypted id of a request. */
interface MemberPermissionRepository {
    fun getMemberPermission(memberId: Int): Flow<Outcome<GetMemberPermissionModel>>

    fun getMemberPermissions(request: GetMemberPermissionRequest): Flow<Outcome<GetMemberPermissionModel>>
}
