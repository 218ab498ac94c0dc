/*
 * Holds a chat's id, unread count and unreplied flag, writing them to a Parcel and reading them
 * back in that fixed order.
 */
package app.chat5

import android.os.Parcel
import android.os.Parcelable

data class ChatDetails(private val id: String, val unreadCount: Int, private val hasUnRepliedMessage : Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(unreadCount)
        out.writeInt(if (hasUnRepliedMessage) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatDetails> = ChatDetailsCreator()
    }
    class ChatDetailsCreator : Parcelable.Creator<ChatDetails> {
        override fun createFromParcel(`in`: Parcel): ChatDetails {
            // Reads must match the write order of id, count, then flag; the flag arrives as 1 or
            // 0, and any nonzero value reads as true.
            return ChatDetails(`in`.readString()!!, `in`.readInt(),  `in`.readInt() !=0)
        }

        override fun newArray(size: Int): Array<ChatDetails?> {
            return arrayOfNulls(size)
        }
    }
}
