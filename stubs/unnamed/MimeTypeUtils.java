package unnamed;

/** Stand-in for Media3's MimeTypes: the track type of a MIME type, and a type's standard form. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    private static String topLevel(String mimeType) {
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }

    public static boolean isImage(String mimeType) {
        return "image".equals(topLevel(mimeType));
    }

    /** 1 audio, 2 video, 3 text, 4 image, -1 unknown. */
    public static int trackTypeOf(String mimeType) {
        String type = topLevel(mimeType);
        if ("audio".equals(type)) {
            return 1;
        } else if ("video".equals(type)) {
            return 2;
        } else if ("text".equals(type)) {
            return 3;
        } else if ("image".equals(type)) {
            return 4;
        }
        return -1;
    }

    /** MimeTypes.normalizeMimeType: known aliases become their standard type. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(java.util.Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
