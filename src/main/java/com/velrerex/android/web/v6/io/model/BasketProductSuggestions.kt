/*
 * Keeps product suggestions in two nullable lists, added and not added, and moves a suggestion
 * between them. markAsAdded and markAsNonAdded append the given suggestion to one list, then
 * remove from the other list the first entry with the same product id. Lookups and removals match
 * by product id, not by object identity. For Parcelable, writeToParcel writes the not-added list
 * before the added list, each as a presence flag, a size and the items. CREATOR reads them back in
 * that same order, and a null list stays null.
 */
package com.velrerex.android.web.v6.io.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Both lists start empty but can become null when an instance is rebuilt from a parcel that
 * recorded them as absent.
 */
data class BasketProductSuggestions constructor(
    private var nonAddedSuggestions: MutableList<ProductSuggestion>? = mutableListOf(),
    private var addedSuggestions: MutableList<ProductSuggestion>? = mutableListOf()
): Parcelable {

    //=======================================================================================
    // MARK: Getters/Setters

    fun getAddedSuggestionsList(): MutableList<ProductSuggestion>? {
        // Returns the live list rather than a copy, so a caller's changes alter this object's
        // state.
        return addedSuggestions
    }

    fun getNonAddedSuggestionsList(): MutableList<ProductSuggestion>? {
        return nonAddedSuggestions
    }

    //=======================================================================================
    // MARK: Public Methods

    fun markAsAdded(productSuggestion: ProductSuggestion) {
        // The add happens before the remove and does not check for duplicates. Marking the same
        // suggestion twice puts it in the added list twice, while the second removal finds
        // nothing.
        addToAddedSuggestions(productSuggestion)
        removeFromNonAddedSuggestion(productSuggestion)
    }

    /**
     * Mirror of markAsAdded. The suggestion is appended to the not-added list even if an entry
     * with that id is already there.
     */
    fun markAsNonAdded(productSuggestion: ProductSuggestion) {
        addToNonAddedSuggestions(productSuggestion)
        removeFromAddedSuggestion(productSuggestion)
    }

    /**
     * Returns the first added suggestion whose product id matches, or null when there is none.
     */
    fun getAddedSuggestionById(id: Int): ProductSuggestion? {
        return getSuggestionById(id, addedSuggestions)
    }

    fun isEmpty(): Boolean {
        // A null list makes its comparison false, because null == 0 is false. Two empty lists give
        // true, but an empty added list with a null not-added list gives false.
        return addedSuggestions?.size == 0 && nonAddedSuggestions?.size == 0
    }

    // Each list is written as a presence flag, followed by its size and its items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is a var, so it is copied to a local val to allow the null check to
        // smart-cast.
        val nonAddedList = nonAddedSuggestions
        if (nonAddedList == null) {
            // A flag of 0 marks a null list, and no size or items follow it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nonAddedList.size)
            for (suggestion in nonAddedList) {
                suggestion.writeToParcel(parcel, flags)
            }
        }
        val addedList = addedSuggestions
        if (addedList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addedList.size)
            for (suggestion in addedList) {
                suggestion.writeToParcel(parcel, flags)
            }
        }
    }

    //=======================================================================================
    // MARK: Private Methods

    private fun addToAddedSuggestions(suggestion: ProductSuggestion) {
        // Recreates the list when it is null, for example after unparceling, so adding never hits
        // a null list.
        if (addedSuggestions == null) {
            addedSuggestions = mutableListOf()
        }
        addedSuggestions!!.add(suggestion)
    }

    private fun addToNonAddedSuggestions(suggestion: ProductSuggestion) {
        if (nonAddedSuggestions == null) {
            nonAddedSuggestions = mutableListOf()
        }
        nonAddedSuggestions!!.add(suggestion)
    }

    /**
     * Linear scan that stops at the first id match. Returns null for a null list or when nothing
     * matches.
     */
    private fun getSuggestionById(id: Int, suggestions: MutableList<ProductSuggestion>?): ProductSuggestion? {
        var productSuggestion: ProductSuggestion? = null
        if (suggestions != null) {
            for (productSuggestionItem in suggestions) {
                if (productSuggestionItem.getProductId() == id) {
                    productSuggestion = productSuggestionItem
                    break
                }
            }
        }
        return productSuggestion
    }

    private fun removeFromAddedSuggestion(productSuggestion: ProductSuggestion): ProductSuggestion? {
        // Finds the stored entry by product id, so passing a different object with the same id
        // still removes the stored entry.
        val suggestion = getSuggestionById(productSuggestion.getProductId(), addedSuggestions)
        if (suggestion != null) {
            addedSuggestions?.remove(suggestion)
        }
        return suggestion
    }

    private fun removeFromNonAddedSuggestion(productSuggestion: ProductSuggestion): ProductSuggestion? {
        val suggestion = getSuggestionById(productSuggestion.getProductId(), nonAddedSuggestions)
        if (suggestion != null) {
            nonAddedSuggestions?.remove(suggestion)
        }
        return suggestion
    }

    companion object CREATOR : Parcelable.Creator<BasketProductSuggestions> {
        override fun createFromParcel(parcel: Parcel): BasketProductSuggestions {
            var nonAddedList: MutableList<ProductSuggestion>? = null
            // Reads must follow the write order exactly (flag, then size, then items, with the
            // not-added list first). Any mismatch shifts every later read.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Presized to the count that was written, so adding the items never needs to
                // resize the list.
                val list = ArrayList<ProductSuggestion>(size)
                for (index in 0 until size) {
                    list.add(ProductSuggestion.CREATOR.createFromParcel(parcel))
                }
                nonAddedList = list
            }
            var addedList: MutableList<ProductSuggestion>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ProductSuggestion>(size)
                for (index in 0 until size) {
                    list.add(ProductSuggestion.CREATOR.createFromParcel(parcel))
                }
                addedList = list
            }
            // Constructor arguments go in the declared order: not-added first, then added.
            return BasketProductSuggestions(nonAddedList, addedList)
        }

        override fun newArray(size: Int): Array<BasketProductSuggestions?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
