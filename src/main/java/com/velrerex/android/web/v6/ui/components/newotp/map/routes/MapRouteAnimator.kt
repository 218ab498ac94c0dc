/*
 * Animates a route overlay on a map. Snapshots of rider progress are stored in a StateFlow, and
 * one coroutine pipeline per scope turns consecutive snapshots into diffs. Each diff then passes
 * through camera framing, a segment-by-segment pin animation, polyline redrawing, a rider marker,
 * a destination marker and a final stage that writes progress. The mutable fields scope,
 * routeState, running and progress are shared between that pipeline and the public calls, and
 * reset cancels the pipeline and clears them. A remote flag gates everything: when it is off,
 * onRouteProgress and reset do nothing and canAnimate returns false.
 */
package com.velrerex.android.web.v6.ui.components.newotp.map.routes

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.location.Location
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velrerex.android.web.R
import map.marker.LatLngPath
import map.marker.Marker2
import map.marker.MarkerOptions2
import map.marker.Removable
import map.marker.LatLng2 as XmsLatLng
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import geo.CircleRouteIntersection
import home.campaign.dpToPx
import app.helpers.isNearlyEqual
import geo.toLatLng
import app.maproute.DiffAnimationResult
import app.maproute.RouteAnimationResult
import app.maproute.RouteProgressDiff
import app.maproute.RouteProgressEvaluator
import app.maproute.RouteProgressSnapshot
import map.api.GoogleMapWrapper
import app.di11.MarkerViewFactory
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * getMap is polled on every snapshot, and the pipeline starts only once it returns a map;
 * getCameraPaddingPx is read once per pipeline start.
 */
