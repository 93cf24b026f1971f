/*
 * A single class that serves several interfaces, with toString output chosen by kind. As a
 * subtitle parser factory it accepts nothing: isValid returns false, resolve throws, and priority
 * returns 1. The seek methods report a constant seek map and a position of -1, and seeking does
 * nothing. The scroll callbacks ignore their arguments. Two static helpers pack four 15-bit fields
 * into a long and read them back.
 */
package unnamed;

import android.app.Application;

public final class SubtitleParserFactory implements Selector, SubtitleScrollListener, SubtitleSource, DensityScope {
    public final int kind;

    public SubtitleParserFactory(ParserConfig parserConfig) {
        // The config is ignored, and kind 9 falls through to the default toString.
        this.kind = 9;
    }

    public static final int unpackField(int index, long packed) {
        // Each field is 15 bits wide, so index i starts at bit 15·i; for example, unpackField(1,
        // packFields(5, 7, 0, 0)) shifts by 15, masks with 32767 and gives 7.
        return (int) ((packed >> (index * 15)) & 32767);
    }

    // Packs four 15-bit values into one long with the top bit set.
    public static long packFields(int field0, int field1, int field2, int field3) {
        // Each field is masked to 15 bits, so 32768 packs as 0, and setting the top bit makes
        // every packed value negative.
        return (-9223372036854775808L) | (field0 & 32767) | ((long) (field1 & 32767) << 15) | ((long) (field2 & 32767) << 30) | ((long) (field3 & 32767) << 45);
    }

    @Override
    public SeekMap createSeekMap() {
        return new ConstantSeekMap(-9223372036854775807L);
    }

    @Override
    public long getSeekPosition(ExtractorInput extractorInput) {
        // The position is always -1, whatever the input.
        return -1L;
    }

    @Override
    public void seek(long timeUs) {
    }

    @Override
    public SubtitleOutput resolve(Format format2) {
        // resolve always throws, which matches isValid returning false for every format.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public void onScrollLimit(int x, int y, int direction, boolean canScroll) {
    }

    @Override
    public void onScrollProgress(int x, int y, int dx, int dy) {
    }

    @Override
    public boolean isValid(Format format2) {
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                {
                    int hashCode = hashCode();
                    // Kinds 1, 13 and 14 print the identity hash in hex followed by a class name;
                    // they differ only in which class is named.
                    NumberUtils.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    hex.getClass();
                    return StringBuilderUtil.concat("CreationExtras.Key@", hex, "<", ClassRefUtil.of(ViewModel.class).qualifiedName(), ">");
                }
            case 4:
                return "SharingStarted.Lazily";
            case 13:
                {
                    int hashCode = hashCode();
                    NumberUtils.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    hex.getClass();
                    return StringBuilderUtil.concat("CreationExtras.Key@", hex, "<", ClassRefUtil.of(Application.class).qualifiedName(), ">");
                }
            case 14:
                {
                    int hashCode = hashCode();
                    NumberUtils.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    hex.getClass();
                    return StringBuilderUtil.concat("CreationExtras.Key@", hex, "<", ClassRefUtil.of(String.class).qualifiedName(), ">");
                }
            default:
                // All other kinds, including 9 from the config constructor, use Object.toString.
                return super.toString();
        }
    }

    public SubtitleParserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int priority(Format format2) {
        // The priority is 1 for every format.
        return 1;
    }
}
