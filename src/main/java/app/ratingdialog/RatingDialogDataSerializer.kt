/*
 * Serializes RatingDialogData to a JSON string with keys etmus and dmus, plus kdmus only when the
 * keyboard duration is not null.
 */
package app.ratingdialog

import app.mapping2.Mapper
import org.json.JSONObject

internal class RatingDialogDataSerializer : Mapper<RatingDialogData, String> {
    override fun map(from: RatingDialogData): String {
        val jsonObject = JSONObject()
        jsonObject.put("etmus", from.endTimeStampMicros)
        jsonObject.put("dmus", from.dialogDurationMicros)
        from.keyboardDurationMicros?.let {
            jsonObject.put("kdmus", it)
        }
        return jsonObject.toString()
    }
}
