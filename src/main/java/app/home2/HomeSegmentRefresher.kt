/*
 * Decides, for each home segment type, whether a refresh can reuse a segment already on screen or
 * must rebuild it from its module. Every method asks the shared resolver for a fragment manager
 * through a bound reference to the module's homeFragmentManager property. It then checks the
 * manual flag, that the manager is non-null, and what the manager's isRefreshable reports for the
 * module's tags. The resolver passed to the constructor is the only state the class holds.
 */
package app.home2


// On a manual refresh, an existing refreshable segment is notified in place and null is returned;
// otherwise the module is handed back so the segment gets created.
class HomeSegmentRefresher(private val homeFragmentManagerRetriever: HomeFragmentManagerResolver) {
  /**
   * Campaigns carry a location, so the in-place refresh sends latitude and longitude along with
   * the tags.
   */
  fun refreshCampaigns(isManualRefresh: Boolean, homeCampaignsSegmentModule: HomeCampaignsSegmentModule): HomeCampaignsSegmentModule? {
    // The property reference is handed over without being read, so when homeFragmentManager gets
    // read is up to the resolver, and resolve runs even when isManualRefresh is false.
    return homeFragmentManagerRetriever.resolve(homeCampaignsSegmentModule::homeFragmentManager).let {
      // The conditions are checked left to right and stop at the first false one, so with
      // isManualRefresh false or a null manager, isRefreshable is never called and the module is
      // returned. For example, a manual refresh with a resolved manager that reports false for
      // these tags still returns the module.
      if (isManualRefresh && it != null && it.isRefreshable(homeCampaignsSegmentModule.homeSegmentsFragmentTags)) {
        // The arguments here are positional, so they rely on notifyObserversBaseRefresh taking the
        // tags, latitude and longitude in that order.
        it.notifyObserversBaseRefresh(homeCampaignsSegmentModule.homeSegmentsFragmentTags, homeCampaignsSegmentModule.latitude, homeCampaignsSegmentModule.longitude)
        null
      } else {
        homeCampaignsSegmentModule
      }
    }
  }

  /**
   * Content cards, like most segment types here, refresh with tags only and pass no location.
   */
  fun refreshContentCards(isManualRefresh: Boolean, homeContentCardSegmentModule: ContentCardParams): ContentCardParams? {
    return homeFragmentManagerRetriever.resolve(homeContentCardSegmentModule::homeFragmentManager).let {
      if (isManualRefresh && it != null && it.isRefreshable(homeContentCardSegmentModule.homeSegmentsFragmentTags)) {
        it.notifyObserversBaseRefresh(homeSegmentsFragmentTags = homeContentCardSegmentModule.homeSegmentsFragmentTags)
        null
      } else {
        homeContentCardSegmentModule
      }
    }
  }

  fun refreshCuisines(isManualRefresh: Boolean, homeCuisinesSegmentModule: CuisinesParams): CuisinesParams? {
    return homeFragmentManagerRetriever.resolve(homeCuisinesSegmentModule::homeFragmentManager).let {
      if (isManualRefresh && it != null && it.isRefreshable(homeCuisinesSegmentModule.homeSegmentsFragmentTags)) {
        it.notifyObserversBaseRefresh(homeSegmentsFragmentTags = homeCuisinesSegmentModule.homeSegmentsFragmentTags)
        null
      } else {
        homeCuisinesSegmentModule
      }
    }
  }

  fun refreshDisplayAds(isManualRefresh: Boolean, homeDisplayAdsSegmentModule: DisplayAdsParams): DisplayAdsParams? {
    return homeFragmentManagerRetriever.resolve(homeDisplayAdsSegmentModule::homeFragmentManager).let {
      if (isManualRefresh && it != null && it.isRefreshable(homeDisplayAdsSegmentModule.homeSegmentsFragmentTags)) {
        it.notifyObserversBaseRefresh(homeSegmentsFragmentTags = homeDisplayAdsSegmentModule.homeSegmentsFragmentTags)
        null
      } else {
        homeDisplayAdsSegmentModule
      }
    }
  }

