/*
 * Wraps a share response into its UI model, copying the QR code image, the link URL and the link's
 * header and detail texts, and adding the caller's isFromQR flag; a null response gives null.
 */
package tallatix.mapping;

import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendShareResponseModel;
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendShareUiModel;

public final class RecommendFriendShareMapper {
    
    public RecommendFriendShareMapper() {
        super();
    }
    
    /**
     * isFromQR comes from the caller rather than the response, so one response can produce models
     * that differ only in that flag.
     */
    @org.jetbrains.annotations.Nullable()
    public final com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendShareUiModel toUiModel(@org.jetbrains.annotations.Nullable()
    com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendShareResponseModel response, boolean isFromQR) {
        // the last two model arguments are left to their Kotlin defaults
        return response != null
                ? new RecommendFriendShareUiModel(response.getShareLinkQRCodeBase64(), response.getShareLinkUrl(),
                        response.getShareLinkUrlTextHeader(), response.getShareLinkUrlTextDetail(), isFromQR, null, null)
                : null;
    }
}
