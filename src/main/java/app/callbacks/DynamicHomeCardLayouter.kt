/*
 * Builds card views from home modules and lays them out as a grid inside a ConstraintLayout.
 * createCard copies each module's grid cell (homePoint), span (homeSize) and id onto a new view
 * and gives it a generated view id. layoutCards reads those values back: it derives one cell size
 * from the screen width, then sizes each card and links it to the parent or a neighbour. All of
 * this goes into a single ConstraintSet cloned from the container, which is applied only after the
 * container's children are replaced by the given cards. Every card therefore needs a non-null
 * homePoint, homeSize and id before layoutCards runs.
 */
package app.callbacks

import android.app.Activity
import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import app.card.ProductCardView as DynamicHomeCardView
import app.helpers.AppUtils
import app.home.isHomeModuleEnabled
import com.velrerex.android.web.R
import com.velrerex.net.HomeModule
import kotlin.math.roundToInt

class DynamicHomeCardLayouter(private var activity: Activity) {

    fun createCard(homeModule: HomeModule): DynamicHomeCardView {
        val dynamicHomeCardView = DynamicHomeCardView(activity)

        // The sizing and neighbour code reads these values back with !!, so a module without a
        // starting point or size makes layoutCards throw.
        dynamicHomeCardView.homePoint = homeModule.startingPoint
        dynamicHomeCardView.homeSize = homeModule.size
        dynamicHomeCardView.tag = homeModule.id

        dynamicHomeCardView.setTitle(homeModule.title)
            .loadImage(homeModule.cornerImageUrl)
            .setCardBackground(homeModule.backgroundColor, homeModule.isHomeModuleEnabled())
            .setTitleColor(homeModule.textColor, homeModule.isHomeModuleEnabled())
            .setLabelsVisible(homeModule.showLabels)

        // The constraints and neighbour lookups in layoutCards refer to cards by this id, so each
        // card needs its own.
        dynamicHomeCardView.id = ViewCompat.generateViewId()
        return dynamicHomeCardView
    }

    fun layoutCards(
        dynamicHomeCards: List<View?>,
        dynamicHomeCardsContainer: ConstraintLayout,
        homeGridWidth: Int
    ) {
        // Starts from the container's current constraints, and every card's constraints are added
        // to this one set.
        val initialConstraintSet = ConstraintSet()
        initialConstraintSet.clone(dynamicHomeCardsContainer)

        val marginHorizontal = activity.resources.getDimension(R.dimen.defaultMarginL)
        val cardMargin: Int =
            activity.resources.getDimension(R.dimen.home_card_margin).roundToInt()

        // The full system screen width in px, minus the outer margin (counted once) and the gaps
        // between columns. For example, 1080 - (48 + 3 * 24) = 960 for a 4-column grid with 24px
        // gaps.
        val rawUnitSizeInDp: Float =
            Resources.getSystem().displayMetrics.widthPixels -
                (marginHorizontal + (homeGridWidth - 1) * cardMargin.toFloat())

        // The px value is turned into dp and rounded, then integer-divided by the column count, so
        // any remainder is dropped. For example, 960px at density 3 is 320dp, and 320 / 4 gives an
        // 80dp unit.
        val cardUnitSizeInDp: Int = (AppUtils.getInstance().pxToDp(activity, rawUnitSizeInDp)
            .roundToInt() / homeGridWidth)

        for (view in dynamicHomeCards) {
            // Every element is cast without a check, so a null or a view of another type throws
            // here.
            val dynamicHomeCardView = view as DynamicHomeCardView
            val resourceId = dynamicHomeCardView.id

            applyCardSize(
                dynamicHomeCardView,
                initialConstraintSet, resourceId, cardUnitSizeInDp, cardMargin, homeGridWidth
            )

            // --- Horizontal
            val horizontalMarginRule = applyHorizontalConstraints(
                resourceId,
                dynamicHomeCardView,
                initialConstraintSet,
                dynamicHomeCards,
                homeGridWidth
            )

            // --- Vertical
            val horizontalMarginValue = applyVerticalConstraints(
                resourceId,
                dynamicHomeCardView,
                initialConstraintSet,
                dynamicHomeCards
            )

            // --- Setting margins
            val verticalMarginValue: Int = if (horizontalMarginValue) cardMargin else 0
            val horizontalMarginLocalValue: Int = if (horizontalMarginRule) cardMargin else 0
            // A card linked to a card above gets cardMargin as its top margin. A card linked to a
            // left neighbour gets cardMargin as its start margin. A card linked to the parent edge
            // gets 0.
            setVerticalMargins(
                initialConstraintSet,
                resourceId,
                verticalMarginValue,
                horizontalMarginLocalValue
            )
        }

        addViewsAndApplyConstraints(initialConstraintSet, dynamicHomeCards, dynamicHomeCardsContainer)
    }

