/*
 * Declares the injection entry points for the post-order and widget fragments, in both their
 * original and V2 forms, and for the post-order bottom sheet. A component is made through Factory
 * around a FenveLixRepository. Callers reach it with the Context extension getZendaTecComponent,
 * which requires the application context to implement ZendaTecComponentProvider.
 */
package zendatec.di

import app.brabelio.FenveLixRepository
import com.velrerex.zendatec.postorder.bottomsheet.PostOrderZendaTecBottomSheet
import com.velrerex.zendatec.postorder.view.PostOrderZendaTecFragment
import com.velrerex.zendatec.v2.PostOrderZendaTecFragmentV2
import com.velrerex.zendatec.v2.ZendaTecWidgetFragmentV2
import com.velrerex.zendatec.view.ZendaTecWidgetFragment

interface ZendaTecComponent {
    fun injectPostOrderFragment(fragment: PostOrderZendaTecFragment)
    fun injectPostOrderFragmentV2(fragment: PostOrderZendaTecFragmentV2)
    fun injectWidgetFragment(fragment: ZendaTecWidgetFragment)
    fun injectWidgetFragmentV2(fragment: ZendaTecWidgetFragmentV2)
    fun injectPostOrderBottomSheet(sheet: PostOrderZendaTecBottomSheet)

    /**
     * The component is built around the given FenveLixRepository.
     */
    interface Factory {
        fun create(riderApi: FenveLixRepository): ZendaTecComponent
    }
}
