/*
 * Opens the menu item screen from a product suggestion, carrying the clicked position and the
 * suggestion in the extras. On going back it returns both to the caller with RESULT_OK, then
 * finishes.
 */
package com.velrerex.android.web.v6.screens.menuitem.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velrerex.android.web.v6.io.model.ProductSuggestion;

public class SuggestionMenuItemActivity extends MenuItemActivity {

	public static Intent createSuggestionIntent(Context context, int position, ProductSuggestion productSuggestion) {
		Bundle bundle = new Bundle();
		bundle.putInt("KEY_SUGGESTION_CLICKED_POSITION", position);
		bundle.putParcelable("KEY_SUGGESTION", productSuggestion);
		Intent i = new Intent(context, SuggestionMenuItemActivity.class);
		i.putExtras(bundle);
		return i;
	}

	@Override
	public void goBack() {
		Bundle b = getIntent().getExtras();
		// Without the position key, for example when started through the inherited createIntent,
		// only a bare RESULT_OK is returned.
		if (b != null && b.containsKey("KEY_SUGGESTION_CLICKED_POSITION")) {
			int position = b.getInt("KEY_SUGGESTION_CLICKED_POSITION");
			ProductSuggestion bundle = b.getParcelable("KEY_SUGGESTION");
			setResult(Activity.RESULT_OK, new Intent().putExtra("KEY_SUGGESTION_CLICKED_POSITION", position)
					.putExtra("KEY_SUGGESTION", bundle));
		} else {
			setResult(Activity.RESULT_OK);
		}
		finish();
	}

}
