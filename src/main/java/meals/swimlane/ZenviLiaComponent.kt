/*
 * Declares injection entry points for swimlane views, the swimlane view model holder and the
 * fragment, and exposes the shared swimlane dependencies. Instances come from the nested factory,
 * which takes the API and the see-all action.
 */
package meals.swimlane

import app.injectors2.ZenviLiaView
import app.injectors2.ZenviLiaView2
import app.meals2.ZenviLiaProvider
import app.swimlane4.ZenviLiaApi
import com.pridador.meals_swimlane.views.ZenviLiaFragment

/**
 * Injector for swimlane views and the fragment, exposed app-wide through
 * ZenviLiaComponentProvider.zenviLiaComponent.
 */
interface ZenviLiaComponent {

    val swimlaneDependencies: ZenviLiaProvider

    fun injectDependencies(view: ZenviLiaView)

    fun injectFragment(fragment: ZenviLiaFragment)

    fun injectSwimlaneViewModel(view: ZenviLiaView2)

    interface ZenviLiaComponentFactory {
        fun create(
            zenviLiaApi: ZenviLiaApi,
            zenviLiaSeeAllAction: ZenviLiaSeeAllAction
        ): ZenviLiaComponent
    }
}
