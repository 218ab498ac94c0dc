/*
 * Pairs two strings, en and ar, as a Parcelable through @Parcelize.
 */
package com.velrerex.ixsavia.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TranslatedText(
    val en: String,
    val ar: String
) : Parcelable
