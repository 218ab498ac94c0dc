/*
 * Shows a purchase dialog built from a NewUserData passed in through the fragment arguments.
 * getInstance stores the data as a Parcelable. When the dialog is created, the view is inflated,
 * the data is read back, a six-column icon grid is set up and the text views are filled. Call
 * order matters: onAttach injects the navigator and tracker before onCreateDialog uses them, and
 * the icon adapter must exist before bindData fills it. The main button passes campaignId to the
 * navigator, records a click and closes the dialog.
 */
package com.velrerex.subscription.newusers

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.subscription.SubscriptionAnalyticsTracker
import app.helpers.AppUtils
import app.intents.ExternalNavigator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velrerex.subscription.R
import favourites.FavouritesAdapter
import subscription.binding.NewUsersDialogBinding
import subscription.inject.subscriptionComponent
import subscription.ui.replaceEndDate

/**
 * Purchase popup presenting a subscription campaign to new users.
 */
class HsNewUsersDialogFragment : DialogFragment() {

    /**
     * Created in initIcons, which initialize runs before bindData calls replaceAll on it.
     */
    private lateinit var favouritesAdapter: FavouritesAdapter
    /**
     * Set by initialize from the arguments; the view-all click listener reads it later, after the
     * view is built.
     */
    private lateinit var data: NewUserData
    private lateinit var binding: NewUsersDialogBinding
    /**
     * Filled by injection in onAttach; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hPlusNavigator: ExternalNavigator
    lateinit var tracker: SubscriptionAnalyticsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateDialog, which reads tracker straight away.
        context.subscriptionComponent.injectNewUsersDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs on every onCreateDialog call, so a dialog recreated by the fragment manager logs
        // the shown event again.
        trackDialogShownEvent()
        return MaterialAlertDialogBuilder(wrappedContext).setView(createDialogView())
            .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent_bg)).create()
    }

    private fun createDialogView(): View {
        binding = NewUsersDialogBinding.inflate(layoutInflater)
        binding.viewAllButton.setOnClickListener {
            // Clicks can only arrive after initialize has assigned data, so the lateinit read here
            // is already set.
            hPlusNavigator.openUrl(requireContext(), data.campaignId)
            tracker.trackPurchasePopupClicked()
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        initialize()
        return binding.root
    }

    private fun initIcons() {
        favouritesAdapter = FavouritesAdapter(wrappedContext, true)
        // Lays the icons out in six columns; with 8 URLs that gives one full row and a second row
        // of 2.
        binding.rvIcons.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.rvIcons.adapter = favouritesAdapter
    }

    private fun initialize() {
        // On API 33 and later the class-typed overload is used, on older versions the generic one.
        // Either way, a missing argument ends in IllegalArgumentException, so the fragment has to
        // be made through getInstance.
        data = if (AppUtils.isTiramisuOrLater()) {
            requireArguments().getParcelable(KEY_NEW_USER_DATA, NewUserData::class.java)
        } else {
            requireArguments().getParcelable<NewUserData>(KEY_NEW_USER_DATA)
        } ?: throw IllegalArgumentException("Please provide dialog data")
        // Must come before bindData, which needs favouritesAdapter to exist.
        initIcons()
        bindData(data)
    }

    private fun bindData(data: NewUserData) {
        binding.title.text = data.title
        binding.subtitle.text = data.subtitle
        binding.iconsTitle.text = data.iconDescription
        binding.viewAllButton.text = data.buttonText
        // A bullet character and a space are put before the footer texts.
        binding.footerTitle.text = "\u2022 " + getFormattedFooterTitle()
        binding.footerSubtitle.text = "\u2022 " + data.footerNoteText
        favouritesAdapter.replaceAll(data.iconUrls)
    }

    private fun getFormattedFooterTitle(): String {
        val expAt = data.footerExpText
        // Returns replaceEndDate applied to footerExpText with the campaign's endDate.
        return replaceEndDate(expAt, data.endDate)
    }

    /**
     * Each read builds a new wrapper that applies HsSubscriptionTheme over the fragment's context.
     * requireContext throws if the fragment is not attached.
     */
    private val wrappedContext: ContextThemeWrapper
        get() {
            return ContextThemeWrapper(requireContext(), R.style.HsSubscriptionTheme)
        }

    private fun trackDialogShownEvent() {
        tracker.trackPurchasePopupShown()
    }

    companion object {
        private const val KEY_NEW_USER_DATA = "key_new_user_data"

        @JvmStatic
        fun getInstance(data: NewUserData): HsNewUsersDialogFragment {
            val myFragment = HsNewUsersDialogFragment()
            val args = Bundle()
            // Read back in initialize under the same key.
            args.putParcelable(KEY_NEW_USER_DATA, data)
            myFragment.arguments = args
            return myFragment
        }
    }

    /**
     * The nine fields are written and read as a Parcel in a fixed order.
     */
    class NewUserData(
        val title: String,
        val subtitle: String,
        val iconDescription: String,
        val iconUrls: List<String>,
        val buttonText: String,
        val footerExpText: String,
        val footerNoteText: String,
        val campaignId: String,
        val endDate: String,
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; changing one side without
         * the other shifts every later value. A null string read here throws at the !! operator.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(iconDescription)
            parcel.writeStringList(iconUrls)
            parcel.writeString(buttonText)
            parcel.writeString(footerExpText)
            parcel.writeString(footerNoteText)
            parcel.writeString(campaignId)
            parcel.writeString(endDate)
        }

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds a Parcelable's creator through its static CREATOR field, which naming the
         * companion CREATOR provides.
         */
        companion object CREATOR : Parcelable.Creator<NewUserData> {
            override fun createFromParcel(parcel: Parcel): NewUserData {
                return NewUserData(parcel)
            }

            override fun newArray(size: Int): Array<NewUserData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
