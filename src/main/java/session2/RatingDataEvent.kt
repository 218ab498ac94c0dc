package session2

import app.ratingdialog.RatingDialogData

/** Timings of a rating dialog the user has closed, handed to the session's listeners. */
internal data class RatingDataEvent(val data: RatingDialogData)
