package com.alvotia.core;

/**
 * Common type of the geofence transition values the SDK hands around: the transition constants
 * ({@link GeofenceTransitions}) and parsed transitions ({@link TransitionRecord}).
 */
public interface TransitionHolder {
}
