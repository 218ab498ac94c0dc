/*
 * Points MenuSearchActivity's search card and list fields at views under a source view. Clicks on
 * the back button go to onBackButtonClicked, and edits in the search text view go to onSearchText.
 * unbind undoes all of this. The back button, search view and watcher are kept in fields so unbind
 * can detach exactly what was added.
 */
package com.velrerex.android.web.v6.screens.menusearch.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.SearchCardView;

public class MenuSearchActivity_ViewBinding implements Unbinder {
  private MenuSearchActivity target;

  private View backButtonView;
  private View searchTextView;
  /**
   * The same watcher instance has to be kept because removeTextChangedListener only removes the
   * listener object that was added.
   */
  private TextWatcher searchTextWatcher;

  public MenuSearchActivity_ViewBinding(final MenuSearchActivity target, View source) {
    this.target = target;

    target.searchCardView = Utils.findRequiredViewAsType(source, R.id.search_card_view, "field 'searchCardView'", SearchCardView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    // Required lookup; if the layout has no view with this id, binding fails with the quoted
    // method name in the error.
    backButtonView = Utils.findRequiredView(source, R.id.button_back, "method 'onBackButtonClicked'");
    backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    // Looked up as a plain View and cast to TextView when the watcher is added, so a view of
    // another class fails at that cast.
    searchTextView = Utils.findRequiredView(source, R.id.searchText, "method 'onSearchText'");
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards anything: it passes the applied text, cast to
        // CharSequence, so the activity sees the field's content after each edit.
        target.onSearchText(Utils.castParam(p0, "afterTextChanged", 0, "onSearchText", 0, CharSequence.class));
      }
    };
    ((TextView) searchTextView).addTextChangedListener(searchTextWatcher);
  }

  @Override
  public void unbind() {
    MenuSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCardView = null;
    target.recyclerView = null;

    // Listeners are detached before the references are dropped, so the views stop calling into an
    // activity whose bindings are gone.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    ((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchTextView = null;
  }
}
