/*
 * Converts one RawTransition into a TransitionHolder.
 */
package com.alvotia.core;

public interface TransitionParser {
    TransitionHolder parse(RawTransition result);
}
