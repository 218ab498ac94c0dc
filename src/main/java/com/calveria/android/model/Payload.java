package com.calveria.android.model;

/** A result the SDK keeps in its cache, stamped with the time it was read (FeatureFlags.TimedValue). */
public interface Payload {
}
