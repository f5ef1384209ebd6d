/*
 * Holds a background image path with its relative position and scale, and turns it into a Parcel
 * and back.
 */
package app.editor.timeline

import android.os.Parcel
import android.os.Parcelable

data class BackgroundItem(
    var path: String,
    var relX: Float,
    var relY: Float,
    var scale: Float,
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them in that same order,
     * so both methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeFloat(relX)
        out.writeFloat(relY)
        out.writeFloat(scale)
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundItem> {
        override fun createFromParcel(parcel: Parcel): BackgroundItem {
            return BackgroundItem(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<BackgroundItem?> {
            return arrayOfNulls(size)
        }
    }
}
