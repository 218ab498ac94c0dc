/*
 * Binds the darkstores_home_content layout, rooted at a NestedScrollView with holder
 * LinearLayouts, two BannerViews, a SwimlaneView and a FragmentContainerView. bind takes the root
 * itself as homeContentHolder, then looks up the seven children in a fixed order and throws a
 * NullPointerException naming the first that is missing. It is used on its own through inflate and
 * also as the nested homeContent binding of DarkstoresFragmentHomeNewBinding, which passes in a
 * view it found by ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.coreui.infocards.HsInfoCard;
import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.view.SwimlaneView;
import com.velrerex.ixsavia.feature.home.banner.BannerView;

/**
 * View binding for res/layout/darkstores_home_content.xml.
 */
public final class DarkstoresHomeContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both rather than
   * searching for it.
   */
  @NonNull
  public final NestedScrollView homeContentHolder;

  @NonNull
  public final LinearLayout quickMarketInfoHolder;

  @NonNull
  public final BannerView heroBanner;

  @NonNull
  public final LinearLayout topSwimlaneHolder;

  @NonNull
  public final SwimlaneView categoriesSwimlane;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final FragmentContainerView hrewardsContainer;

  @NonNull
  public final LinearLayout swimlaneHolder;

  private DarkstoresHomeContentBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView homeContentHolder, @NonNull LinearLayout quickMarketInfoHolder, @NonNull BannerView heroBanner, @NonNull LinearLayout topSwimlaneHolder, @NonNull SwimlaneView categoriesSwimlane, @NonNull BannerView banner, @NonNull FragmentContainerView hrewardsContainer, @NonNull LinearLayout swimlaneHolder) {
    this.rootView = rootView;
    this.homeContentHolder = homeContentHolder;
    this.quickMarketInfoHolder = quickMarketInfoHolder;
    this.heroBanner = heroBanner;
    this.topSwimlaneHolder = topSwimlaneHolder;
    this.categoriesSwimlane = categoriesSwimlane;
    this.banner = banner;
    this.hrewardsContainer = hrewardsContainer;
    this.swimlaneHolder = swimlaneHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkstoresHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkstoresHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView root rather than parent, with
    // parent's layout params applied; attaching later needs a non-null parent.
    View root = inflater.inflate(R.layout.darkstores_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkstoresHomeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as homeContentHolder without a lookup, so this step cannot break out; it
      // throws ClassCastException instead if the root is not a NestedScrollView.
      NestedScrollView homeContentHolder = (NestedScrollView) rootView;

      // From here each lookup sets id first; e.g. with quickMarketInfoHolder, heroBanner and
      // topSwimlaneHolder present but categoriesSwimlane absent, the break leaves id on
      // R.id.categoriesSwimlane and the three later views are not searched.
      id = R.id.quickMarketInfoHolder;
      LinearLayout quickMarketInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (quickMarketInfoHolder == null) {
        break missingId;
      }

      id = R.id.heroBanner;
      BannerView heroBanner = ViewBindings.findChildViewById(rootView, id);
      if (heroBanner == null) {
        break missingId;
      }

      id = R.id.topSwimlaneHolder;
      LinearLayout topSwimlaneHolder = ViewBindings.findChildViewById(rootView, id);
      if (topSwimlaneHolder == null) {
        break missingId;
      }

      id = R.id.categoriesSwimlane;
      SwimlaneView categoriesSwimlane = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSwimlane == null) {
        break missingId;
      }

      // heroBanner and banner share the BannerView type and are told apart only by their IDs, so
      // each needs its own entry in the layout.
      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hrewards_container;
      FragmentContainerView hrewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hrewardsContainer == null) {
        break missingId;
      }

      id = R.id.swimlaneHolder;
      LinearLayout swimlaneHolder = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneHolder == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast again for the rootView
      // field.
      return new DarkstoresHomeContentBinding((NestedScrollView) rootView, homeContentHolder, quickMarketInfoHolder, heroBanner, topSwimlaneHolder, categoriesSwimlane, banner, hrewardsContainer, swimlaneHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