class MapRouteAnimator(
    private val fwfHelper: RemoteFlags,
    private val pinBitmapFactoryFactory: MarkerViewFactory.Factory,
    private val context: Context,
    private val getMap: () -> GoogleMapWrapper?,
    private val lifecycleOwner: LifecycleOwner,
    private val updateVisibilityDelegate: (value: Int) -> Unit,
    private val getCameraPaddingPx: () -> Int,
    private val cameraAdjustmentDelegate: (List<XmsLatLng>) -> List<XmsLatLng>,
) {
    /**
     * Resolved on first access and cached by lazy, so a flag change after that is not seen by this
     * instance.
     */
    private val isEnabled by lazy {
        fwfHelper.flagGroupFive.getVariantFlag(AppFeatureFlag.MAP_ROUTES_OTP_AB)
            .resolve(fwfHelper, "order_details", "order_details")
    }

    private val pinBitmapFactory: MarkerViewFactory by lazy {
        pinBitmapFactoryFactory.create(context)
    }

    /**
     * Written by the last pipeline stage from each result's rotation value, and set back to 0 by
     * reset.
     */
    var progress: Float = 0f
        private set

    private val evaluator = RouteProgressEvaluator()

    private var scope: CoroutineScope? = null

    /**
     * Latest snapshot, or null after reset; as a StateFlow it keeps only the newest value, so
     * snapshots that arrive while the pipeline is busy can be skipped.
     */
    private val routeState = MutableStateFlow<RouteProgressSnapshot?>(null)
    /**
     * True while an animation is emitting frames whose head has not yet reached the end of its
     * path; canAnimate reads it to accept a short route.
     */
    private var running = false

    private val pinColor by lazy {
        ContextCompat.getColor(context, R.color.velrerex_primary_400)
    }
    private val strokeWidth by lazy {
        2f.dpToPx(context)
    }

    /**
     * On pause, reset cancels the scope, and the onCompletion handlers of the draw stages then
     * remove the polyline and markers; onDestroy only unregisters the observer.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }

            override fun onPause(owner: LifecycleOwner) {
                reset()
            }
        })
    }

    fun setRunning(value: Boolean) {
        running = value
    }

    /**
     * The snapshot is stored before the scope check, so a pipeline that is already running picks
     * it up without being restarted.
     */
    internal fun onRouteProgress(routeProgressSnapshot: RouteProgressSnapshot) {
        if (!isEnabled) return
        routeState.update { routeProgressSnapshot }

        // If the map is still null, the snapshot stays in routeState, and a later call that finds
        // a map starts the pipeline from it.
        val isAnimating = scope?.isActive == true
        val map = getMap()

        if (map != null && !isAnimating) {
            // The added SupervisorJob replaces the Job from lifecycleScope's context, so this
            // scope is ended by reset and not by the lifecycle scope's own cancellation.
            val scope = CoroutineScope(lifecycleOwner.lifecycleScope.coroutineContext + SupervisorJob())
            this.scope = scope

            initAnimation(scope, map)
        }
    }

    /**
     * Example: a new route of one point is still accepted when the stored snapshot has a route of
     * 3 points, or when running is true; with no stored snapshot it is refused.
     */
    fun canAnimate(route: List<XmsLatLng>, riderPosition: XmsLatLng?): Boolean {
        if (!isEnabled) return false
        if (riderPosition == null) return false
        if (route.size < 2) {
            return routeState.value?.let { it.route.size >= 2 || running } ?: false
        }
        return true
    }

    fun reset() {
        if (!isEnabled) return
        scope?.cancel()
        scope = null
        routeState.update { null }
        running = false
        progress = 0f
    }

    private fun initAnimation(
        scope: CoroutineScope,
        map: GoogleMapWrapper,
    ) {

        // Snapshots whose rider position nearly equals the previous one are dropped, so a
        // route-only change produces no diff.
        val diffFlow = routeState
            .filterNotNull()
            .distinctUntilChanged { old, new ->
                isSameLatLng(old.riderPosition, new.riderPosition)
            }
            .scan<RouteProgressSnapshot, RouteProgressDiff?>(null) { acc, value ->
                val duration = acc?.new?.timestamp?.let { value.timestamp - it } ?: 0L
                RouteProgressDiff(acc?.new, value, duration)
            }
            .filterNotNull()
            .flowOn(Dispatchers.Default)

        val cameraFocusingFlow = focusCamera(diffFlow, map, cameraAdjustmentDelegate, updateVisibilityDelegate, getCameraPaddingPx())

        val diffAnimationFlow =
            cameraFocusingFlow.animateDiff()

        val drawRouteFlow = diffAnimationFlow.drawRoute(map)

        val drawPinFlow =
            drawRouteFlow.drawTelveRenAnimated(map)

        val onlyPinDrawing = drawPinFlow.drawPinOnly(map)

        // Stage order matters: each draw stage reads the route produced by the animation above it,
        // and it holds its own map object across emissions.
        onlyPinDrawing
            .trackTelveRenRotation()
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    private fun focusCamera(
        diffFlow: Flow<RouteProgressDiff>,
        map: GoogleMapWrapper,
        cameraAdjustmentDelegate: (List<XmsLatLng>) -> List<XmsLatLng>,
        updateVisibilityDelegate: (value: Int) -> Unit,
        cameraPaddingPx: Int,
    ): Flow<RouteProgressDiff> {
        // Local to one pipeline, so the first diff after a reset jumps the camera with moveCamera
        // and later diffs animate it.
        var cameraMovedAroundRiderMarkerAlready = false

        return diffFlow.onEach { diff ->
            updateVisibilityDelegate(View.VISIBLE)

            // The old and new routes are joined so that the camera frames both.
            val route = (
                diff.old?.route
                    ?: emptyList()
                ) + diff.new.route

            val adjustedRoute = cameraAdjustmentDelegate(route)
            val routeToFocusOnCamera = LatLngPath(*adjustedRoute.toTypedArray())

            when (cameraMovedAroundRiderMarkerAlready) {
                false -> {
                    cameraMovedAroundRiderMarkerAlready = true
                    map.moveCamera(routeToFocusOnCamera, cameraPaddingPx)
                }

                true -> {
                    map.animateCamera(routeToFocusOnCamera, cameraPaddingPx)
                }
            }
        }
    }

    /**
     * flatMapLatest cancels a running segment animation when the next diff arrives. The rotation
     * is carried in telveRenRotation so that the next animation turns from the last angle shown.
     */
    private fun Flow<RouteProgressDiff>.animateDiff(): Flow<DiffAnimationResult> {
        var telveRenRotation = 0f

        return flatMapLatest { diff ->
            val oldSnapshot = diff.old
            val newSnapshot = diff.new

            // the new route has fewer than two points, so the old route is animated instead
            if (oldSnapshot != null && newSnapshot.route.size < 2)
                // The old route is replayed from its first point over diff.duration, starting from
                // the carried rotation.
                getRouteAnimationFlow(telveRenRotation, oldSnapshot.route, diff.duration)
                    .onEach { telveRenRotation = it.telveRenRotation }
                    .map {
                        DiffAnimationResult(
                            route = it.route,
                            telveRenRotation = it.telveRenRotation,
                            riderMarker = newSnapshot.riderMarker,
                            destinationMarker = newSnapshot.destinationMarker,
                        )
                    }
            // no old route, or the rider pin is not near it
            else if (oldSnapshot == null || isPointNearRoute(oldSnapshot.route, newSnapshot.riderPosition).not()) {
                // With nothing to animate, the pin jumps to the new route, facing along its first
                // segment.
                telveRenRotation = newSnapshot.route.firstSegmentBearing
                telveRenFlow(newSnapshot, telveRenRotation)
            }
            // rider pin is near the old route
            else {
                // Example: with old route [A,B,C,D] and the rider near segment B–C (index 1), this
                // gives [A,B,rider], and remainingRoute below is subList(2,4) = [C,D].
                val oldTelveRenLastSegmentPoints =
                    (0..<oldSnapshot.route.size - 1)
                        .firstOrNull {
                            newSnapshot.riderPosition.isOnSegment(oldSnapshot.route[it], oldSnapshot.route[it + 1])
                        }
                        ?.let {
                            oldSnapshot.route.subList(0, it + 1) + newSnapshot.riderPosition
                        }

                // the rider position lies on none of the old route's segments
                if (oldTelveRenLastSegmentPoints == null) {
                    telveRenRotation = newSnapshot.route.firstSegmentBearing
                    telveRenFlow(newSnapshot, telveRenRotation)
                } else {
                    val remainingRoute = oldSnapshot.route.subList(
                        oldTelveRenLastSegmentPoints.size - 1,
                        oldSnapshot.route.size,
                    )

                    getRouteAnimationFlow(telveRenRotation, oldTelveRenLastSegmentPoints, diff.duration)
                        .onEach { telveRenRotation = it.telveRenRotation }
                        .map {
                            // Each frame appends the untraveled rest of the old route to the
                            // animated head, so the polyline still reaches the old end point;
                            // conflate lets slow drawing skip intermediate frames.
                            val routes = it.route + remainingRoute

                            DiffAnimationResult(
                                route = routes,
                                telveRenRotation = it.telveRenRotation,
                                riderMarker = newSnapshot.riderMarker,
                                destinationMarker = newSnapshot.destinationMarker,
                            )
                        }
                        .conflate()
                }
            }
        }
    }

    private fun telveRenFlow(
        newRoute: RouteProgressSnapshot,
        telveRenRotation: Float,
    ): Flow<DiffAnimationResult> {
        val result = DiffAnimationResult(
            route = newRoute.route,
            telveRenRotation = telveRenRotation,
            riderMarker = newRoute.riderMarker,
            destinationMarker = newRoute.destinationMarker,
        )
        return flowOf(result)
    }

    private fun getRouteAnimationFlow(
        telveRenRotation: Float,
        route: List<XmsLatLng>,
        duration: Long,
    ): Flow<RouteAnimationResult> {
        // callbackFlow bridges animator callbacks into the flow. trySend does not suspend and
        // drops a value if the buffer is full, and the flow stays open after the animator finishes
        // until collection is cancelled.
        return callbackFlow {
            val animator = createAnimatorSet(telveRenRotation, route, duration) {
                trySend(RouteAnimationResult(it.first, it.second))
            }

            animator.start()

            awaitClose {
                // Runs when flatMapLatest switches to a new diff or the scope is cancelled, ending
                // the animator so it stops calling back.
                animator.end()
            }
        }
            .onEach {
                // Example: while frames start at A or B on a route A→B→rider, running stays true;
                // it turns false once the head nearly equals the rider point.
                running = isSameLatLng(it.route.first(), route.last()).not()
            }
            .catch {
                running = false
            }
    }

    /**
     * For each segment, a rotation animator lasting POINT_ROTATION_MILLIS runs first and a
     * position animator runs after it, all played in sequence. Setting the interpolator on the set
     * applies it to every child, so motion is at constant speed. A route of one point gives an
     * empty set.
     */
    private fun createAnimatorSet(
        telveRenRotation: Float,
        route: List<XmsLatLng>,
        duration: Long,
        onUpdate: (Pair<List<XmsLatLng>, Float>) -> Unit,
    ): Animator {
        val routeWithSizeOfTwo = route.zipWithNext()
        val totalDistance = routeWithSizeOfTwo.map { it.first distanceFrom it.second }.sum()

        // Entry and exit angles per segment: a starting rotation of 0 with bearings 90 and 180
        // gives [0,90,180], so segment 0 turns 0→90 and segment 1 turns 90→180.
        val telveRenRotationValues =
            listOf(telveRenRotation) + routeWithSizeOfTwo.map { it.first bearingTo it.second }

        return AnimatorSet().apply {
            interpolator = LinearInterpolator()

            playSequentially(
                (0..<route.size - 1).map { index ->
                    val entryRotation = telveRenRotationValues[index]
                    val exitRotation = telveRenRotationValues[index + 1]

                    val rotationAnimator =
                        ValueAnimator.ofFloat(entryRotation, exitRotation).apply {
                            this.duration = POINT_ROTATION_MILLIS
                            addUpdateListener {
                                // While turning, the pin stays at the segment's entry point.
                                onUpdate(route.subList(index, route.size) to it.animatedValue as Float)
                            }
                        }

                    val entry = route[index]
                    val exit = route[index + 1]
                    // each segment gets a share of the total duration proportional to its length
                    val interval = duration * ((entry distanceFrom exit) / totalDistance)
                    val positionAnimator =
                        ValueAnimator.ofObject(evaluator, entry, exit).apply {
                            this@apply.duration =
                                max(1L, (interval - POINT_ROTATION_MILLIS).toLong())
                            addUpdateListener {
                                // The head is the interpolated point, followed by the points not
                                // yet reached.
                                onUpdate(listOf(it.animatedValue as XmsLatLng) + route.subList(index + 1, route.size) to exitRotation)
                            }
                        }

                    listOf(rotationAnimator, positionAnimator)

                }.flatten(),
            )
        }
    }

    /**
     * The new line is drawn before the previous one is removed, so no frame is left without a
     * line. onCompletion sees an error before catch swallows it, so the line is removed on failure
     * too.
     */
    private fun Flow<DiffAnimationResult>.drawRoute(map: GoogleMapWrapper): Flow<DiffAnimationResult> {
        var routePolyLine: Removable? = null

        return onEach {
            val newRoutePolyLine = map.drawPolyline(it.route, pinColor, strokeWidth)
            routePolyLine?.remove()
            routePolyLine = newRoutePolyLine
        }.onCompletion {
            routePolyLine?.remove()
            routePolyLine = null
        }.catch { }
    }

    /**
     * The marker is created once from the first non-empty result, centered so it rotates about its
     * middle. Later results update only its position and rotation, so the icon keeps the first
     * riderMarker.
     */
    private fun Flow<DiffAnimationResult>.drawTelveRenAnimated(
        map: GoogleMapWrapper,
    ): Flow<DiffAnimationResult> {
        return drawMarker(
            map = map,
            createOptions = {
                MarkerOptions2(
                    icon = pinBitmapFactory.createMarkerView(it.riderMarker),
                    position = it.route.first(),
                    rotation = it.telveRenRotation,
                    anchor = .5f to .5f,
                )
            },
            drawPin = {
                setPosition(it.route.first())
                setRotation(it.telveRenRotation)
            },
        )
    }

    /**
     * Marks the last point of the route, which in the partial-progress case is the old route's
     * end.
     */
    private fun Flow<DiffAnimationResult>.drawPinOnly(
        map: GoogleMapWrapper,
    ): Flow<DiffAnimationResult> {
        return drawMarker(
            map = map,
            createOptions = {
                MarkerOptions2(
                    icon = pinBitmapFactory.createMarkerView(it.destinationMarker),
                    position = it.route.last(),
                )
            },
            drawPin = { setPosition(it.route.last()) },
        )
    }

    /**
     * Empty routes are skipped because createOptions and drawPin call first() or last(). The
     * marker is removed on completion, whether the flow is cancelled or fails.
     */
    private fun Flow<DiffAnimationResult>.drawMarker(
        map: GoogleMapWrapper,
        createOptions: (DiffAnimationResult) -> MarkerOptions2,
        drawPin: Marker2.(DiffAnimationResult) -> Unit,
    ): Flow<DiffAnimationResult> {
        var allocatedMarker: Marker2? = null

        return onEach {
            if (it.route.isEmpty()) return@onEach

            if (allocatedMarker == null) {
                allocatedMarker = map.addMarker(createOptions(it))
            }

            allocatedMarker?.drawPin(it)
        }.onCompletion {
            allocatedMarker?.remove()
            allocatedMarker = null
        }.catch { }
    }

    private fun Flow<DiffAnimationResult>.trackTelveRenRotation(): Flow<DiffAnimationResult> {
        return onEach {
            progress = it.telveRenRotation
        }
    }

    private fun isSameLatLng(a: XmsLatLng, b: XmsLatLng): Boolean {
        return a.latitude.isNearlyEqual(b.latitude) && a.longitude.isNearlyEqual(b.longitude)
    }

    private fun isPointNearRoute(
        route: List<XmsLatLng>,
        newRiderPosition: XmsLatLng,
    ): Boolean {
        return newRiderPosition.isPointNearPath(route)
    }

    /**
     * Location.distanceBetween writes the distance in meters to results[0].
     */
    private infix fun XmsLatLng.distanceFrom(end: XmsLatLng): Float {
        return floatArrayOf(0f).also { results ->
            Location.distanceBetween(
                latitude,
                longitude,
                end.latitude,
                end.longitude,
                results,
            )
        }[0]
    }

    private fun XmsLatLng.isOnSegment(lineStart: XmsLatLng, lineEnd: XmsLatLng): Boolean {
        return this isPointNearPath listOf(lineStart, lineEnd)
    }

    /**
     * Returns 0 for fewer than two points, so a pin with no segment faces 0.
     */
    private val List<XmsLatLng>.firstSegmentBearing: Float
        get() {
            if (size < 2) return 0f
            return first() bearingTo get(1)
        }

    /**
     * With a results array of length two or more, Location.distanceBetween writes the initial
     * bearing in degrees to results[1].
     */
    private infix fun XmsLatLng.bearingTo(end: XmsLatLng): Float {
        return floatArrayOf(0f, 0f).also { results ->
            Location.distanceBetween(
                latitude,
                longitude,
                end.latitude,
                end.longitude,
                results,
            )
        }[1]
    }

    /**
     * Also used by isOnSegment on a two-point path to pick which old segment the rider lies on.
     */
    private infix fun XmsLatLng.isPointNearPath(path: List<XmsLatLng>): Boolean {
        val isInsideCircle = CircleRouteIntersection.intersectsCircle(
            toLatLng(),
            path.map(XmsLatLng::toLatLng),
            false,
            30.0,
        )

        return isInsideCircle
    }

    /**
     * Defaults give no camera padding and frame the route unchanged.
     */
    interface Factory {
        fun create(
            context: Context,
            getMap: () -> GoogleMapWrapper?,
            lifecycleOwner: LifecycleOwner,
            updateVisibilityDelegate: (value: Int) -> Unit,
            getCameraPaddingPx: () -> Int = { 0 },
            cameraAdjustmentDelegate: (List<XmsLatLng>) -> List<XmsLatLng> = { it },
        ): MapRouteAnimator
    }

    companion object {
        /**
         * Each segment's turn takes this long, and it is subtracted from that segment's movement
         * time, with a floor of 1 ms.
         */
        private const val POINT_ROTATION_MILLIS = 500L
    }
}
