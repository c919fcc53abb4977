package app.analytics

import app.result.Outcome
import com.teldadex.api.features.member.model.GetMemberPermissionModel
import com.teldadex.api.features.member.model.GetMemberPermissionRequest
import kotlinx.coroutines.flow.Flow

/** The same repository under the name its implementation declares. */
interface MemberPermissionRepository : MemberRepository

/**
 * The member's permissions, asked by member id or by the encrypted id of a request; the view-model
 * module's factory (app.di3.ViewModelModule) gives it under this name.
 */
interface MemberRepository {
    fun getMemberPermission(memberId: Int): Flow<Outcome<GetMemberPermissionModel>>

    fun getMemberPermissions(request: GetMemberPermissionRequest): Flow<Outcome<GetMemberPermissionModel>>
}
