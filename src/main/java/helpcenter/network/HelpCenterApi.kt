/*
 * Declares completable calls to fetch a URL and report an issue.
 */
package helpcenter.network

import io.reactivex.Completable

interface HelpCenterApi {

    fun fetch(url: String): Completable

    fun reportIssue(url: String, errorCode: Int): Completable
}
