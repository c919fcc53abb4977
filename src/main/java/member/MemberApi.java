/*
 * Declares the member account HTTP endpoints as a Retrofit interface: login and logout, activation
 * codes, contracts, contact verification, nationality, passwords, saving member data, and
 * cancellation state. Retrofit builds the implementation from the annotations. Methods that return
 * Call are run by the caller; those that return Single need an RxJava call adapter on the Retrofit
 * instance. Every response is wrapped in BaseModel. Each method sends a fixed version header
 * except checkActivationCode, sendActivationCode and sendActivationCodeSingle.
 */
package member;

import app.network.AuthRequired;

import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.member.model.ActivateUserRequestModel;
import com.teldadex.api.features.member.model.ActivationMessage;
import com.teldadex.api.features.member.model.ActivationMessageRequest;
import com.teldadex.api.features.member.model.CaptchaModel;
import com.teldadex.api.features.member.model.CheckActivationCode;
import com.teldadex.api.features.member.model.CheckActivationCodeRequest;
import com.teldadex.api.features.member.model.CheckBringFriendRegisterExistsModel;
import com.teldadex.api.features.member.model.ContactVerification;
import com.teldadex.api.features.member.model.ContactVerificationRequest;
import com.teldadex.api.features.member.model.Contract;
import com.teldadex.api.features.member.model.ContractList;
import com.teldadex.api.features.member.model.FirstUpdateDataModel;
import com.teldadex.api.features.member.model.FirstUpdateRequestModel;
import com.teldadex.api.features.member.model.GetUnsafePasswordResponse;
import com.teldadex.api.features.member.model.LoginAttemptsModel;
import com.teldadex.api.features.member.model.LoginRequest;
import com.teldadex.api.features.member.model.LogoutRequest;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.api.features.member.model.MemberSaveRequestModel;
import com.teldadex.api.features.member.model.NationalityModel;
import com.teldadex.api.features.member.model.SavePersonalDataProtectionRequest;
import com.teldadex.api.features.member.model.UpdatePasswordRequest;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
public interface MemberApi {

    /**
     * Uses a raw BaseModel, so no payload type is declared for the response body.
     */
    @AuthRequired
    @Headers({"version: 1"})
    @POST("/Member/FirstUpdate")
    Call<BaseModel> firstUpdate(@Body FirstUpdateRequestModel firstUpdateRequestModel);

    @GET("/Security/GetCaptcha")
    @Headers({"version: 1"})
    Call<BaseModel<CaptchaModel>> getCaptcha();

    @GET("/Member/GetLastContract")
    @Headers({"version: 1"})
    Call<BaseModel<Contract>> getLastContract();

    /**
     * Hits the same endpoint as observeMember. This form returns a Call, which runs once and must
     * be cloned to send the request again.
     */
    @AuthRequired
    @GET("/Member/Get")
    @Headers({"version: 1"})
    Call<BaseModel<MemberModel>> getMember();

    /**
     * A Single delivers exactly one value or an error, so network and parsing failures arrive
     * through onError, not as a false payload.
     */
    @AuthRequired
    @GET("/MemberCancelation/MemberCancellationCancellingProcess")
    @Headers({"version: 1"})
    Single<BaseModel<Boolean>> getMemberCancellationProcess();

    @AuthRequired
    @GET("/Member/GetUnSafePasswordStatusV2")
    @Headers({"version: 1"})
    Call<BaseModel<GetUnsafePasswordResponse>> getUnsafePasswordStatus();

    @Headers({"version: 1"})
    @POST("/Member/ActivateUserAccountWithTCV2")
    Single<BaseModel<String>> activateUserAccount(@Body ActivateUserRequestModel activateUserRequestModel);

    @AuthRequired
    @GET("/Member/Get")
    @Headers({"version: 1"})
    Single<BaseModel<MemberModel>> observeMember();

    @AuthRequired
    @Headers({"version: 1"})
    @POST("/Member/UpdateContactVerification")
    Call<BaseModel<String>> updateContactVerification(@Body ContactVerificationRequest contactVerificationRequest);

    @AuthRequired
    @GET("/Member/GetLoginAttempts")
    @Headers({"version: 1"})
    Single<BaseModel<LoginAttemptsModel>> getLoginAttempts();

    @AuthRequired
    @POST("/Member/CheckActivationCode")
    Single<BaseModel<CheckActivationCode>> checkActivationCode(@Body CheckActivationCodeRequest checkActivationCodeRequest);

