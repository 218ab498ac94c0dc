package debugtools

import android.content.Context
import android.content.pm.ApplicationInfo
import com.facebook.stetho.Stetho

/** Installs Stetho's inspector (Chrome DevTools bridge) in debuggable builds only. */
object StethoSetup {

    fun install(context: Context) {
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Stetho.initializeWithDefaults(context.applicationContext)
        }
    }
}
