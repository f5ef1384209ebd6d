/*
 * Models an audio entry as a media item that can travel through an Android Parcel, adding a
 * duration and a mutable playing flag. Equality and hashing cover all six properties, isPlaying
 * included. writeToParcel and AudioItemCreator.createFromParcel must handle the fields in the same
 * order: uri, path, bucket, name, duration, then isPlaying as an int.
 */
package app.audio

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class AudioItem(
    override val uri: Uri,
    val path: String,
    override val bucket: String?,
    val name: String,
    val duration: Long,
    var isPlaying: Boolean = false
) : MediaItem(uri, path, bucket, name), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isPlaying is a var and is compared here, so flipping it makes two otherwise identical items
     * unequal and also changes hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioItem) return false

        if (uri != other.uri) return false
        if (bucket != other.bucket) return false
        if (path != other.path) return false
        if (name != other.name) return false
        if (duration != other.duration) return false
        if (isPlaying != other.isPlaying) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property in with the usual multiplier of 31; a null bucket contributes 0, and
        // isPlaying contributes 1 or 0.
        var result = uri.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (bucket?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (if (isPlaying) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AudioItem(uri=$uri, path=$path, bucket=$bucket, name=$name, duration=$duration, isPlaying=$isPlaying)"
    }

    class AudioItemCreator : Parcelable.Creator<AudioItem> {
        /**
         * The !! calls throw NullPointerException if the parcel holds null for uri, path or name;
         * only bucket may come back null.
         */
        override fun createFromParcel(parcel: Parcel): AudioItem {
            return AudioItem(
                parcel.readParcelable(AudioItem::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AudioItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeString(path)
        out.writeString(bucket)
        out.writeString(name)
        out.writeLong(duration)
        out.writeInt(if (isPlaying) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: AudioItemCreator = AudioItemCreator()
    }
}
