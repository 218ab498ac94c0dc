/*
 * Base for screens that export a Bundle and also carry an Identifiable id.
 */
package vendor.screen

import android.os.Bundle
import identity.Identifiable

abstract class ScreenBundleProvider : Identifiable {
    abstract fun toBundle(): Bundle
}
