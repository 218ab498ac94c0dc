/*
 * Static setters that place dependencies straight into the public fields of a
 * HomeCampaignSegmentFragment. Each method does one plain assignment with no null check, so
 * calling it again replaces the earlier value, and the order of calls does not matter.
 */
package app.home.campaigns;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecampaigns.HomeCampaignSegmentFragment;

import address.SelectedAddressComponent;

import analytics.AnalyticsTracker;

import app.factory4.ViewModelFactory;

import app.home2.HomeRedirectionHandler;

import app.joker.ui.JokerFragmentFactory;

import errors.ErrorReporter;

import injector.FieldInjector;

import preferences.AppPreference;

public final class HomeCampaignSegmentInjector implements FieldInjector<HomeCampaignSegmentFragment> {

  public static void injectViewModelFactory(HomeCampaignSegmentFragment inst, ViewModelFactory viewModelFactory){
    inst.viewModelFactory = viewModelFactory;
  }


  /**
   * The address component goes into the field selectedAddressComponent.
   */
  public static void injectAddressComponent(HomeCampaignSegmentFragment inst, SelectedAddressComponent addressComponent){
    inst.selectedAddressComponent = addressComponent;
  }


  public static void injectAppPreference(HomeCampaignSegmentFragment inst, AppPreference appPreference){
    inst.appPreference = appPreference;
  }


  /**
   * The HomeRedirectionHandler goes into the field named homeNavigator.
   */
  public static void injectHomeNavigator(HomeCampaignSegmentFragment inst, HomeRedirectionHandler homeRedirectionHandler){
    inst.homeNavigator = homeRedirectionHandler;
  }


  public static void injectErrorReporter(HomeCampaignSegmentFragment inst, ErrorReporter reporter){
    inst.errorReporter = reporter;
  }


  /**
   * An AnalyticsTracker is stored in hungerEvent.
   */
  public static void injectHungerEvent(HomeCampaignSegmentFragment inst, AnalyticsTracker hungerEvent){
    inst.hungerEvent = hungerEvent;
  }


  /**
   * A JokerFragmentFactory is stored in jokerHelper.
   */
  public static void injectJokerHelper(HomeCampaignSegmentFragment inst, JokerFragmentFactory jokerHelper){
    inst.jokerHelper = jokerHelper;
  }

}
