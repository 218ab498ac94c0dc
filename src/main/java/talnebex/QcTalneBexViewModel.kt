/*
 * Holds the UI signals shared by a screen and its children as LiveData: each setter posts to a
 * private mutable stream, and each getter returns a read-only view of it. Payload streams wrap
 * their value in Event, plain signals post Unit, and searchType holds a raw String. The only state
 * fixed at construction is talneBexEnabled, taken from the redirection string.
 */
package talnebex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.flags.RemoteFlags
import extensions.asImmutable
import app.qc.QcParentViewState
import app.search.SearchNavigator
import app.util3.Event

class QcTalneBexViewModel(
    private val fwfHelper: RemoteFlags,
    private val redirection: String?,
    qcTalneBexInitializer: SearchNavigator
) : ViewModel() {

  /**
   * Computed once from redirection at construction; nothing in this class changes it afterwards.
   */
  private var talneBexEnabled: Boolean = qcTalneBexInitializer.isPelraVioRedirect(redirection)

  /**
   * Mutable backing streams, written only by this class's setters; LiveData.setValue must run on
   * the main thread.
   */
  private val parentViewState = MutableLiveData<Event<QcParentViewState>>()
  private val refreshEvent = MutableLiveData<Unit>()

  private val loadingVisible = MutableLiveData<Event<Boolean>>()
  private val searchQuery = MutableLiveData<Event<String>>()
  private val searchBarVisible = MutableLiveData<Event<Boolean>>()
  private val redirectUrl = MutableLiveData<Event<String?>>()
  private val retryEvent = MutableLiveData<Unit>()
  private val backEvent = MutableLiveData<Unit>()
  private val searchType = MutableLiveData<String>()

  /**
   * Read-only views handed out by the getters, so observers cannot post values themselves.
   */
  private val parentViewStateData: LiveData<Event<QcParentViewState>> = parentViewState.asImmutable()
  private val refreshEventData: LiveData<Unit> = refreshEvent.asImmutable()
  private val loadingVisibleData: LiveData<Event<Boolean>> = loadingVisible.asImmutable()
  private val searchBarVisibleData: LiveData<Event<Boolean>> = searchBarVisible.asImmutable()
  private val backEventData: LiveData<Unit> = backEvent.asImmutable()
  private val searchQueryData: LiveData<Event<String>> = searchQuery.asImmutable()
  private val redirectUrlData: LiveData<Event<String?>> = redirectUrl.asImmutable()
  private val retryEventData: LiveData<Unit> = retryEvent.asImmutable()
  private val searchTypeData: LiveData<String> = searchType.asImmutable()

  fun getRefreshEvent() = refreshEventData

  /**
   * Defaults to an empty string, but null is also accepted and posted as Event(null).
   */
  fun postRedirectUrl(url: String? = "") {
    this.redirectUrl.setValue(Event(url))
  }

  fun setSearchQuery(searchQuery: String) {
    this.searchQuery.setValue(Event(searchQuery))
  }

  fun setSearchType(type: String) {
    this.searchType.setValue(type)
  }

  fun getRedirectUrl() = redirectUrlData

  fun getSearchQuery() = searchQueryData

  fun getSearchBarVisible() = searchBarVisibleData

  fun getRetryEvent() = retryEventData

  fun getType() = searchTypeData

  fun getLoadingVisible() = loadingVisibleData

  fun getBackEvent() = backEventData

  fun getParentViewState() = parentViewStateData

  fun isTalneBexEnabled() = talneBexEnabled

  fun setParentViewState(qcParentViewState: QcParentViewState) {
    this.parentViewState.setValue(Event(qcParentViewState))
  }

  fun setSearchBarVisible(show: Boolean) {
    this.searchBarVisible.setValue(Event(show))
  }

  /**
   * Refresh, retry and back post Unit; LiveData still notifies observers on every call even though
   * the value never changes.
   */
  fun requestRefresh() {
    this.refreshEvent.setValue(Unit)
  }

  fun retry() {
    this.retryEvent.setValue(Unit)
  }

  fun setLoadingVisible(show: Boolean) {
    this.loadingVisible.setValue(Event(show))
  }

  fun goBack() {
    this.backEvent.setValue(Unit)
  }

  /**
   * Takes only redirection; the remaining constructor arguments come from the factory's
   * implementation.
   */
  interface Factory {
    fun create(redirection: String?): QcTalneBexViewModel
  }
}
