package com.velrerex.ixsavia.data.discovery;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * JSON qualifier marking enveloped values.
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EnvelopeJsonAdapter$Enveloped {
}
