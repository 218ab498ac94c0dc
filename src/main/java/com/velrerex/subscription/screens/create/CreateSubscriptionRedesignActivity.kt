/*
 * Loads subscription plans from the view model, shows the first plan's header image, title, price,
 * favourites and benefits, and lets the user start sign-up. onCreate registers the three LiveData
 * observers before it calls loadPlans(true). The plans result reaches bindPlanDetails, which
 * enables the call-to-action button. A click on it either opens a plan bottom sheet or starts the
 * subscription with the first plan. The selection result opens the payment page, whose return
 * calls completeSubscription, and the completion result goes to onSubscriptionCreated. The button
 * is disabled while a request runs and re-enabled on error.
 */
package com.velrerex.subscription.screens.create

import adapter.BenefitsAdapter
import favourites.FavouritesAdapter
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseSubscriptionActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.velrerex.subscription.R
import databinding.ActivityCreateSubscriptionRedesignBinding
import subscription.inject.subscriptionComponent
import listener.SubscriptionPlanListener
import subscription.model.Plan as SubscriptionPlan
import subscription.model.Result as StateResult
import tracking.SubscriptionTrackingParams
import app.subscription.ui.PlanCardView
import app.ui.util.UiUtils as ScreenUtils
import com.velrerex.app.ui.util.WebViewLauncher as WebPageLauncher

