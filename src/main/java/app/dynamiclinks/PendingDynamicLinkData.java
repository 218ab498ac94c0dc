package app.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.DefaultClock;
import androidx.annotation.VisibleForTesting;

import app.linkdata.DynamicLinkData;
import app.linkdata.LinkDataCache;

/**
 * Container class which will be used as part of the Task<{@link PendingDynamicLinkData}> response
 * of the {@link DynamicLinks#getDynamicLink(Intent)} call to hold the dynamic link data.
 */
public class PendingDynamicLinkData {
  private final DynamicLinkData linkData;

  private final LinkDataCache linkDataCache;

  @KeepForSdk
  @VisibleForTesting
  public PendingDynamicLinkData(DynamicLinkData linkData) {
    // A null linkData is allowed. It leaves both fields null, and getLink() then returns null.
    if (linkData == null) {
      this.linkData = null;
      this.linkDataCache = null;
    } else {
      // stamp link data that has no timestamp yet with the current time
      if (linkData.getTimestamp() == 0) {
        // This mutates the caller's DynamicLinkData, and only when its timestamp is 0. It happens
        // before the cache is built, so the cache receives the stamped data.
        linkData.setTimestamp(DefaultClock.getInstance().currentTimeMillis());
      }
      this.linkData = linkData;
      this.linkDataCache = new LinkDataCache(linkData);
    }
  }

  /**
   * Returns the Uri of the dynamic link held by this object.
   * <p>
   * Returns {@code null} if there is no link data or the link data holds no link.
   *
   * @return The Dynamic Link Uri received.
   */
  public Uri getLink() {
    if (linkData == null) {
      return null;
    }
    String link = linkData.getDynamicLink();
    // Parsing happens on every call, so nothing parsed is kept between calls.
    return link == null ? null : Uri.parse(link);
  }

}
