package popuphost

/**
 * Host of a popup (activity or target fragment) told that the popup was cancelled (back, outside
 * touch or close button); requestCode is the code the popup was shown with.
 */
interface RequestHost {
    fun onDialogCancelled(requestCode: Int)
}
