/*
 * Models a Parcelable audio entry that has no duration and whose playing flag is read-only; its
 * fields are written and read back in the order uri, path, bucket, name, isPlaying.
 */
package app.audio

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class SimpleAudioItem(
        override val uri: Uri,
        val path: String,
        override val bucket: String?,
        val name: String,
        val isPlaying: Boolean) : MediaItem(uri, path, bucket, name), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeString(path)
        out.writeString(bucket)
        out.writeString(name)
        // isPlaying is stored as 1 or 0, and createFromParcel restores any nonzero int as true.
        out.writeInt(if (isPlaying) 1 else 0)
    }

    class SimpleAudioItemCreator : Parcelable.Creator<SimpleAudioItem> {
        override fun createFromParcel(parcel: Parcel): SimpleAudioItem {
            // Reads the fields in writeToParcel's order; !! throws if uri, path or name was
            // written as null, while bucket may stay null.
            return SimpleAudioItem(
                parcel.readParcelable(SimpleAudioItem::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SimpleAudioItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: SimpleAudioItemCreator = SimpleAudioItemCreator()
    }
}
