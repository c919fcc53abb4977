/*
 * Gives callers one object per ApiClient through which these backend requests are created. Each
 * method asks the shared ServiceProvider for a Retrofit service interface and forwards its
 * arguments unchanged to one endpoint method. It returns the Retrofit Call or RxJava Single
 * without running it. Nothing is sent until the caller enqueues or executes the Call, for example
 * with an ApiCallback, or subscribes to the Single. The endpoint called in each body, not the
 * method's own name, decides which request is built.
 */
package app.network;

import com.teldadex.api.features.automessage.AutoMessageLogModel;
import com.teldadex.api.features.automessage.CreateMessage;
import com.teldadex.api.features.broadcast.model.StreamLog;
import com.teldadex.api.features.member.model.ActivationMessageRequest;
import com.teldadex.api.features.member.model.ContactVerificationRequest;
import com.teldadex.api.features.member.model.Contract;
import com.teldadex.api.features.member.model.FirstUpdateRequestModel;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.member.model.GetUnsafePasswordResponse;
import com.teldadex.api.features.member.model.LoginRequest;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.api.features.member.model.LogoutRequest;
import com.teldadex.api.features.member.model.MemberSaveRequestModel;
import com.teldadex.api.features.member.model.SavePersonalDataProtectionRequest;
import com.teldadex.api.features.member.model.UpdatePasswordRequest;
import com.teldadex.api.features.settings.model.Add3GConfirmationLogRequestModel;
import com.teldadex.api.features.tjk.model.TjkCouponViewRequestModel;

import io.reactivex.Single;

import retrofit2.Call;

@SuppressWarnings({"unused"})
public class ApiCallFactory {

    // Created in the constructor and never replaced; it builds some service interfaces at once and
    // the rest on first use.
    private final ServiceProvider services;


    // Building the ServiceProvider here already creates several Retrofit service proxies from
    // components, so construction does that work up front.
    public ApiCallFactory(ApiClient components) {
        services = new ServiceProvider(components);
    }

    // getMatchDetails and getMatchStats take the same match id but reach different match-service
    // methods, postUrlV1 and fetchUrlV1.
    public Call getMatchDetails(String matchId) {
        return services.getMatchService().postUrlV1(matchId);
    }

    public Call getMatchStats(String matchId) {
        return services.getMatchService().fetchUrlV1(matchId);
    }

    // Returns a Single rather than a Call, so callers subscribe to it instead of enqueuing it; the
    // token and password travel as separate arguments.
    public Single logBroadcastStream(StreamLog model, String authToken, String password) {
        return services.getMatchService().postStreamLog(model, authToken, password);
    }

    // The only request routed through the gateway service. authToken comes first here, while the
    // other token-taking methods put the token after their model or id.
    public Call logTjkCouponView2(String authToken, TjkCouponViewRequestModel model) {
        return services.getGwServiceApi().logTjkCouponView( authToken, model);
    }

    // One of only three typed Calls here, with getAgreement and getHomeFeed, so it can be given
    // directly to an ApiCallback<MemberModel>.
    public Call<BaseModel<MemberModel>> login(LoginRequest request, String captureAuthToken) {
        return services.getMemberService().login( request, captureAuthToken);
    }


    public Call logout(LogoutRequest model) {
        return services.getMemberService().logout(model);
    }

    // savePersonalDataProtection and updatePersonalDataProtection take the same request type but
    // reach saveKvkPopupLog and savePersonalDataProtection respectively, so the two cannot be
    // swapped.
    public Call savePersonalDataProtection(SavePersonalDataProtectionRequest request) {
        return services.getMemberService().saveKvkPopupLog(request);
    }

    public Call saveMember(MemberSaveRequestModel model) {
        return services.getMemberService().saveOrUpdateMember(model);
    }

    public Call updatePersonalDataProtection(SavePersonalDataProtectionRequest request) {
        return services.getMemberService().savePersonalDataProtection(request);
    }

    public Call sendActivationMessage(ActivationMessageRequest request) {
        return services.getMemberService().sendActivationCode(request);
    }

    public Call verifyContact(ContactVerificationRequest request) {
        return services.getMemberService().updateContactVerification(request);
    }