/** Activity responsible to create a subscription */
class CreateSubscriptionRedesignActivity : BaseSubscriptionActivity(), SubscriptionPlanListener,
  AppBarLayout.OnOffsetChangedListener {

  /**
   * Set in onCreate before any other method reads it; every view access below goes through it.
   */
  private lateinit var binding: ActivityCreateSubscriptionRedesignBinding
  private lateinit var favouritesAdapter: FavouritesAdapter
  private lateinit var benefitsAdapter: BenefitsAdapter

  /**
   * Binding is inflated before applyWindowInsets and setupViews, which both read it, and observers
   * are attached before loadPlans so the first plan result is not missed.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    subscriptionComponent.injectCreateSubscriptionActivity(this)
    binding = ActivityCreateSubscriptionRedesignBinding.inflate(layoutInflater)
    applyWindowInsets()
    setContentView(binding.root)
    setupViews()
    observeViewModel()
    // Falls back to an empty string when the launching intent has no origin extra.
    getViewModel().screenName = intent.extras?.getString("subscriptionEventOriginKey") ?: ""
    getViewModel().loadPlans(true)
  }

  private fun applyWindowInsets() {
    // The status bar height is used twice, as the toolbar's downward shift and as its bottom
    // margin; with a 24px bar the toolbar moves down 24px and keeps 24px below it.
    val safeInsets = ScreenUtils.getStatusBarHeight(this).toFloat()
    binding.toolbar.translationY = safeInsets
    val collapsingToolbarParams =
      CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setMargins(0, 0, 0, safeInsets.toInt())
        // Pin mode keeps the toolbar fixed while the app bar collapses around it.
        collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
      }
    binding.toolbar.layoutParams = collapsingToolbarParams
    // Lets onOffsetChanged toggle the collapsed header as the app bar scrolls.
    binding.appBarLayout.addOnOffsetChangedListener(this)
  }

  /**
   * The button is chosen again on each call, so callers always act on the one that matches the
   * current plan-selection flag.
   */
  private fun getCtaButton(): View =
    if (binding.run { getViewModel().isPlanSelectionEnabled() }) binding.selectPlanButton else binding.btnJoinPlus

  /**
   * With plan selection on, all plans go to the bottom sheet; otherwise the first plan is
   * subscribed directly, and an empty list makes first() throw.
   */
  private fun handlePlanClick(plans: List<SubscriptionPlan>) =
    getViewModel().isPlanSelectionEnabled()
      .let { shouldUseBottomSheet ->
        if (shouldUseBottomSheet) showPlansBottomSheet(plans, null)
        else selectPlan(plans.first())
      }

  /**
   * The button starts disabled until bindPlanDetails enables it. Its visibility is finally decided
   * by isSignUpVisible, the start text always goes to btnJoinPlus, and a click does nothing while
   * getPlans() returns null.
   */
  private fun updateCtaButton(){
    val ctaText = if (getViewModel().isPlanSelectionEnabled())R.string.select_your_plan_button else R.string.join_plus
    getCtaButton().apply {
      visibility = View.VISIBLE
      isEnabled = false
      visibility = if (getViewModel().isSignUpVisible()) View.VISIBLE else View.GONE
      binding.btnJoinPlus.setStartText(getString(ctaText))
      setOnClickListener { getPlans()?.let { handlePlanClick(it) } }
    }
  }

  private fun setupViews() {
    favouritesAdapter = FavouritesAdapter(this, false)
    benefitsAdapter = BenefitsAdapter(this)
    // Favourite icons are laid out six per row.
    binding.favouritesRecyclerView.layoutManager = GridLayoutManager(this, 6)
    binding.benefitsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    binding.favouritesRecyclerView.adapter = favouritesAdapter
    binding.benefitsRecyclerView.adapter = benefitsAdapter
    updateCtaButton()
    binding.termsAndConditions.paint?.isUnderlineText = true
    binding.termsAndConditions.text = getString(R.string.terms_and_condition)
    binding.termsAndConditions.setOnClickListener { v ->
      val url = v.tag as? String
      if (!url.isNullOrEmpty()) {
        WebPageLauncher.open(this, getString(R.string.terms_and_condition), url)
        getPlans()?.run { trackTermsClick(first()) }
      }
    }
    binding.closeButton.setOnClickListener {
      // The same cancel result as onCloseClicked, so a caller cannot tell the two close paths
      // apart.
      setResult(RESULT_CANCELED)
      finish()
    }
  }

  private fun loadHeaderImage(imageUrl: String) {
    val target = Glide.with(binding.root.context)
      .load(imageUrl)
      .placeholder(R.drawable.ic_hero)
      .listener(object : RequestListener<Drawable> {
        // Both callbacks only hide the loader and return false, so Glide still applies the image
        // or its default failure handling.
        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: Target<Drawable>?,
          dataSource: DataSource,
          isFirstResource: Boolean,
        ): Boolean {
          binding.headerLoader.visibility = View.GONE
          return false
        }

        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>,
          isFirstResource: Boolean,
        ): Boolean {
          binding.headerLoader.visibility = View.GONE
          return false
        }

      })
    target.into(binding.headerImage)
  }

  /**
   * Only the first plan is shown. Price text joins price and currency, e.g. "9.99" and "EUR" give
   * "9.99 EUR", and the struck-through original price is cleared when it is null or empty.
   */
  private fun bindPlanDetails(plans: List<SubscriptionPlan>) {
    val plan = plans.first()
    loadHeaderImage(plan.headerBackground)
    binding.planTitle.text = plan.planTitle
    binding.planDescription.text = plan.planDescription
    binding.btnJoinPlus.setEndText("${plan.planPrice} ${plan.planCurrency}")
    binding.btnJoinPlus.setEndStrokeText(if (plan.planOriginalPrice.isNullOrEmpty()) null else "${plan.planOriginalPrice} ${plan.planCurrency}")
    // The plan id and price are stored as tags on whichever view is the current button.
    getCtaButton().setTag(R.id.plan_id_tag, plan.planId)
    getCtaButton().setTag(R.id.price_tag, plan.planPrice)
    with(plan) {
      favouritesAdapter.replaceAll(favouriteIcons)
      benefitsAdapter.submitBenefits(
        plan
          .benefits
          .map { BenefitsAdapter.BenefitItem(it.icon, it.description) }
      )
    }
    onPlansLoaded(plans)
    // The button is enabled only after every view is filled.
    getCtaButton().isEnabled = true
    binding.termsAndConditions.tag = plan.termsAndConditionUrl
    binding.termsAndConditions.setTag(R.id.subscription_plan_tag, plans)
  }

  private fun observeDetails() {
    // Empty shows the loader. Error and a Success without data both re-enable the button so the
    // user can retry. Other states are ignored.
    getViewModel().getCompletionLiveData()
      .observe(this) {
        when (it) {
          is StateResult.Empty -> binding.loadingView.setLoaderVisibility(true)
          is StateResult.Error -> {
            showError(it.message)
            binding.loadingView.setLoaderVisibility(false)
            getCtaButton().isEnabled = true
          }
          is StateResult.Success -> {
            it.data?.let { result -> onSubscriptionCreated(result) } ?: run {
              showGenericError(binding.root)
              getCtaButton().isEnabled = true
            }
            binding.loadingView.setLoaderVisibility(false)
          }
          else -> return@observe
        }
      }
  }

  private fun observePlans() {
    // Unlike the other observers, errors here leave the button disabled, because no plan has been
    // bound.
    getViewModel().getPlansV2LiveData().observe(this) {
      when (it) {
        is StateResult.Empty -> binding.loadingView.setLoaderVisibility(true)
        is StateResult.Error -> {
          showError(it.message)
          binding.loadingView.setLoaderVisibility(false)
        }
        is StateResult.Success -> {
          it.data?.let { page -> bindPlanDetails(page.plans) } ?: run {
            showGenericError(binding.root)
          }
          binding.loadingView.setLoaderVisibility(false)
        }
        else -> return@observe
      }
    }
  }

  private fun observeSignUp() = getViewModel().getPlanSelectionLiveData().observe(this) {
    when (it) {
      is StateResult.Empty -> binding.loadingView.setLoaderVisibility(true)
      is StateResult.Error -> {
        showError(it.message)
        binding.loadingView.setLoaderVisibility(false)
        getCtaButton().isEnabled = true
      }
      is StateResult.Success -> {
        binding.loadingView.setLoaderVisibility(false)
        // Data is a pair of the selection result and the chosen plan.
        it.data?.let { (result, plan) ->
          // Without a payment id the checkout can't continue
          if (result.paymentId.isNullOrEmpty()) {
            showGenericError(binding.root)
            getCtaButton().isEnabled = true
            return@observe
          }
          openPaymentPage(result, plan, "SubscriptionSignUpScreen")
        }
      }
      else -> return@observe
    }
  }

  private fun observeViewModel() {
    observePlans()
    observeSignUp()
    observeDetails()
  }

  override fun getRootLayout() = binding.root

  /**
   * The returned intent is not read; every payment return triggers completeSubscription.
   */
  override fun onPaymentResult(intent: Intent?) {
    getViewModel().completeSubscription()
  }

  override fun resetCtaState() {
    getCtaButton().isEnabled = true
  }

  /**
   * A null plan is a no-op. Otherwise the button stays disabled until an observer re-enables it,
   * which blocks duplicate requests.
   */
  private fun selectPlan(plan: SubscriptionPlan?) {
    plan?.run {
      getViewModel().initializeSubscription(this, false)
      getCtaButton().isEnabled = false
    }
  }

  /**
   * A null plan sends empty price and currency strings.
   */
  private fun trackTermsClick(plan: SubscriptionPlan?) =
    getViewModel().trackEvent(
      "subscription_benefit_details_clicked",
      SubscriptionTrackingParams(
        getViewModel().getSubscriptionType(),
        plan?.planPrice ?: "",
        plan?.planCurrency ?: "",
        "T_C",
        "SubscriptionSignUpScreen",
        ""
      )
    )

  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    // The header appears only when fully collapsed and hides only when fully expanded. With a
    // scroll range of 300, an offset of -300 shows it, 0 hides it, and -150 leaves it as it was.
    if (appBarLayout != null && Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
      binding.collapsedHeader.visibility = View.VISIBLE
    } else if (verticalOffset == 0) {
      binding.collapsedHeader.visibility = View.GONE
    }
  }

  override fun onCloseClicked() {
    setResult(RESULT_CANCELED)
    finish()
  }

  override fun onPlanSelected(plan: PlanCardView.PlanData) {
    // Nothing is tracked or selected when the card data matches no plan.
    findPlan(plan)?.let {
      getViewModel().trackPlanSelected(it, null, "SubscriptionSignUpScreen")
      selectPlan(it)
    }
  }
}
