/*
 * Provides a base screen that hosts a map fragment in a shared layout with a toolbar, while
 * subclasses supply the title and inflate their own content into the main container. onCreate sets
 * the content view, then the toolbar and the child binding, and only then requests the map
 * asynchronously. The map field is filled only when onMapReady runs, so it must not be read before
 * then.
 */
package app.map2

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.common2.setToolbar
import app.ui.util.UiUtils
import app.viewbinding.ActivityBaseLocationSelectionBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.velrerex.dallevia.R

abstract class BaseMapActivity<T: ViewBinding> : AppCompatActivity(), OnMapReadyCallback {
    @get:StringRes
    protected abstract val titleResId: Int
    /**
     * This is looked up on every access, so it works only after setContentView has attached the
     * layout holding the fragment.
     */
    protected val mapFragment: SupportMapFragment get() = (supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment)
    private lateinit var parentBinding: ActivityBaseLocationSelectionBinding
    protected lateinit var childBinding: T
        private set
    protected lateinit var map: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setLightStatusBar(this)

        parentBinding = ActivityBaseLocationSelectionBinding.inflate(layoutInflater)
        setContentView(parentBinding.root)

        setToolbar(
            toolbar = parentBinding.toolbarLayout.toolbar,
            title = getString(titleResId),
            navigationIcon = R.drawable.arrow_back,
            textColor = R.color.hsDarkMoka
        )
        // Runs after setContentView, so the main container already exists for the subclass to
        // inflate into.
        childBinding = createChildBinding(parentBinding.mainContainer)
        mapFragment.getMapAsync(this)
    }

    protected abstract fun createChildBinding(parent: ViewGroup): T

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