    public Call updatePassword(UpdatePasswordRequest request) {
        return services.getMemberService().updatePassword(request);
    }

    // gameId, platform and gameName24 reach acceptContract in the same order.
    public Call signAgreement(int gameId, String platform, String gameName24) {
        return services.getMemberService().acceptContract(gameId, platform, gameName24);
    }

    public Call logAdd3GConfirmation(Add3GConfirmationLogRequestModel model) {
        return services.getSettingsService().add3GConfirmationLog(model);
    }

    // Auto-message logging and message creation go through the coupon service, which is the
    // AccountApi built on the auth Retrofit.
    public Call logAutoMessage(AutoMessageLogModel model) {
        return services.getCouponService().insertAutoMessageLog(model);
    }

    // Reaches the settings service's checkMaintenance endpoint.
    public Call getSettings() {
        return services.getSettingsService().checkMaintenance();
    }

    public Call createMessage(CreateMessage createMessage) {
        return services.getCouponService().createMessage( createMessage);
    }

    public Call updateFirstTime(FirstUpdateRequestModel model) {
        return services.getMemberService().firstUpdate(model);
    }

    public Call getNotifications(Integer id) {
        return services.getHistoryService().getNotifications(id);
    }

    // Forwards couponId to the coupon service's getAnnouncement and returns a Single.
    public Single getFollowers(Integer couponId) {
        return services.getCouponService().getAnnouncement(couponId);
    }

    // startIndex and count pass unchanged to getAutoMessageByChapter; no range check happens here.
    public Call getUserCoupons(int startIndex, int count) {
        return services.getCouponService().getAutoMessageByChapter(startIndex, count);
    }

    public Call getCaptcha() {
        return services.getMemberService().getCaptcha();
    }

    public Call getPrivacyPolicy() {
        return services.getMemberService().getContactVerification();
    }

    public Call getContract(String username) {
        return services.getMemberService().getContract(username);
    }

    public Call getCountries() {
        return services.getMemberService().getFirstUpdateData();
    }

    // gameId and type reach getAutoMessagesForFeedback in that order.
    public Call getTopStatistics(int gameId, int type) {
        return services.getCouponService().getAutoMessagesForFeedback(gameId, type);
    }

    // Both user-service requests return Singles and need the caller's token; this one also passes
    // a password.
    public Single getMelbeBexStatus(Integer followedUserId, String token, String password) {
        return services.getUserService().getHighlightStreamUrl(followedUserId, token, password);
    }

    public Single getMelbeBexList(Integer userId, String token) {
        return services.getUserService().getHighlights(userId, token);
    }

    public Call<BaseModel<Contract>> getAgreement() {
        return services.getMemberService().getLastContract();
    }

    public Call getContracts() {
        return services.getMemberService().getLastContractList();
    }

    public Call getDefaultSettings() {
        return services.getMemberService().getMember();
    }

    public Call getCouponsCount() {
        return services.getCouponService().getAutoMessageChapters();
    }

    public Call getCouponById(int couponId) {
        return services.getCouponService().getMessageDetails(couponId);
    }

    public Call cancelCoupon(int couponId) {
        return services.getCouponService().getAutoMessageSubtitles(couponId);
    }

    public Call getBetsByType(String betType, int filterType) {
        return services.getCouponService().getMessages(betType, filterType);
    }

    // The coordinates travel as strings to the account service, the only interface built on the
    // api Retrofit.
    public Single getNearbyUsers(String latitude, String longitude) {
        return services.getAccountService().fetchHighlightContent(latitude, longitude);
    }

    public Call getCouponByDate(int pageNumber, String matchId, String date) {
        return services.getMatchService().getStreamAccess(pageNumber, matchId, date);
    }

    // Typed to GetUnsafePasswordResponse because it forwards to getUnsafePasswordStatus.
    public Call<BaseModel<GetUnsafePasswordResponse>> getHomeFeed() {
        return services.getMemberService().getUnsafePasswordStatus();
    }

    // The announcement detail screen's request; a missing id arrives as -1.
    public Call getAnnouncement(Integer contentId) {
        return services.getCouponService().getAnnouncementDetail(contentId);
    }
}
