/*
 * Defines an exception with no message or cause; catching code relies on its type.
 */
package com.velrerex.hs_core.exceptions

class SplashAnimationJsonNotParsedCorrectly : Exception()
