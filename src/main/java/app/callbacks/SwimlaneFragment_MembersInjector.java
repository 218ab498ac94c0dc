/*
 * Holds one static setter that writes a ViewModelProvider.Factory into the public viewModelFactory
 * field of a SwimlaneFragment. create returns a new injector on each call, and the injector keeps
 * no state.
 */
package app.callbacks;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.SwimlaneFragment;


public final class SwimlaneFragment_MembersInjector implements MembersInjector<SwimlaneFragment> {
  public SwimlaneFragment_MembersInjector() {
  }

  public static MembersInjector<SwimlaneFragment> create() {
    return new SwimlaneFragment_MembersInjector();
  }

  @Override
  public void injectMembers(SwimlaneFragment instance) {
  }

  /**
   * Stores the argument as given, including null. A later call replaces it.
   */
  public static void setViewModelFactory(SwimlaneFragment instance,
                                         ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelFactory = viewModelProviderFactory;
  }
}
