/*
 * Binds the search_screen layout, a ConstraintLayout root with a text input inside a custom input
 * layout, a results RecyclerView, a toolbar, an empty-state text and an error-state sub-layout.
 * Both inflate overloads end in bind. bind resolves the six children in order and wraps the
 * error-state view in ImageOnlyBinding. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.coreui.controls.HsTextInputLayout;


public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * The custom layout type is matched by cast, so the search_layout view must be an
   * HsTextInputLayout or a subclass.
   */
  @NonNull
  public final HsTextInputLayout searchLayout;

  /**
   * Holds only the RecyclerView; the adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView emptyText;

  /**
   * A nested binding over the error_state view rather than the view itself; call getRoot on it to
   * reach that view.
   */
  @NonNull
  public final ImageOnlyBinding errorState;

  private SearchScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText searchInput, @NonNull HsTextInputLayout searchLayout,
      @NonNull RecyclerView resultsList, @NonNull MaterialToolbar toolbar,
      @NonNull TextView emptyText, @NonNull ImageOnlyBinding errorState) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.resultsList = resultsList;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
    this.errorState = errorState;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is never
    // attached, so the addView branch below cannot run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      HsTextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error_state;
      // Found as a plain View because ImageOnlyBinding.bind, called next, does its own typing and
      // lookups; anything it throws propagates out of this method.
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      ImageOnlyBinding binderrorState = ImageOnlyBinding.bind(errorState);

      return new SearchScreenBinding((ConstraintLayout) rootView, searchInput, searchLayout,
          resultsList, toolbar, emptyText, binderrorState);
    }
    // Because error_state is checked last, its absence is reported only after the other five ids
    // have all been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
