package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for Media3's MediaMetadata: what the browser's items carry, the player's item and
 * playlist metadata and the artwork that a bitmap loader reads (its bytes or uri).
 */
public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata(new ItemMetadataBuilder());

    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bundle extras;
    public final Boolean isPlayable;
    public final Boolean isBrowsable;
    public final byte[] artworkData;
    public final Uri artworkUri;
    public final Long durationMs;
    public final Integer mediaType;

    public ItemMetadata(ItemMetadataBuilder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.extras = builder.extras;
        this.isPlayable = builder.isPlayable;
        this.isBrowsable = builder.isBrowsable;
        this.artworkData = builder.artworkData;
        this.artworkUri = builder.artworkUri;
        this.durationMs = builder.durationMs;
        this.mediaType = builder.mediaType;
    }
}
