package basketdi

import android.content.Context
import com.velrerex.basket.screen.ModifyBasketItemBottomSheetFragment

/**
 * Fills the basket-modification sheet's view model factory and error reporter from the app's
 * graph.
 */
interface ModifyBasketComponent {

    fun inject(fragment: ModifyBasketItemBottomSheetFragment)

    /** Implemented by the application class. */
    interface Provider {
        fun getModifyBasketComponent(): ModifyBasketComponent
    }
}

/**
 * The application object must implement [ModifyBasketComponent.Provider]; otherwise this cast
 * throws ClassCastException.
 */
val Context.component: ModifyBasketComponent
    get() = (applicationContext as ModifyBasketComponent.Provider).getModifyBasketComponent()
