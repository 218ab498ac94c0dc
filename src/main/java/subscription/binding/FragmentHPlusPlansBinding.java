/*
 * Ties the views of the plans layout to typed fields. inflate creates the layout unattached, adds
 * it to parent when asked, then calls bind. bind walks the required ids one by one inside a
 * labelled block, casting each view it finds to its field type, binds the SNB banner include into
 * its own binding object and finally calls the private constructor. When a lookup returns null,
 * the block is left early and a NullPointerException names the id being checked. Each field is
 * final and set once, so a binding reflects the view tree as it was when bind ran.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.velrerex.hs_core_ui.views.LoaderView;
import com.velrerex.subscription.R;

/**
 * Binds R.layout.fragment_h_plus_plans. snbHolderView is a nested SnbBannerBinding. rootLayout is
 * the root itself.
 */
public final class FragmentHPlusPlansBinding implements ViewBinding {
  /**
   * The same object as rootLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView btnNote;

  @NonNull
  public final TextView btnVoucher;

  @NonNull
  public final LoaderView contentLoader;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View gradientBackground;

  /**
   * A child found by h_plus_plans_content, distinct from the root even though both are
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout hPlusPlansContent;

  @NonNull
  public final ScrollView hPlusPlansScrollView;

  @NonNull
  public final LottieAnimationView hPlusSavingsAnimationView;

  @NonNull
  public final ImageView headerHplusIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Space logoBottomSpace;

  @NonNull
  public final FlexboxLayout planOptionsHolder;

  @NonNull
  public final TextView plansTitle;

  /**
   * Not a lookup: ViewBindings.findChildViewById searches beneath the root and skips the root
   * itself, so the root is cast instead and this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvFavourites;

  @NonNull
  public final View separator;

  /**
   * Holds the result of SnbBannerBinding.bind on the include, not the include's view.
   */
  @NonNull
  public final SnbBannerBinding snbHolderView;

  @NonNull
  public final View snbNoteBackground;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final ImageView verticalCenter;

  @NonNull
  public final ImageView verticalLeft;

  @NonNull
  public final ImageView verticalRight;

  @NonNull
  public final TextView verticalSubtitle;

  @NonNull
  public final TextView verticalTitle;

  @NonNull
  public final Barrier voucherBarrier;