    @AuthRequired
    @POST("/Member/SendActivationCodeV3")
    Call<BaseModel<ActivationMessage>> sendActivationCode(@Body ActivationMessageRequest activationMessageRequest);

    @GET("/Member/GetNationalityList")
    @Headers({"version: 1"})
    Call<BaseModel<List<NationalityModel>>> getNationalityList();

    @AuthRequired
    @GET("/Member/GetLastContractV2")
    @Headers({"version: 1"})
    Call<BaseModel<ContractList>> getLastContractList();

    @AuthRequired
    @Headers({"version: 1"})
    @POST("/Member/SaveKvkPopupLog")
    Call<BaseModel<Object>> saveKvkPopupLog(@Body SavePersonalDataProtectionRequest savePersonalDataProtectionRequest);

    /**
     * Reactive form of sendActivationCode, with the same path and body. The request goes out only
     * when the Single is subscribed, and again for each subscription.
     */
    @AuthRequired
    @POST("/Member/SendActivationCodeV3")
    Single<BaseModel<ActivationMessage>> sendActivationCodeSingle(@Body ActivationMessageRequest activationMessageRequest);

    @AuthRequired
    @GET("/Member/CheckBringFriendRegisterExists")
    @Headers({"version: 1"})
    Single<BaseModel<CheckBringFriendRegisterExistsModel>> checkBringFriendRegisterExists();

    /**
     * The int is sent as the query parameter id, so 5 becomes ?id=5; the POST carries no body.
     */
    @AuthRequired
    @Headers({"version: 1"})
    @POST("/Member/UpdateMemberNationalityId")
    Single<BaseModel<Void>> updateNationalityId(@Query("id") int id );

    @Headers({"version: 1"})
    @POST("/Member/SaveOrUpdateV4")
    Call<BaseModel<MemberModel>> saveOrUpdateMember(@Body MemberSaveRequestModel memberSaveRequestModel );

    @AuthRequired
    @Headers({"version: 1"})
    @POST("/Member/UpdatePassword")
    Call<BaseModel> updatePassword(@Body UpdatePasswordRequest updatePasswordRequest);

    @AuthRequired
    @GET("/MemberCancelation/IsMemberInCancelationProcess")
    @Headers({"version: 1"})
    Single<BaseModel<Boolean>> isInCancellationProcess();

    @AuthRequired
    @GET("/Member/GetFirstUpdateData")
    @Headers({"version: 1"})
    Call<BaseModel<FirstUpdateDataModel>> getFirstUpdateData();

    @GET("/Member/GetNationalityList")
    @Headers({"version: 1"})
    Single<BaseModel<List<NationalityModel>>> getNationalityListSingle();

    @AuthRequired
    @Headers({"version: 1"})
    @POST("/Member/SavePersonalDataProtection")
    Call<BaseModel> savePersonalDataProtection(@Body SavePersonalDataProtectionRequest savePersonalDataProtectionRequest);

    @AuthRequired
    @GET("/Member/GetContactVerification")
    @Headers({"version: 1"})
    Call<BaseModel<ContactVerification>> getContactVerification();

    @AuthRequired
    @Headers({"version: 1"})
    @POST("/Member/Logout")
    Call<BaseModel> logout(@Body LogoutRequest logoutRequest);

    /**
     * The two consent flags are strings and are sent as given. A null value leaves that query
     * parameter out of the URL.
     */
    @AuthRequired
    @Headers({"version: 1"})
    @POST("/Member/AcceptContractV4")
    Call<BaseModel> acceptContract(@Query("contractId") int contractId, @Query("isPersonalDataProtect") String isPersonalDataProtect, @Query("allowSharePersonalDataProtect") String allowSharePersonalDataProtect);

    /**
     * label is sent as a query parameter, which Retrofit URL-encodes.
     */
    @GET("/Member/GetContract")
    @Headers({"version: 1"})
    Call<BaseModel<Contract>> getContract(@Query("label") String label);
    
    /**
     * The credentials go in the request body and requestId goes in the query string. This method
     * carries no AuthRequired marker.
     */
    @Headers({"version: 1"})
    @POST("/Member/LoginV2")
    Call<BaseModel<MemberModel>> login(@Body LoginRequest request, @Query("requestId") String requestId);
}
