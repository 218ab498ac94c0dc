package app.callbacks;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.SwimlaneFragment;

import o41.b_2;

public final class SwimlaneFragment_MembersInjector implements b_2<SwimlaneFragment> {

  /**
   * Writes the field directly, so viewModelFactory must stay public on SwimlaneFragment.
   */
  public static void setViewModelFactory(SwimlaneFragment instance,
                                         ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelFactory = viewModelProviderFactory;
  }
}
