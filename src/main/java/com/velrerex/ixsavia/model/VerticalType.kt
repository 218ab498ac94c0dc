/*
 * Sealed Parcelable base type that VerticalInfo stores and writes to parcels.
 */
package com.velrerex.ixsavia.model

import android.os.Parcelable

sealed class VerticalType : Parcelable
