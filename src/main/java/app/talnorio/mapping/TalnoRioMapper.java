/*
 * Converts a nullable TalnoRio response into a GamesAndTutorialsUiModel. toModel pulls the
 * tutorials and games lists off the response and sends each through its own private mapper. Each
 * mapper walks its list once, building one UI model per element by copying fields across,
 * replacing every null string with the empty string and every null Boolean with false. The class
 * holds no fields, so each result depends only on the argument.
 */
package app.talnorio.mapping;

import com.teldadex.raffle.talnorio.data.response.TalnoRioGamesResponseModel;
import com.teldadex.raffle.talnorio.data.response.TalnoRioResponse;
import com.teldadex.raffle.talnorio.data.response.TalnoRioTutorialModel;
import com.teldadex.raffle.talnorio.domain.model.TalnoRioTutorialUIModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.defaults.BooleanDefaults;

import app.defaults.DimensionUtils;

import app.ralnoren.GameResponseUiModel;

import app.ralnoren.GamesAndTutorialsUiModel;

public final class TalnoRioMapper {
    /**
     * Maps each game in order, one output per input. A null list yields CollectionsKt.emptyList() instead of null. A
     * null element throws NullPointerException, and a non-game element throws ClassCastException.
     */
    private final List mapGames(List list) {
        // mapped is null only when the input list is null; the return line turns that case into an
        // empty list.
        List mapped;
        if (list != null) {
            List games = list;
            // The int from CollectionsKt.collectionSizeOrDefault with 10 only sets the initial capacity; it does not limit the
            // list's size.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(games, 10));
            Iterator it = games.iterator();
            while (it.hasNext()) {
                TalnoRioGamesResponseModel talnoRioGamesResponseModel = (TalnoRioGamesResponseModel) it.next();
                String title = talnoRioGamesResponseModel.getTitle();
                // Each string field below gets the same null-to-empty fallback, so
                // GameResponseUiModel is never built with a null string from this path.
                if (title == null) {
                    title = "";
                }
                String shortName = talnoRioGamesResponseModel.getShortName();
                if (shortName == null) {
                    shortName = "";
                }
                String logo = talnoRioGamesResponseModel.getLogo();
                if (logo == null) {
                    logo = "";
                }
                String mobileLogo = talnoRioGamesResponseModel.getMobileLogo();
                if (mobileLogo == null) {
                    mobileLogo = "";
                }
                String uri = talnoRioGamesResponseModel.getUri();
                if (uri == null) {
                    uri = "";
                }
                // unboxOrFalse turns a missing flag into false; for example a null isNew yields
                // false, not an exception.
                boolean loginRequired = BooleanDefaults.unboxOrFalse(talnoRioGamesResponseModel.getLoginRequired());
                boolean isShow = BooleanDefaults.unboxOrFalse(talnoRioGamesResponseModel.isShow());
                boolean isNew = BooleanDefaults.unboxOrFalse(talnoRioGamesResponseModel.isNew());
                // orderBy, provider and platformGameId all use this identical call, so a change to
                // the int default has to be made in all three places.
                int orderBy = DimensionUtils.unboxIntOr$default(talnoRioGamesResponseModel.getOrderBy(), 0, 1, null);
                int provider = DimensionUtils.unboxIntOr$default(talnoRioGamesResponseModel.getProvider(), 0, 1, null);
                String providerDescription = talnoRioGamesResponseModel.getProviderDescription();
                if (providerDescription == null) {
                    providerDescription = "";
                }
                String providerText = talnoRioGamesResponseModel.getProviderText();
                if (providerText == null) {
                    providerText = "";
                }
                // The source getter is getGarnofenGameId while the local is platformGameId; it
                // goes into the thirteenth constructor argument.
                int platformGameId = DimensionUtils.unboxIntOr$default(talnoRioGamesResponseModel.getGarnofenGameId(), 0, 1, null);
                String firmGameId = talnoRioGamesResponseModel.getFirmGameId();
                if (firmGameId == null) {
                    firmGameId = "";
                }
                String maxWinText = talnoRioGamesResponseModel.getMaxWinText();
                if (maxWinText == null) {
                    maxWinText = "";
                }
                // Arguments are positional and nine of the fifteen are Strings, so swapping any
                // two of them would still compile but put text in the wrong field.
                arrayList.add(new GameResponseUiModel(title, shortName, logo, mobileLogo, uri, loginRequired, isShow, isNew, orderBy, provider, providerDescription, providerText, platformGameId, firmGameId, maxWinText));
            }
            mapped = (List) arrayList;
        } else {
            mapped = null;
        }
        // The result is a new ArrayList, so later changes to the input list do not reach it; an
        // empty input gives an empty ArrayList rather than CollectionsKt.emptyList().
        return mapped == null ? CollectionsKt.emptyList() : mapped;
    }

    /**
     * Same contract as mapGames: order is kept, a null list gives CollectionsKt.emptyList(), and a null or wrongly
     * typed element throws.
     */
    private final List mapTutorials(List list) {
        List mapped;
        if (list != null) {
            List tutorials = list;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tutorials, 10));
            Iterator it = tutorials.iterator();
            while (it.hasNext()) {
                TalnoRioTutorialModel talnoRioTutorialModel = (TalnoRioTutorialModel) it.next();
                // displayOrder uses the same int fallback call as the game mapper, passing 0 and
                // flags 1.
                int displayOrder = DimensionUtils.unboxIntOr$default(talnoRioTutorialModel.getDisplayOrder(), 0, 1, null);
                String title = talnoRioTutorialModel.getTitle();
                if (title == null) {
                    title = "";
                }
                String mobileDescription = talnoRioTutorialModel.getMobileDescription();
                if (mobileDescription == null) {
                    mobileDescription = "";
                }
                String btnText = talnoRioTutorialModel.getBtnText();
                if (btnText == null) {
                    btnText = "";
                }
                String endScreenTxt = talnoRioTutorialModel.getEndScreenTxt();
                if (endScreenTxt == null) {
                    endScreenTxt = "";
                }
                // mobileImg is defaulted inline in the constructor call instead of in a separate
                // if, with the same empty-string result.
                String mobileImg = talnoRioTutorialModel.getMobileImg();
                // Order is displayOrder, title, mobileDescription, btnText, endScreenTxt,
                // mobileImg; five of the six are Strings, so they must stay aligned with
                // TalnoRioTutorialUIModel's parameters.
                arrayList.add(new TalnoRioTutorialUIModel(displayOrder, title, mobileDescription, btnText, endScreenTxt, mobileImg != null ? mobileImg : ""));
            }
            mapped = (List) arrayList;
        } else {
            mapped = null;
        }
        // An empty tutorials list gives an empty ArrayList and a null one gives
        // CollectionsKt.emptyList(); both are empty to callers.
        return mapped == null ? CollectionsKt.emptyList() : mapped;
    }

    /**
     * Example: a response with three tutorials and a null games list yields a model holding three
     * tutorial UI models and an empty games list.
     */
    public final GamesAndTutorialsUiModel toModel(TalnoRioResponse talnoRioResponse) {
        // A null response passes null to both mappers, so the model gets CollectionsKt.emptyList() results rather
        // than null. Tutorials are mapped before games.
        return new GamesAndTutorialsUiModel(mapTutorials(talnoRioResponse != null ? talnoRioResponse.getTutorials() : null), mapGames(talnoRioResponse != null ? talnoRioResponse.getGames() : null));
    }
}
