package app.voucher

import android.content.Intent
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.VoucherOnboardInfo
import storage.KeyValueStore

/**
 * Page text is read from the injected KeyValueStore, which is named view here.
 */
internal class VoucherOnboardingPresenter(private val view: KeyValueStore) {

    fun getOnboardingPages(): List<VoucherOnboardInfo> {
        val pages = mutableListOf<VoucherOnboardInfo>()
        // Always builds exactly five pages, numbered 1 to 5 in order. There is no check for
        // missing keys.
        for (pageNumber in 1..5) {
            pages.add(
                createPageInfo(pageNumber)
            )
        }
        return pages
    }

    /**
     * Keys get the page number as a suffix, e.g. page 3 reads "voucher_onboarding_title_3". Every
     * page uses the same header image. The footer image id is read as an Int; a missing text reads
     * as empty.
     */
    private fun createPageInfo(pageNumber: Int): VoucherOnboardInfo {
        val titleKey = "${KEY_ONBOARDING_TITLE}_$pageNumber"
        val descriptionKey = "${KEY_ONBOARDING_DESCRIPTION}_$pageNumber"
        val footerKey = "${KEY_ONBOARDING_FOOTER}_$pageNumber"

        return VoucherOnboardInfo(
            headerImageId = R.drawable.voucher_header_cover,
            title = view.get2(titleKey).orEmpty(),
            description = view.get2(descriptionKey).orEmpty(),
            footerImageId = view.getInt(footerKey)
        )
    }

    /**
     * Reads the show-my-vouchers flag from the intent extras; false when there are no extras.
     */
    fun shouldShowVouchersAtEnd(intent: Intent) =
        intent.extras?.getBoolean("KEY_SHOW_MY_VOUCHERS_AT_THE_END_OF_TUTORIAL", false) ?: false

    companion object {
        private const val KEY_ONBOARDING_TITLE = "voucher_onboarding_title"
        private const val KEY_ONBOARDING_DESCRIPTION = "voucher_onboarding_description"
        private const val KEY_ONBOARDING_FOOTER = "voucher_onboarding_footer"
    }
}
