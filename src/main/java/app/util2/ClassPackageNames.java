/*
 * Returns the package name of a class, or null when the class or its package is null or the lookup
 * throws.
 */
package app.util2;

import android.annotation.SuppressLint;

import app.core2.AppLogger;

public abstract class ClassPackageNames {

    @SuppressLint("ERADICATE_CONDITION_REDUNDANT_NONNULL")
    public static String getPackageName(Class clazz){
        try {
            if(clazz != null && clazz.getPackage() != null)
                return clazz.getPackage().getName();
        } catch (Exception e) {
            // Logs the exception before falling back to null.
            AppLogger.logThrowableWithDetail(e,""+e.getMessage(),"");
            return null;
        }
        return null;
    }

}
