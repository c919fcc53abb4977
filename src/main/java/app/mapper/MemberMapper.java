/*
 * Converts a MemberInfoUiModel back into a MemberModel. It reads each getter into a local and
 * passes all of them to the MemberModel constructor in a single call. A null member yields null.
 * Otherwise a fresh Avatar is built from the member's avatar before the model is created.
 */
package app.mapper;

import com.teldadex.api.features.member.model.Avatar;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.common.model.memberinfo.AvatarUiModel;
import com.teldadex.common.model.memberinfo.MemberInfoUiModel;

import kotlin.Unit;

public final class MemberMapper {

    public final MemberModel toMemberModel(final MemberInfoUiModel member) {
        MemberModel result = null;
        if (member != null) {
            String userName = member.getToken();
            int memberId = member.getId();
            String firstName = member.getName();
            String lastName = member.getLastname();
            String email = member.getDisplayName();
            boolean isEmailVerified = member.isPasswordChanged();
            double balance = member.getBalance();
            int level = member.getWaitingMessages();
            boolean isAgreementAccepted = member.getHasMultipleCouponRight();
            boolean isPhoneVerified = member.isSharingMember();
            boolean isSmsAllowed = member.getHasUnacceptedAgreement();
            String phone = member.getEncryptedId();
            boolean isIdentityVerified = member.isAgreementRequired();
            String referralCode = member.getProfilImageUri();
            boolean isBlocked = member.isBirthday();
            int cityId = member.getNoticeId();
            boolean isNewMember = member.isKvkAllowed();
            boolean isFirstLogin = member.isAllowContact();
            // An Avatar is created even when the member has none; in that case its url and status
            // both stay null, so MemberModel never receives a null avatar.
            Avatar avatar = new Avatar();
            AvatarUiModel avatarModel = member.getAvatar();
            String avatarStatus = null;
            avatar.setUrl(avatarModel != null ? avatarModel.getUrl() : null);
            // Status is read through a second getAvatar call, behind the same null guard used for
            // the url.
            AvatarUiModel avatarModel2 = member.getAvatar();
            if (avatarModel2 != null) {
                avatarStatus = avatarModel2.getStatus();
            }
            avatar.setStatus(avatarStatus);
            Unit unit = Unit.INSTANCE;
            // The nationality id stays a boxed Integer and is not unboxed here.
            Integer nationalityId = member.getNationalityId();
            boolean isHideBalance = member.getHideBalance();
            int professionId = member.getProfessionId();
            // Argument order must match the MemberModel constructor exactly; many neighbours share
            // types, so a swap still compiles. The false is isUserPassive.
            result = new MemberModel(userName, memberId, firstName, lastName, email, isEmailVerified, balance, level, isAgreementAccepted, isPhoneVerified, isSmsAllowed, phone, isIdentityVerified, referralCode, isBlocked, cityId, isNewMember, isFirstLogin, avatar, nationalityId, false, isHideBalance, professionId);
        }
        // Returns null for a null member, so callers must handle a null MemberModel.
        return result;
    }

}
