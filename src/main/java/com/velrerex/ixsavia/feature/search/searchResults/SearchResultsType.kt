/*
 * Describes what a search results screen is opened for: a free-text query, a tag, a category, or a
 * ready list of products. Each subtype writes its own parcel form, and its CREATOR rebuilds it by
 * reading the same fields in the same order. Swapping or adding a field in one half without the
 * other shifts every later read.
 */
package com.velrerex.ixsavia.feature.search.searchResults

import android.os.Parcel
import android.os.Parcelable
import com.velrerex.ixsavia.model.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class SearchResultsType : Parcelable {
    data class Query(val query: String) : SearchResultsType() {
        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Query> =
                object : Parcelable.Creator<Query> {
                    override fun newArray(size: Int): Array<Query?> = arrayOfNulls(size)
                    override fun createFromParcel(parcel: Parcel): Query =
                        Query(parcel.readString())
                }
        }
        /**
         * Returns 0 because the parcel holds only strings, with no file descriptors. The other
         * subtypes do the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(query)
        }
    }

    data class Tag(val tag: String, val swimlaneTitle: String? = null) : SearchResultsType() {
        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tag> =
                object : Parcelable.Creator<Tag> {
                    override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
                    // Reads tag first, then swimlaneTitle, mirroring writeToParcel. A null
                    // swimlaneTitle written by writeString reads back as null.
                    override fun createFromParcel(parcel: Parcel): Tag =
                        Tag(parcel.readString(), parcel.readString())
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(tag)
            out.writeString(swimlaneTitle)
        }
    }

    data class Category(val categoryId: String, val categoryName: String) : SearchResultsType() {

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> =
                object : Parcelable.Creator<Category> {
                    override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
                    // Reads the id before the name. Reversing the order in either method would
                    // swap the two values without any error.
                    override fun createFromParcel(parcel: Parcel): Category =
                        Category(parcel.readString(), parcel.readString())
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(categoryId)
            out.writeString(categoryName)
        }
    }

    data class Products(val products: List<Product>, val swimlaneTitle: String) : SearchResultsType() {

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Products> =
                object : Parcelable.Creator<Products> {
                    override fun newArray(size: Int): Array<Products?> = arrayOfNulls(size)
                    // Reads the count that writeToParcel put first, then that many products, then
                    // the title. For example, two products are read as the int 2, then product,
                    // product, then the title. A count of 0 gives an empty list.
                    override fun createFromParcel(parcel: Parcel): Products =
                        Products(mutableListOf<Product>().apply {
                            repeat(parcel.readInt()) {
                                // Each product is read in place from the shared parcel, so its own
                                // read and write must consume exactly the same fields.
                                add(Product.CREATOR.createFromParcel(parcel))
                            }
                        }, parcel.readString())
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The size must come before the products, because the reader has no other way to know
            // where the list ends and the title begins.
            out.writeInt(products.size)
            products.forEach{ product ->
                product.writeToParcel(out, flags)
            }
            out.writeString(swimlaneTitle)
        }
    }

}
