/*
 * Pairs a media file path with its Uri so that the pair can pass through a Parcel.
 */
package app.editor.timeline

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class MediaSource(
    val path: String,
    val uri: Uri,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        // The Uri is written as a nested Parcelable, which is why reading it back needs a class
        // loader.
        out.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaSource> {
        override fun createFromParcel(parcel: Parcel): MediaSource {
            // Fields are read in the order they were written, and each non-null assertion throws
            // if the parcel yields null.
            return MediaSource(
                parcel.readString()!!,
                parcel.readParcelable<Uri>(MediaSource::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<MediaSource?> {
            return arrayOfNulls(size)
        }
    }
}
