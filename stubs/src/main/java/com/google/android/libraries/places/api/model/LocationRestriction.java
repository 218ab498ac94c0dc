// Stand-in for Google Places SDK (com.google.android.libraries.places): LocationRestriction.
package com.google.android.libraries.places.api.model;

public interface LocationRestriction {
}
