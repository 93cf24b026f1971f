/*
 * Holds only the platform description; the library class also keeps its media id, title, icon and
 * extras itself.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx media's MediaDescriptionCompat over the platform's MediaDescription. */
public class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator<MediaDescriptionCompat> CREATOR = new Parcelable.Creator<MediaDescriptionCompat>() {
        @Override
        public MediaDescriptionCompat createFromParcel(Parcel in) {
            return new MediaDescriptionCompat(MediaDescription.CREATOR.createFromParcel(in));
        }

        @Override
        public MediaDescriptionCompat[] newArray(int size) {
            return new MediaDescriptionCompat[size];
        }
    };

    public final MediaDescription description;

    public MediaDescriptionCompat(MediaDescription description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        description.writeToParcel(out, flags);
    }
}