    private fun addViewsAndApplyConstraints(
        initialConstraintSet: ConstraintSet,
        dynamicHomeCards: List<View?>,
        dynamicHomeCardsContainer: ConstraintLayout
    ) {
        // The old children are removed and these cards are added before applyTo, because the set's
        // constraints target children by id.
        dynamicHomeCardsContainer.removeAllViews()
        for (dynamicHomeCard in dynamicHomeCards) {
            dynamicHomeCardsContainer.addView(dynamicHomeCard)
        }

        initialConstraintSet.applyTo(dynamicHomeCardsContainer)
    }

    private fun applyHorizontalConstraints(
        resourceId: Int,
        dynamicHomeCardView: DynamicHomeCardView,
        initialConstraintSet: ConstraintSet,
        dynamicHomeCards: List<View?>,
        homeGridWidth: Int
    ): Boolean {
        // setCardWidth leaves right-edge cards unsized, so this link to the parent's end holds
        // their right side.
        if (isAtRightEdge(dynamicHomeCardView, homeGridWidth)) {
            initialConstraintSet.connect(resourceId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }

        val homePoint = dynamicHomeCardView.homePoint
        // Column 0 links to the parent start and returns false, which means no start margin. Any
        // other column links to a left neighbour's end and returns true.
        if (homePoint != null && homePoint.x == 0) {
            initialConstraintSet.connect(resourceId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            return false
        } else {
            // When no neighbour matches, 0 is used, which equals ConstraintSet.PARENT_ID.
            val leftConstraintElementId =
                findLeftNeighborId(
                    dynamicHomeCards,
                    dynamicHomeCardView
                )
            initialConstraintSet.connect(resourceId, ConstraintSet.START, leftConstraintElementId, ConstraintSet.END)
            return true
        }
    }

    private fun applyVerticalConstraints(
        resourceId: Int,
        dynamicHomeCardView: DynamicHomeCardView,
        initialConstraintSet: ConstraintSet,
        dynamicHomeCards: List<View?>
    ): Boolean {
        val homePoint = dynamicHomeCardView.homePoint
        // Row 0 links to the parent top and returns false. Other rows link to the bottom of the
        // card found above and return true.
        if (homePoint != null && homePoint.y == 0) {
            initialConstraintSet.connect(resourceId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            return false
        } else {
            val topConstraintElementId =
                findTopNeighborId(dynamicHomeCards, dynamicHomeCardView)
            initialConstraintSet.connect(resourceId, ConstraintSet.TOP, topConstraintElementId, ConstraintSet.BOTTOM)
            return true
        }
    }

    private fun setCardHeight(
        card: DynamicHomeCardView,
        initialConstraintSet: ConstraintSet,
        resourceId: Int,
        cardUnitSizeInDp: Int,
        cardMargin: Int
    ) {
        // The spanned rows are multiplied by the unit in dp and converted to px. The gaps between
        // those rows are then added back: a 2-row card with an 80dp unit gets 160dp in px plus one
        // cardMargin.
        val heightInPx: Int = AppUtils.getInstance()
            .dpToPxExact(activity, (cardUnitSizeInDp * card.homeSize?.height!!).toFloat()).toInt()

        val heightWithMargins = heightInPx + cardMargin * (card.homeSize?.height!! - 1)
        initialConstraintSet.constrainHeight(resourceId, heightWithMargins)
    }

    private fun applyCardSize(
        dynamicHomeCardView: DynamicHomeCardView,
        initialConstraintSet: ConstraintSet, resourceId: Int,
        cardUnitSizeInDp: Int, cardMargin: Int,
        homeGridWidth: Int
    ) {
        setCardHeight(dynamicHomeCardView, initialConstraintSet, resourceId, cardUnitSizeInDp, cardMargin)
        setCardWidth(
            dynamicHomeCardView,
            initialConstraintSet, resourceId,
            cardUnitSizeInDp, cardMargin,
            homeGridWidth
        )
    }

    private fun setCardWidth(
        card: DynamicHomeCardView, initialConstraintSet: ConstraintSet,
        resourceId: Int, cardUnitSizeInDp: Int, cardMargin: Int,
        homeGridWidth: Int
    ) {
        // Right-edge cards get no fixed width. Only their parent-end link bounds them.
        if (!isAtRightEdge(card, homeGridWidth)) {
            val dpToPxExact = AppUtils.getInstance().dpToPxExact(
                activity, (cardUnitSizeInDp * card.homeSize?.width!!).toFloat()
            )
            val width = dpToPxExact.toInt()

            // The same rule as height, across columns: a width of 3 adds two cardMargin gaps.
            val widthWithMargins = width + cardMargin * (card.homeSize?.width!! - 1)
            initialConstraintSet.constrainWidth(resourceId, widthWithMargins)
        }
    }

    private fun setVerticalMargins(
        initialConstraintSet: ConstraintSet,
        resourceId: Int,
        marginVertical: Int,
        marginHorizontal: Int
    ) {
        // Only the top and start margins are set. The bottom and end margins stay as they were in
        // the cloned set.
        initialConstraintSet.setMargin(resourceId, ConstraintSet.TOP, marginVertical)
        initialConstraintSet.setMargin(resourceId, ConstraintSet.START, marginHorizontal)
    }

    private fun isAtRightEdge(dynamicHomeCardView: DynamicHomeCardView, homeGridWidth: Int): Boolean {
        // A card is at the right edge when its column plus its width equals the grid width, for
        // example x = 2 and width 2 in a 4-column grid.
        return dynamicHomeCardView.homeSize?.width!! + dynamicHomeCardView.homePoint?.x!! == homeGridWidth
    }

    private fun findLeftNeighborId(
        dynamicHomeCards: List<View?>,
        dynamicHomeCardView: DynamicHomeCardView
    ): Int {
        // Returns the first card in list order whose x equals |its own width - this card's x|. For
        // this card at x = 2, a card at x = 0 with width 2 matches. Rows are not compared.
        return dynamicHomeCards.find { view ->
            val card = view as DynamicHomeCardView
            val homePoint = card.homePoint
            return@find homePoint != null &&
                homePoint.x == Math.abs(card.homeSize?.width!! - dynamicHomeCardView.homePoint?.x!!)
        }?.id ?: 0
    }

    private fun findTopNeighborId(
        dynamicHomeCards: List<View?>,
        dynamicHomeCardView: DynamicHomeCardView
    ): Int {
        // This uses the same test as findLeftNeighborId on y and height. For this card at y = 1, a
        // card at y = 0 with height 1 matches, and columns are not compared.
        return dynamicHomeCards.find { view ->
            val card = view as DynamicHomeCardView
            val homePoint = card.homePoint
            return@find homePoint != null &&
                homePoint.y == Math.abs(card.homeSize?.height!! - dynamicHomeCardView.homePoint?.y!!)
        }?.id ?: 0
    }
}