  /**
   * Parameter order differs from field order: rootLayout precedes hPlusPlansContent, and both are
   * ConstraintLayout. Many neighbours share a type, such as verticalCenter, verticalLeft and
   * verticalRight, or verticalSubtitle and verticalTitle. A misordered call in bind compiles and
   * silently swaps views.
   */
  private FragmentHPlusPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView btnNote, @NonNull TextView btnVoucher,
      @NonNull LoaderView contentLoader, @NonNull View gradientBackground,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout hPlusPlansContent,
      @NonNull ScrollView hPlusPlansScrollView,
      @NonNull LottieAnimationView hPlusSavingsAnimationView,
      @NonNull ImageView headerHplusIcon, @NonNull ImageView ivBack,
      @NonNull Space logoBottomSpace, @NonNull FlexboxLayout planOptionsHolder,
      @NonNull TextView plansTitle, @NonNull RecyclerView rvFavourites, @NonNull View separator,
      @NonNull SnbBannerBinding snbHolderView, @NonNull View snbNoteBackground,
      @NonNull TextView tvPlanTitle, @NonNull ImageView verticalCenter,
      @NonNull ImageView verticalLeft, @NonNull ImageView verticalRight,
      @NonNull TextView verticalSubtitle, @NonNull TextView verticalTitle,
      @NonNull Barrier voucherBarrier) {
    // Each argument is stored as given and none is checked here; the NonNull promise rests on bind
    // having checked every lookup.
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNote = btnNote;
    this.btnVoucher = btnVoucher;
    this.contentLoader = contentLoader;
    this.gradientBackground = gradientBackground;
    // Receives the same object that rootView was just given.
    this.rootLayout = rootLayout;
    this.hPlusPlansContent = hPlusPlansContent;
    this.hPlusPlansScrollView = hPlusPlansScrollView;
    this.hPlusSavingsAnimationView = hPlusSavingsAnimationView;
    this.headerHplusIcon = headerHplusIcon;
    this.ivBack = ivBack;
    this.logoBottomSpace = logoBottomSpace;
    this.planOptionsHolder = planOptionsHolder;
    this.plansTitle = plansTitle;
    this.rvFavourites = rvFavourites;
    this.separator = separator;
    this.snbHolderView = snbHolderView;
    this.snbNoteBackground = snbNoteBackground;
    this.tvPlanTitle = tvPlanTitle;
    this.verticalCenter = verticalCenter;
    this.verticalLeft = verticalLeft;
    this.verticalRight = verticalRight;
    this.verticalSubtitle = verticalSubtitle;
    this.verticalTitle = verticalTitle;
    this.voucherBarrier = voucherBarrier;
  }

  /**
   * Returns the view bind was given, which is also the view inflate adds to parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The returned binding's root is the newly inflated layout whether or not it was attached.
   */
  @NonNull
  public static FragmentHPlusPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the layout root for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_h_plus_plans, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // A required child missing from the inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Checks run in the order below, and the first missing id is reported. Every child must match
   * its cast type.
   */
  @NonNull
  public static FragmentHPlusPlansBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // break leaves this block and skips the return, landing on the error path with id still
    // holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so that, on break, it names exactly the view that was
      // not found.
      id = R.id.btnContinue;
      // The found view is cast to the variable's type by generic inference; a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNote;
      TextView btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btnVoucher;
      TextView btnVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucher == null) {
        break missingId;
      }

      id = R.id.content_loader;
      LoaderView contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.gradientBackground;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      // rootLayout is rootView itself. A wrong root type throws ClassCastException here, after the
      // first five lookups succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The first lookup after the root cast, so a missing content view is only reported when the
      // root really is a ConstraintLayout.
      id = R.id.h_plus_plans_content;
      ConstraintLayout hPlusPlansContent = ViewBindings.findChildViewById(rootView, id);
      if (hPlusPlansContent == null) {
        break missingId;
      }

      id = R.id.h_plus_plans_scroll_view;
      ScrollView hPlusPlansScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hPlusPlansScrollView == null) {
        break missingId;
      }

      id = R.id.hPlusSavingsAnimationView;
      // The Lottie view is only located; no animation is loaded or started here.
      LottieAnimationView hPlusSavingsAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (hPlusSavingsAnimationView == null) {
        break missingId;
      }

      id = R.id.headerHplusIcon;
      ImageView headerHplusIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerHplusIcon == null) {
        break missingId;
      }

      // The id names mix snake_case and camelCase; each must match the layout's own id exactly, or
      // the lookup finds nothing.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A Space draws nothing, yet it is still required: without it the whole bind fails.
      id = R.id.logoBottomSpace;
      Space logoBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (logoBottomSpace == null) {
        break missingId;
      }

      id = R.id.planOptionsHolder;
      FlexboxLayout planOptionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (planOptionsHolder == null) {
        break missingId;
      }

      id = R.id.plansTitle;
      TextView plansTitle = ViewBindings.findChildViewById(rootView, id);
      if (plansTitle == null) {
        break missingId;
      }

      id = R.id.rv_favourites;
      // The RecyclerView is only located; no adapter or layout manager is set here.
      RecyclerView rvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourites == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Only the presence of the include is checked at this point; its inner views are checked by
      // SnbBannerBinding.bind.
      id = R.id.snbHolderView;
      View snbHolderView = ViewBindings.findChildViewById(rootView, id);
      if (snbHolderView == null) {
        break missingId;
      }
      // SnbBannerBinding.bind requires the included root to be a ConstraintLayout. It throws
      // NullPointerException naming its own missing child, such as snbCardText, before any later
      // lookup here runs.
      SnbBannerBinding snbBannerBinding = SnbBannerBinding.bind(snbHolderView);

      // SnbBannerBinding also looks up R.id.snbNoteBackground, but starting from the banner root.
      // This lookup starts from the plans root, and its result goes into a separate field.
      id = R.id.snbNoteBackground;
      View snbNoteBackground = ViewBindings.findChildViewById(rootView, id);
      if (snbNoteBackground == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.verticalCenter;
      ImageView verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      // Lookups run in the order of the checks, so when two views are missing the earlier one is
      // reported: with verticalLeft and verticalTitle both absent, the message names verticalLeft.
      id = R.id.verticalLeft;
      ImageView verticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (verticalLeft == null) {
        break missingId;
      }

      id = R.id.verticalRight;
      ImageView verticalRight = ViewBindings.findChildViewById(rootView, id);
      if (verticalRight == null) {
        break missingId;
      }

      id = R.id.verticalSubtitle;
      TextView verticalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (verticalSubtitle == null) {
        break missingId;
      }

      id = R.id.verticalTitle;
      TextView verticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (verticalTitle == null) {
        break missingId;
      }

      // The Barrier is looked up like any other view, so the layout must declare it even though it
      // only constrains other views.
      id = R.id.voucherBarrier;
      Barrier voucherBarrier = ViewBindings.findChildViewById(rootView, id);
      if (voucherBarrier == null) {
        break missingId;
      }

      // Casting rootView again cannot fail here, because the same cast already succeeded above;
      // the arguments follow the constructor's parameter order, rootLayout included.
      return new FragmentHPlusPlansBinding((ConstraintLayout) rootView, btnContinue, btnNote, btnVoucher,
          contentLoader, gradientBackground, rootLayout, hPlusPlansContent, hPlusPlansScrollView,
          hPlusSavingsAnimationView, headerHplusIcon, ivBack, logoBottomSpace, planOptionsHolder,
          plansTitle, rvFavourites, separator, snbBannerBinding, snbNoteBackground, tvPlanTitle,
          verticalCenter, verticalLeft, verticalRight, verticalSubtitle, verticalTitle,
          voucherBarrier);
    }
    // Resource name lookup happens only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view's id exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
