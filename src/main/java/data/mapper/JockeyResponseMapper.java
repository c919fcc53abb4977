/*
 * Copies title, message and jockey name from an HRInActiveJockeyResponse into an
 * InactiveJockeyUiModel without defaults, so null fields stay null. A null response gives null.
 */
package data.mapper;

import com.lanvalin.data.response.HRInActiveJockeyResponse;

import daily.InactiveJockeyUiModel;

public final class JockeyResponseMapper {
   public final InactiveJockeyUiModel mapInactiveJockey(HRInActiveJockeyResponse responseModel) {
      if (responseModel != null) {
         String title = responseModel.getTitle();
         String message = responseModel.getMessage();
         String jockeyName = responseModel.getJockeyName();
         return new InactiveJockeyUiModel(title, message, jockeyName);
      } else {
         return null;
      }
   }
}
