/*
 * Assigns SortFilterViewModel.appLanguage through the static injectAppLanguage. Calling
 * injectMembers on an instance of this class throws UnsupportedOperationException instead of
 * injecting.
 */
package app.injection.model;

import dagger.MembersInjector;

import app.prefs.LanguagePreference;

public final class SortFilterViewModel_MembersInjector implements MembersInjector<SortFilterViewModel> {

  // Members are set through injectAppLanguage by SortFilterViewModel_Factory.
  @Override
  public void injectMembers(SortFilterViewModel instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectAppLanguage(SortFilterViewModel instance, LanguagePreference appLanguage) {
    instance.appLanguage = appLanguage;
  }
}
