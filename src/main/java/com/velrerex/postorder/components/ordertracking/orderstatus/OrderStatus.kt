/*
 * Models the order-tracking status as a sealed, parcelable state that is either a visible status
 * with its display data or a hidden singleton. Each model writes its fields to a Parcel in a fixed
 * order, and its CREATOR reads them back in exactly that order. Shown hands off to StateUiModel
 * and EtaIndicatorUiModel, and StateUiModel hands off to StateProgressBarUiModel and
 * OrderStateProgressBarV2.StateUiModel, so nested objects sit inline in one shared byte stream.
 * Nullable nested objects and the list are preceded by an int presence flag, so any change to a
 * writer must be mirrored in its reader.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus

import android.os.Parcel
import android.os.Parcelable

sealed class OrderStatus : Parcelable {

    /**
     * Visible state. Its parcel layout is an int, a nullable string, the inline StateUiModel, two
     * strings, and a flagged optional EtaIndicatorUiModel.
     */
    data class Shown(
        val estimatedArrivalTitle: Int,
        val delayMessage: String?,
        val orderStateUiModel: StateUiModel,
        val eta: String?,
        val stateAnimationFileName: String,
        val etaIndicatorUiModel: EtaIndicatorUiModel?,
    ) : OrderStatus() {

        data class EtaIndicatorUiModel(
            val message: String,
            val backgroundColor: Int,
            val textColor: Int?,
        ) : Parcelable {

            /**
             * Returning 0 declares that the parcel holds no special objects such as file
             * descriptors; the same holds for every model here.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * With textColor null the stream gets message, backgroundColor, 0; with textColor 5 it
             * gets message, backgroundColor, 1, 5.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.apply {
                    writeString(message)
                    writeInt(backgroundColor)
                    // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
                    if (textColor == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(textColor)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<EtaIndicatorUiModel> =
                    object : Parcelable.Creator<EtaIndicatorUiModel> {
                        override fun createFromParcel(parcel: Parcel): EtaIndicatorUiModel {
                            // Arguments are evaluated in source order, so the flag int is read
                            // before the optional colour value. The non-null assertion matches
                            // message, which is never null.
                            return EtaIndicatorUiModel(
                                message = parcel.readString()!!,
                                backgroundColor = parcel.readInt(),
                                textColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                            )
                        }

                        override fun newArray(size: Int): Array<EtaIndicatorUiModel?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * delayMessage and eta go through writeString, which records null itself, so they need no
         * presence flag.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(estimatedArrivalTitle)
                writeString(delayMessage)
                // The state model is non-null, so it is written inline with no flag; the reader
                // must call StateUiModel.CREATOR at this same position.
                orderStateUiModel.writeToParcel(this, flags)
                writeString(eta)
                writeString(stateAnimationFileName)
                // The indicator's own fields follow the flag only when it is present, so the
                // reader checks the flag before reading them.
                if (etaIndicatorUiModel == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    etaIndicatorUiModel.writeToParcel(this, flags)
                }
            }
        }

        /**
         * Holds the progress-state text plus either or both progress-bar forms. Each of the two
         * may be absent and is flag-prefixed in the parcel.
         */
        data class StateUiModel(
            val stateTitle: String?,
            val stateDescription: String?,
            val selectedStateKey: String?,
            val progressBars: List<StateProgressBarUiModel>?,
            val newProgressBar: OrderStateProgressBarV2.StateUiModel?
        ) :
            Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.apply {
                    writeString(stateTitle)
                    writeString(stateDescription)
                    writeString(selectedStateKey)
                    // Layout is flag, count, then each bar's two ints. Two bars give 1, 2, p1, a1,
                    // p2, a2. An empty list gives 1, 0, which keeps it distinct from null, written
                    // as a lone 0.
                    if (progressBars == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(progressBars.size)
                        for (progressBar in progressBars) {
                            progressBar.writeToParcel(this, flags)
                        }
                    }
                    if (newProgressBar == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        newProgressBar.writeToParcel(this, flags)
                    }
                }
            }

            /**
             * A single progress bar parcelled as two ints: progress, then the animation state.
             */
            data class StateProgressBarUiModel(
                val progress: Int,
                val isAnimating: Boolean
            ) : Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.apply {
                        writeInt(progress)
                        // The Boolean is stored as an int. The reader treats any non-zero value as
                        // true.
                        writeInt(if (isAnimating) 1 else 0)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<StateProgressBarUiModel> =
                        object : Parcelable.Creator<StateProgressBarUiModel> {
                            override fun createFromParcel(parcel: Parcel): StateProgressBarUiModel {
                                return StateProgressBarUiModel(
                                    progress = parcel.readInt(),
                                    isAnimating = parcel.readInt() != 0,
                                )
                            }

                            override fun newArray(size: Int): Array<StateProgressBarUiModel?> {
                                return arrayOfNulls(size)
                            }
                        }
                }

            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<StateUiModel> =
                    object : Parcelable.Creator<StateUiModel> {
                        override fun createFromParcel(parcel: Parcel): StateUiModel {
                            // The fields are read into locals first, because the list must be
                            // rebuilt by a loop before the constructor call, and the read order
                            // must stay the same as the write order.
                            val stateTitle = parcel.readString()
                            val stateDescription = parcel.readString()
                            val selectedStateKey = parcel.readString()
                            val progressBars: ArrayList<StateProgressBarUiModel>?
                            if (parcel.readInt() == 0) {
                                progressBars = null
                            } else {
                                // The count read here decides how many bar records are consumed. A
                                // mismatch with the writer would misalign every read that follows,
                                // including newProgressBar.
                                val size = parcel.readInt()
                                progressBars = ArrayList(size)
                                repeat(size) {
                                    progressBars.add(StateProgressBarUiModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                            // The newProgressBar flag is read inside the argument list, after the
                            // list loop has finished, which matches where the writer put it.
                            return StateUiModel(
                                stateTitle = stateTitle,
                                stateDescription = stateDescription,
                                selectedStateKey = selectedStateKey,
                                progressBars = progressBars,
                                newProgressBar = if (parcel.readInt() != 0) {
                                    OrderStateProgressBarV2.StateUiModel.CREATOR.createFromParcel(parcel)
                                } else {
                                    null
                                },
                            )
                        }

                        override fun newArray(size: Int): Array<StateUiModel?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Shown> = object : Parcelable.Creator<Shown> {
                // Named arguments are evaluated top to bottom here, so the reads follow the
                // writer's order. The assertion on the animation file name matches its non-null
                // type.
                override fun createFromParcel(parcel: Parcel): Shown {
                    return Shown(
                        estimatedArrivalTitle = parcel.readInt(),
                        delayMessage = parcel.readString(),
                        orderStateUiModel = StateUiModel.CREATOR.createFromParcel(parcel),
                        eta = parcel.readString(),
                        stateAnimationFileName = parcel.readString()!!,
                        etaIndicatorUiModel = if (parcel.readInt() == 0) {
                            null
                        } else {
                            EtaIndicatorUiModel.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<Shown?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Stateless variant. It has no data, so one shared instance represents it.
     */
    object Hidden : OrderStatus() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a single placeholder int so the parcel is not empty; the CREATOR reads and
         * discards it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Hidden> = object : Parcelable.Creator<Hidden> {
            override fun createFromParcel(parcel: Parcel): Hidden {
                // Consumes the placeholder written by writeToParcel, then returns the existing
                // singleton, so identity checks against Hidden still hold after unparcelling.
                parcel.readInt()
                return Hidden
            }

            override fun newArray(size: Int): Array<Hidden?> {
                return arrayOfNulls(size)
            }
        }
    }
}