  fun refreshRewardsGame(isManualRefresh: Boolean, homeRewardsGameSegmentModule: HomeRewardsGameSegmentModule): HomeRewardsGameSegmentModule? {
    return homeFragmentManagerRetriever.resolve(homeRewardsGameSegmentModule::homeFragmentManager).let {
      if (isManualRefresh && it != null && it.isRefreshable(homeRewardsGameSegmentModule.homeSegmentsFragmentTags)) {
        it.notifyObserversBaseRefresh(homeSegmentsFragmentTags = homeRewardsGameSegmentModule.homeSegmentsFragmentTags)
        null
      } else {
        homeRewardsGameSegmentModule
      }
    }
  }

  fun refreshSwimlane(isManualRefresh: Boolean, homeSwimlaneSegmentModule: HomeSwimlaneSegmentModule): HomeSwimlaneSegmentModule? {
    return homeFragmentManagerRetriever.resolve(homeSwimlaneSegmentModule::homeFragmentManager).let {
      if (isManualRefresh && it != null && it.isRefreshable(homeSwimlaneSegmentModule.homeSegmentsFragmentTags)) {
        it.notifyObserversBaseRefresh(homeSegmentsFragmentTags = homeSwimlaneSegmentModule.homeSegmentsFragmentTags)
        null
      } else {
        homeSwimlaneSegmentModule
      }
    }
  }

  fun refreshJoker(isManualRefresh: Boolean, homeJokerSegmentModule: HomeJokerSegmentModule): HomeJokerSegmentModule? {
    return homeFragmentManagerRetriever.resolve(homeJokerSegmentModule::homeFragmentManager).let {
      if (isManualRefresh && it != null && it.isRefreshable(homeJokerSegmentModule.homeSegmentsFragmentTags)) {
        it.notifyObserversBaseRefresh(homeSegmentsFragmentTags = homeJokerSegmentModule.homeSegmentsFragmentTags)
        null
      } else {
        homeJokerSegmentModule
      }
    }
  }

  /**
   * Live-order segments get no special handling: the in-place path runs only for a manual refresh
   * with a manager that reports it can refresh.
   */
  fun refreshLiveOrder(isManualRefresh: Boolean, homeLiveOrderSegmentModule: HomeLiveOrderSegmentModule): HomeLiveOrderSegmentModule? {
    return homeFragmentManagerRetriever.resolve(homeLiveOrderSegmentModule::homeFragmentManager).let {
      if (isManualRefresh && it != null && it.isRefreshable(homeLiveOrderSegmentModule.homeSegmentsFragmentTags)) {
        it.notifyObserversBaseRefresh(homeSegmentsFragmentTags = homeLiveOrderSegmentModule.homeSegmentsFragmentTags)
        null
      } else {
        homeLiveOrderSegmentModule
      }
    }
  }

  /**
   * The name is generic, but this method only accepts MealsSwimlanesParams, and like
   * refreshCampaigns it forwards the module's coordinates.
   */
  fun refreshSegment(
    isManualRefresh: Boolean,
    segmentModule: MealsSwimlanesParams
  ): MealsSwimlanesParams? {
    return homeFragmentManagerRetriever.resolve(segmentModule::homeFragmentManager).let {
      if (isManualRefresh && it != null && it.isRefreshable(segmentModule.homeSegmentsFragmentTags)) {
        // The coordinates are passed by name here, so unlike the positional call in
        // refreshCampaigns, this call does not depend on the callee's parameter order.
        it.notifyObserversBaseRefresh(
          homeSegmentsFragmentTags = segmentModule.homeSegmentsFragmentTags,
          latitude = segmentModule.latitude,
          longitude = segmentModule.longitude
        )
        // Returning null here is the only case in which the meals module is not handed back to the
        // caller.
        null
      } else {
        segmentModule
      }
    }
  }

  /**
   * This uses the same tags-only check as the other segment types, and a refresh that is not
   * manual always returns the module, whatever the resolver finds.
   */
  fun refreshRecommendedUpdate(isManualRefresh: Boolean, homeRecommendedUpdateSegmentModule: HomeRecommendedUpdateSegmentModule): HomeRecommendedUpdateSegmentModule? {
    return homeFragmentManagerRetriever.resolve(homeRecommendedUpdateSegmentModule::homeFragmentManager).let {
      if (isManualRefresh && it != null && it.isRefreshable(homeRecommendedUpdateSegmentModule.homeSegmentsFragmentTags)) {
        it.notifyObserversBaseRefresh(homeSegmentsFragmentTags = homeRecommendedUpdateSegmentModule.homeSegmentsFragmentTags)
        null
      } else {
        homeRecommendedUpdateSegmentModule
      }
    }
  }
}
