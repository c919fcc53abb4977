/*
 * Declares the Retrofit endpoints under /Account for member messages, auto-message chapters,
 * subtitles and rules, auto-message logging, and announcements, and Retrofit builds the
 * implementation. Every method sends a fixed "version: 1" header. The Call-returning methods run
 * only when the caller executes or enqueues them, while getAnnouncement returns an RxJava Single
 * that sends the request on subscription. Each response comes wrapped in BaseModel.
 */
package app.account.api;

import app.network.AuthRequired;

import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.account.model.GetAnnouncementResponse;
import com.teldadex.api.features.announcement.model.Announcement;
import com.teldadex.api.features.account.model.MessageDetail;
import com.teldadex.api.features.account.model.Messages;
import com.teldadex.api.features.automessage.AutoMessageChapterModel;
import com.teldadex.api.features.automessage.AutoMessageLogModel;
import com.teldadex.api.features.automessage.AutoMessageRuleModel;
import com.teldadex.api.features.automessage.AutoMessageSubtitleModel;
import com.teldadex.api.features.automessage.CreateMessage;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountApi {

    /**
     * messageStatus and pageNo go out as query parameters. The eight Call methods carry
     * AuthRequired; the two announcement calls below do not.
     */
    @AuthRequired
    @Headers({"version: 1"})
    @GET("/Account/GetMessages")
    Call<BaseModel<Messages>> getMessages(@Query("messageStatus") String messageStatus, @Query("pageNo") int pageNo);

    @AuthRequired
    @GET("/Account/GetAutoMessageChapters")
    @Headers({"version: 1"})
    Call<BaseModel<List<AutoMessageChapterModel>>> getAutoMessageChapters();

    /**
     * Takes the same chapter and subtitle query pair as getAutoMessageByChapter but calls the
     * feedback endpoint, and both return one AutoMessageRuleModel.
     */
    @AuthRequired
    @GET("/Account/GetAutoMessagesForFeedbackByChapter")
    @Headers({"version: 1"})
    Call<BaseModel<AutoMessageRuleModel>> getAutoMessagesForFeedback(@Query("autoMessageChapterId") int chapterId, @Query("autoMessageSubtitleId") int subtitleId);


    /**
     * Uses the same autoMessageChapterId query name that the two rule lookups take.
     */
    @AuthRequired
    @GET("/Account/GetAutoMessageSubTitlesV2")
    @Headers({"version: 1"})
    Call<BaseModel<List<AutoMessageSubtitleModel>>> getAutoMessageSubtitles(@Query("autoMessageChapterId") int chapterId);

    @AuthRequired
    @GET("/Account/GetAutoMessageByChapterV2")
    @Headers({"version: 1"})
    Call<BaseModel<AutoMessageRuleModel>> getAutoMessageByChapter(@Query("autoMessageChapterId") int chapterId, @Query("autoMessageSubtitleId") int autoMessageSub);

    /**
     * The Retrofit converter serializes the POST body. BaseModel<Void> means only the envelope
     * carries data back.
     */
    @AuthRequired
    @POST("/Account/InsertAutoMessageLog")
    @Headers({"version: 1"})
    Call<BaseModel<Void>> insertAutoMessageLog(@Body AutoMessageLogModel model);

    @AuthRequired
    @Headers({"version: 1"})
    @POST("/Account/CreateMessage")
    Call<BaseModel<Void>> createMessage(@Body CreateMessage createMessage);

    @AuthRequired
    @Headers({"version: 1"})
    @GET("/Account/GetMessageDetails")
    Call<BaseModel<MessageDetail>> getMessageDetails(@Query("messageId") int messageId);

    /**
     * @param pageNo Pagination
     * @return Get announcements
     */
    @GET("/Account/GetAnnouncement")
    @Headers({"version: 1"})
    Single<BaseModel<GetAnnouncementResponse>> getAnnouncement(@Query("pageNo") Integer pageNo);

    /**
     * @param contentId the announcement's id (the list's "contentID" extra)
     * @return One announcement with its content, for the detail screen
     */
    @GET("/Account/GetAnnouncementDetail")
    @Headers({"version: 1"})
    Call<BaseModel<Announcement>> getAnnouncementDetail(@Query("contentId") Integer contentId);

}
