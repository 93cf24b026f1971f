package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for Media3's MediaMetadata.Builder, with the fields that the browser's items set (and the artwork bytes, which none sets). */
public final class ItemMetadataBuilder {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public Bundle extras;
    public Boolean isPlayable;
    public Boolean isBrowsable;
    public byte[] artworkData;
    public Uri artworkUri;
    public Long durationMs;
    public Integer mediaType;

    public ItemMetadataBuilder setDurationMs(Long durationMs) {
        this.durationMs = durationMs;
        return this;
    }
}
