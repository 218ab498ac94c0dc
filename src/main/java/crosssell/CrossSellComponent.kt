package crosssell

import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.qc_cross_sell.ui.QcCrossSellFragment

/**
 * Created once through Factory from a ObviFenApi, then used to inject QcCrossSellFragment.
 */
interface CrossSellComponent {

    interface Factory {

        fun create(api: ObviFenApi): CrossSellComponent

    }

    fun inject(injectee: QcCrossSellFragment)
}
