/*
 * View contract for a profile-editing screen: it renders fields with their current values keyed by
 * integer, and it shows loading, success, empty, retry, error and validation states.
 */
package app.profile.view;

import app.network.api.ApiException2;

import com.velrerex.android.web.v6.io.model.ProfileField;

import java.util.HashMap;
import java.util.List;

public interface ProfileFieldsView {
  void showProfileFields(int toolbarTitleId, List<ProfileField> profileFieldList, HashMap<Integer, Object> fieldsValues);

  void showSuccess();

  void hideSuccess();

  void close();

  void showEmptyState();

  void showRetryButton();

  void showLoading(boolean show);

  void hideKeyboard();

  void showErrorMessage(int strId);

  void showValidationResult(ApiException2 errorResult);
}
