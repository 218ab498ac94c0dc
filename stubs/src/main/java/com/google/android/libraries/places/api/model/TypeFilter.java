// Stand-in for Google Places SDK (com.google.android.libraries.places): TypeFilter.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
