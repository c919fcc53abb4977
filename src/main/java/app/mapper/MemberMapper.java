package app.mapper;

import com.teldadex.api.features.member.model.Avatar;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.common.model.memberinfo.AvatarUiModel;
import com.teldadex.common.model.memberinfo.MemberInfoUiModel;

import kotlin.Unit;

public final class MemberMapper {

    /**
     * Returns null for a null member; otherwise copies every field into a new MemberModel.
     */
    public final MemberModel toMemberModel(final MemberInfoUiModel member) {
        MemberModel result = null;
        if (member != null) {
            String userName = member.getUserName();
            int memberId = member.getMemberId();
            String firstName = member.getFirstName();
            String lastName = member.getLastName();
            String email = member.getEmail();
            boolean isEmailVerified = member.isEmailVerified();
            double balance = member.getBalance();
            int level = member.getLevel();
            boolean isAgreementAccepted = member.isAgreementAccepted();
            boolean isPhoneVerified = member.isPhoneVerified();
            boolean isSmsAllowed = member.isSmsAllowed();
            String phone = member.getPhone();
            boolean isIdentityVerified = member.isIdentityVerified();
            String referralCode = member.getReferralCode();
            boolean isBlocked = member.isBlocked();
            int cityId = member.getCityId();
            boolean isNewMember = member.isNewMember();
            boolean isFirstLogin = member.isFirstLogin();
            // An Avatar is always built, even when the member has none; url and status then stay
            // null.
            Avatar avatar = new Avatar();
            AvatarUiModel avatarModel = member.getAvatar();
            String str = null;
            avatar.setUrl(avatarModel != null ? avatarModel.getUrl() : null);
            AvatarUiModel avatarModel2 = member.getAvatar();
            if (avatarModel2 != null) {
                str = avatarModel2.getStatus();
            }
            avatar.setStatus(str);
            Unit unit = Unit.INSTANCE;
            Integer nationalityId = member.getNationalityId();
            boolean isHideBalance = member.isHideBalance();
            int professionId = member.getProfessionId();
            // Argument order must match the MemberModel constructor exactly; many neighbours share
            // types, so a swap still compiles. The trailing false, 1048576 and null are passed as
            // given.
            result = new MemberModel(userName, memberId, firstName, lastName, email, isEmailVerified, balance, level, isAgreementAccepted, isPhoneVerified, isSmsAllowed, phone, isIdentityVerified, referralCode, isBlocked, cityId, isNewMember, isFirstLogin, avatar, nationalityId, false, isHideBalance, professionId, 1048576, null);
        }
        return result;
    }

}
