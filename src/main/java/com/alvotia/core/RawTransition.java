package com.alvotia.core;

/**
 * A transition as the location service delivers it, before a {@link TransitionParser} turns it
 * into a {@link TransitionHolder}.
 */
public interface RawTransition {
}
