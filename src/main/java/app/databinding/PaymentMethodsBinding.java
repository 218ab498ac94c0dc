/*
 * Binds the payment methods layout, rooted in a RelativeLayout, to typed fields for its method
 * rows, lists, fragment hosts, texts and switch so screen code can use them directly. inflate with
 * only an inflater delegates with no parent. The full inflate loads R.layout.payment_methods,
 * attaches it when asked, and passes the root to bind. bind resolves each view by id in a fixed
 * order and either constructs the binding from all of them or throws, naming the first id not
 * found. The fields are final and set once in the private constructor.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velrerex.android.web.v6.ui.components.PaymentMethodView;
import com.velrerex.coreui.infocards.HsInfoCard;


public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three PaymentMethodView fields share a type, so which row each one holds rests only on the
   * id used for it in bind.
   */
  @NonNull
  public final PaymentMethodView firstMethodView;

  @NonNull
  public final PaymentMethodView secondMethodView;

  @NonNull
  public final LinearLayout methodsContainer;

  @NonNull
  public final RecyclerView methodsList;

  @NonNull
  public final ConstraintLayout stateContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final HsInfoCard infoCard;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final PaymentMethodView thirdMethodView;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final FragmentContainerView firstFragmentHost;

  @NonNull
  public final FragmentContainerView secondFragmentHost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final SwitchMaterial autoPaySwitch;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private PaymentMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull PaymentMethodView firstMethodView, @NonNull PaymentMethodView secondMethodView,
      @NonNull LinearLayout methodsContainer, @NonNull RecyclerView methodsList,
      @NonNull ConstraintLayout stateContainer, @NonNull TextView headerText,
      @NonNull TextView footerText, @NonNull HsInfoCard infoCard, @NonNull ProgressBar loadingBar,
      @NonNull PaymentMethodView thirdMethodView, @NonNull RelativeLayout cardContainer,
      @NonNull FragmentContainerView firstFragmentHost,
      @NonNull FragmentContainerView secondFragmentHost, @NonNull Toolbar toolbar,
      @NonNull TextView amountText, @NonNull TextView dueText, @NonNull TextView noteText,
      @NonNull ImageView logoImage, @NonNull RecyclerView historyList,
      @NonNull LinearLayout footerContainer, @NonNull SwitchMaterial autoPaySwitch,
      @NonNull RelativeLayout topContainer, @NonNull RelativeLayout bottomContainer) {
    this.rootView = rootView;
    this.firstMethodView = firstMethodView;
    this.secondMethodView = secondMethodView;
    this.methodsContainer = methodsContainer;
    this.methodsList = methodsList;
    this.stateContainer = stateContainer;
    this.headerText = headerText;
    this.footerText = footerText;
    this.infoCard = infoCard;
    this.loadingBar = loadingBar;
    this.thirdMethodView = thirdMethodView;
    this.cardContainer = cardContainer;
    this.firstFragmentHost = firstFragmentHost;
    this.secondFragmentHost = secondFragmentHost;
    this.toolbar = toolbar;
    this.amountText = amountText;
    this.dueText = dueText;
    this.noteText = noteText;
    this.logoImage = logoImage;
    this.historyList = historyList;
    this.footerContainer = footerContainer;
    this.autoPaySwitch = autoPaySwitch;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root gets no layout params
   * from a parent until it is added somewhere.
   */
  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach, because an attaching
    // inflate would return the parent instead of the inflated root and bind would search the wrong
    // view; addView below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so its value at a break is the id that came back null;
    // later ids are not tried.
    missingId: {
      id = R.id.first_method_view;
      PaymentMethodView firstMethodView = ViewBindings.findChildViewById(rootView, id);
      if (firstMethodView == null) {
        break missingId;
      }

      id = R.id.second_method_view;
      PaymentMethodView secondMethodView = ViewBindings.findChildViewById(rootView, id);
      if (secondMethodView == null) {
        break missingId;
      }

      id = R.id.methods_container;
      LinearLayout methodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (methodsContainer == null) {
        break missingId;
      }

      id = R.id.methods_list;
      RecyclerView methodsList = ViewBindings.findChildViewById(rootView, id);
      if (methodsList == null) {
        break missingId;
      }

      id = R.id.state_container;
      ConstraintLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.header_text_08a6;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.info_card;
      HsInfoCard infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      // loadingBar, and below it thirdMethodView and cardContainer, are bound to ids whose names
      // differ from the fields (progress_bar, redeem_item, rl_add_credit_card), so search by id,
      // not by field name, when tracing them in the layout.
      id = R.id.progress_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.redeem_item;
      PaymentMethodView thirdMethodView = ViewBindings.findChildViewById(rootView, id);
      if (thirdMethodView == null) {
        break missingId;
      }

      id = R.id.rl_add_credit_card;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.first_fragment_host;
      FragmentContainerView firstFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (firstFragmentHost == null) {
        break missingId;
      }

      id = R.id.second_fragment_host;
      FragmentContainerView secondFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (secondFragmentHost == null) {
        break missingId;
      }

      // The toolbar id is the same one MenuScreenBinding2 looks up; each binding searches only
      // under its own root, so the shared id does not collide.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.due_text;
      TextView dueText = ViewBindings.findChildViewById(rootView, id);
      if (dueText == null) {
        break missingId;
      }

      id = R.id.note_text_0edc;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.logo_image_0ed7;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // historyList and methodsList are both RecyclerViews, and only their ids tell them apart.
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The generic lookup casts the found view to the declared type, so a view of another class
      // carrying this id throws ClassCastException here instead of being reported missing.
      id = R.id.auto_pay_switch;
      SwitchMaterial autoPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySwitch == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call means every id above was found.
      id = R.id.bottom_container_0eda;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. It runs only after all lookups succeed, so a
      // wrong root type shows up as ClassCastException, not as a missing-view error.
      return new PaymentMethodsBinding((RelativeLayout) rootView, firstMethodView, secondMethodView,
          methodsContainer, methodsList, stateContainer, headerText, footerText, infoCard,
          loadingBar, thirdMethodView, cardContainer, firstFragmentHost, secondFragmentHost,
          toolbar, amountText, dueText, noteText, logoImage, historyList, footerContainer,
          autoPaySwitch, topContainer, bottomContainer);
    }
    // The message carries the full resource name, so a missing footer_container gives one ending
    // in id/footer_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
