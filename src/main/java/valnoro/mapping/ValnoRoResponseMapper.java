/*
 * Builds the raffle screen model from a response holding a tutorial list and a game list.
 * toUiModel hands each list to its own mapper. Both mappers turn a null list, including one from a
 * null response, into an empty list, so the resulting model never holds a null list. Within each
 * element, a null string becomes "" and boxed numbers and flags go through helpers that yield
 * primitives.
 */
package valnoro.mapping;

import app.defaults.BooleanDefaults;
import app.defaults.DimensionUtils;
import app.valnoro.ValnoRoResponseUiModel;
import app.valnoro.ValnoRoUiModel;

import com.teldadex.raffle.valnoro.data.response.ValnoRoResponse;
import com.teldadex.raffle.valnoro.data.response.ValnoRoResponseModel;
import com.teldadex.raffle.valnoro.data.response.ValnoRoTutorialModel;
import com.teldadex.raffle.valnoro.domain.model.ValnoRoTutorialUIModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ValnoRoResponseMapper {
    
    public ValnoRoResponseMapper() {
        super();
    }
    
    public final app.valnoro.ValnoRoUiModel toUiModel(@org.jetbrains.annotations.Nullable()
    com.teldadex.raffle.valnoro.data.response.ValnoRoResponse response) {
        // A null response still produces a model, with null passed to both mappers and so two
        // empty lists.
        return new ValnoRoUiModel(mapTutorialModels(response != null ? response.getTutorials() : null),
                mapGameModels(response != null ? response.getGames() : null));
    }
    
    private final java.util.List<app.valnoro.ValnoRoResponseUiModel> mapGameModels(java.util.List<ValnoRoResponseModel> gameModels) {
        // result stays null only when gameModels is null, and the return line replaces that null
        // with an empty list.
        List<ValnoRoResponseUiModel> result = null;
        if (gameModels != null) {
            // Since a List is a Collection, collectionSizeOrDefault returns its size here,
            // presizing the ArrayList to the input; 10 is used only for non-collections.
            ArrayList<ValnoRoResponseUiModel> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gameModels, 10));
            // Each element is dereferenced without a null check, so the list must hold no null
            // entries or a NullPointerException is thrown.
            for (ValnoRoResponseModel model : gameModels) {
                String title = model.getTitle();
                String safeTitle = title == null ? "" : title;
                String subtitle = model.getShortName();
                String safeSubtitle = subtitle == null ? "" : subtitle;
                // The locals keep their own names: gameCode holds the logo, gameName the mobile
                // logo, type the uri, enabled the login-required flag, popular the show flag, id
                // orderBy, maxNumber the provider, price and redirectUrl the provider description
                // and text, columnCount gameId, buttonText firmGameId and backgroundImage drUri.
                String gameCode = model.getLogo();
                String safeGameCode = gameCode == null ? "" : gameCode;
                String gameName = model.getMobileLogo();
                String safeGameName = gameName == null ? "" : gameName;
                String type = model.getUri();
                String safeType = type == null ? "" : type;
                boolean enabled = BooleanDefaults.unboxOrFalse(model.getLoginRequired());
                boolean popular = BooleanDefaults.unboxOrFalse(model.isShow());
                boolean isNew = BooleanDefaults.unboxOrFalse(model.isNew());
                // the trailing (1, null) arguments select the Kotlin default value
                int id = DimensionUtils.orZero(model.getOrderBy(), 0, 1, null);
                int maxNumber = DimensionUtils.orZero(model.getProvider(), 0, 1, null);
                String price = model.getProviderDescription();
                String safePrice = price == null ? "" : price;
                String redirectUrl = model.getProviderText();
                String safeRedirectUrl = redirectUrl == null ? "" : redirectUrl;
                int columnCount = DimensionUtils.orZero(model.getGameId(), 0, 1, null);
                String buttonText = model.getFirmGameId();
                String safeButtonText = buttonText == null ? "" : buttonText;
                String backgroundColor = model.getBgColorCode();
                String safeBackgroundColor = backgroundColor == null ? "" : backgroundColor;
                String backgroundImage = model.getDrUri();
                String safeBackgroundImage = backgroundImage == null ? "" : backgroundImage;
                // The argument order differs from the read order: safeBackgroundImage goes in
                // sixth, right after safeType and before the three flags.
                mapped.add(new ValnoRoResponseUiModel(safeTitle, safeSubtitle, safeGameCode, safeGameName, safeType,
                        safeBackgroundImage, enabled, popular, isNew, id, maxNumber, safePrice, safeRedirectUrl, columnCount,
                        safeButtonText, safeBackgroundColor));
            }
            result = mapped;
        }
        return result == null ? CollectionsKt.emptyList() : result;
    }
    
    private final java.util.List<com.teldadex.raffle.valnoro.domain.model.ValnoRoTutorialUIModel> mapTutorialModels(java.util.List<ValnoRoTutorialModel> tutorialModels) {
        List<ValnoRoTutorialUIModel> result = null;
        if (tutorialModels != null) {
            ArrayList<ValnoRoTutorialUIModel> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tutorialModels, 10));
            // The same no-null-element rule holds here. id comes from displayOrder,
            // backgroundColor holds the button text, imageUrl the end-screen text and textColor
            // the mobile image, and each null string is passed as "".
            for (ValnoRoTutorialModel model : tutorialModels) {
                int id = DimensionUtils.orZero(model.getDisplayOrder(), 0, 1, null);
                String title = model.getTitle();
                String subtitle = model.getMobileDescription();
                String backgroundColor = model.getBtnText();
                String imageUrl = model.getEndScreenTxt();
                String textColor = model.getMobileImg();
                mapped.add(new ValnoRoTutorialUIModel(id,
                        title == null ? "" : title, subtitle == null ? "" : subtitle,
                        backgroundColor == null ? "" : backgroundColor, imageUrl == null ? "" : imageUrl,
                        textColor == null ? "" : textColor));
            }
            result = mapped;
        }
        return result == null ? CollectionsKt.emptyList() : result;
    }
}
