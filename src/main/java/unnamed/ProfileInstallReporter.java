/*
 * Gathers several small, unrelated helpers. These are a binary search for a dotted key in a table
 * of sorted byte lines, a test for names that do not end in ".class", a sign-preserving
 * piecewise-linear lookup, and a builder that writes query strings from name/value pairs. The
 * instance side answers many interfaces with fixed results. It logs profile-install result codes
 * and a diagnostic under the tag "ProfileInstaller", marks end of stream, hit-tests layout nodes,
 * and throws UnsupportedOperationException from dispose, measure and bind.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public class ProfileInstallReporter implements OutputBinder, ViewHost, Lifecycle, SampleSource, DataReader, DensityScope, InstallCallback, TypeResolver {
    /**
     * Binary search over bytes, read as lines ending in line feed (byte 10) and sorted by unsigned
     * bytes. The key is labels from labelIndex onward, joined with '.'.
     * Returns the matching line decoded as UTF-8, or null. bytes must end with a line feed, because
     * the forward scan below has no bound.
     */
    public static final String binarySearch(ByteSeq bytes, ByteSeq[] labels, int labelIndex) {
        int high = bytes.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Steps back from the midpoint to the previous line feed, or to -1 at the start, so
            // lineStart lands on the first byte of a line.
            for (mid = (low + high) / 2; mid > -1 && bytes.byteAt(mid) != 10; mid--) {
            }
            int lineStart = mid + 1;
            int lineEndOffset = 1;
            int lineEnd;
            // Scans forward to the line feed that ends this line; the trailing line feed in bytes
            // is what stops the scan.
            while (true) {
                lineEnd = lineStart + lineEndOffset;
                if (bytes.byteAt(lineEnd) == 10) {
                    break;
                }
                lineEndOffset++;
            }
            // The length excludes the line feed. A line "ab\n" starting at 4 gives lineEnd 6 and
            // lineLength 2.
            int lineLength = lineEnd - lineStart;
            int currentLabelIndex = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int comparison;
            // Compares key and line byte by byte as unsigned values. It stops at the first
            // difference, at the end of the line, or once the last label is used up.
            while (true) {
                int keyByte;
                if (expectDot) {
                    // a dot separates consecutive labels
                    keyByte = 46;
                    expectDot = false;
                } else {
                    byte labelByte = labels[currentLabelIndex].byteAt(labelByteIndex);
                    keyByte = labelByte & 255;
                }
                byte lineByte = bytes.byteAt(lineStart + lineByteIndex);
                comparison = keyByte - (lineByte & 255);
                if (comparison != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (labels[currentLabelIndex].size() != labelByteIndex) {
                    continue;
                }
                if (currentLabelIndex == labels.length - 1) {
                    break;
                }
                currentLabelIndex++;
                // Set to -1 because the index is incremented right after the dot is compared, so
                // the next label starts at its byte 0.
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive comparison means the key sorts after this line, so the search continues
            // from the next line.
            if (comparison >= 0) {
                if (comparison > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // When the compared bytes all match, the count of bytes left on each side decides.
                // Equal counts return the line; more key bytes move the search past the line; more
                // line bytes fall through to the lower half. Key "ab" against line "ab" leaves 0
                // and 0 and returns "ab".
                int lineBytesLeft = lineLength - lineByteIndex;
                int keyBytesLeft = labels[currentLabelIndex].size() - labelByteIndex;
                currentLabelIndex++;
                int length = labels.length;
                // Adds the sizes of all labels after the current one to the key bytes still
                // unread.
                for (; currentLabelIndex < length; currentLabelIndex++) {
                    keyBytesLeft += labels[currentLabelIndex].size();
                }
                if (keyBytesLeft >= lineBytesLeft) {
                    if (keyBytesLeft <= lineBytesLeft) {
                        return bytes.slice(lineStart, lineLength + lineStart).decode(CharsetConstants.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // Reached when the key sorts before the line, or when the line is longer than the
            // matched key; the upper bound moves down to mid.
            high = mid;
        }
        return null;
    }

    public static final boolean isNotClassFile(CacheEntry entry) {
        ByteSeq name = entry.bytes;
        // The name is the part after the last slash, or after the last backslash when there is no
        // slash.
        int separator = ByteSeq.lastIndexOf(name, PathSeparators.SLASH);
        if (separator == -1) {
            separator = ByteSeq.lastIndexOf(entry.bytes, PathSeparators.BACKSLASH);
        }
        if (separator != -1) {
            name = ByteSeq.sliceDefault(name, separator + 1, 0, 2);
        } else if (entry.driveLetter() != null && name.size() == 2) {
            name = ByteSeq.EMPTY;
        }
        return !TextRepeater.endsWith(name.utf8(), ".class", true);
    }

    /**
     * Piecewise-linear lookup on |x| with the sign restored. xValues must be sorted ascending and
     * non-empty, with yValues at least as long. For xs {1,2} and ys {10,30}: x = -1.5 gives -20,
     * and x = 4 extrapolates through the origin to 30/2*4 = 60.
     */
    public static final float interpolate(float x, float[] xValues, float[] yValues) {
        float magnitude = Math.abs(x);
        float sign = Math.signum(x);
        int binarySearch = Arrays.binarySearch(xValues, magnitude);
        if (binarySearch >= 0) {
            return sign * yValues[binarySearch];
        }
        // A negative result from Arrays.binarySearch encodes the insertion point as -(result) - 1.
        // For xs {1,2} and a magnitude of 1.5, the result is -2 and insertionPoint is 1.
        int insertionPoint = -(binarySearch + 1);
        int lowerIndex = insertionPoint - 1;
        // Past the last x, the line through the origin and the last point is used. A last x of 0
        // returns 0 rather than dividing by zero.
        if (lowerIndex >= xValues.length - 1) {
            float lastX = xValues[xValues.length - 1];
            float lastY = yValues[xValues.length - 1];
            if (lastX == 0.0f) {
                return 0.0f;
            }
            return lastY / lastX * x;
        }
        float startX;
        float endX;
        float startY;
        float endY;
        // Below the first x, the segment starts at the origin, so for xs {1,2} and ys {10,30}, x =
        // 0.5 gives 5.
        if (lowerIndex == -1) {
            endX = xValues[0];
            endY = yValues[0];
            startX = 0.0f;
            startY = 0.0f;
        } else {
            startX = xValues[lowerIndex];
            endX = xValues[insertionPoint];
            startY = yValues[lowerIndex];
            endY = yValues[insertionPoint];
        }
        // The fraction is clamped to 0..1, and equal end xs give a fraction of 0, so duplicate xs
        // return startY.
        return ((endY - startY) * Math.max(0.0f, Math.min(1.0f, startX == endX ? 0.0f : (magnitude - startX) / (endX - startX))) + startY) * sign;
    }

    /**
     * The list holds alternating names and values, and a null value writes the name alone, so
     * ["a", "1", "b", null] appends "a=1&b". '&' precedes every pair except the one at index 0,
     * whatever builder already holds.
     */
    public static final void appendQueryParams(List list, StringBuilder builder) {
        SteppedRange range = RangeUtil.stepBy(RangeUtil.until(0, list.size()), 2);
        int first = range.first;
        int last = range.last;
        int step = range.step;
        // The loop runs only over a non-empty stepped range and ends after handling the element at
        // range.last.
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                String name = (String) list.get(first);
                String value = (String) list.get(first + 1);
                if (first > 0) {
                    builder.append('&');
                }
                builder.append(name);
                if (value != null) {
                    builder.append('=');
                    builder.append(value);
                }
                if (first == last) {
                    return;
                }
                first += step;
            }
        }
    }

    public ProfileInstallReporter() {
    }

    @Override
    public int readEndOfStream(MediaBrowserHelper helper, DecoderBuffer buffer, int flags) {
        // Every call marks the buffer with flag 4 and returns -4 without reading any input.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public TypeInfo resolveType(String name) {
        return TypeInfos.NONE;
    }

    @Override // unnamed.DataReader
    public boolean canHandle(ElementNode node) {
        return false;
    }

    @Override
    public void dispose() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DataReader
    public int getCapabilities() {
        return 8;
    }

    @Override // unnamed.DataReader
    public boolean allowsInput(ElementNode node) {
        // Instead of the interface's fixed true, the answer comes from CoroutineBuilders2.hasFlag
        // applied to the configuration read for the node's layout.
        return CoroutineBuilders2.hasFlag(SemanticsReader.configOf(NodeTraversal.layoutOf(node), false));
    }

    @Override // unnamed.DataReader
    public void writeSample(LayoutNode item, long position, HitResults results, int type, boolean inLayer) {
        // The position is converted to the current coordinator's local coordinates, and the hit
        // test then runs on that same coordinator, adding hits to results.
        NodeChain shakeState = item.nodeChain;
        Coordinator coordinator = (Coordinator) shakeState.current;
        long local = coordinator.toLocal(position, true);
        ((Coordinator) shakeState.current).hitTest(Coordinator.TOUCH_SOURCE, local, results, 1, inLayer);
    }

    @Override
    public void logDiagnostics() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6 to 8 log at error level, and data must then be a Throwable or null or the cast
        // fails. Every other code logs at debug level, and unknown codes, 9 included, log an empty
        // message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
            return;
        }
        Log.e("ProfileInstaller", message, (Throwable) data);
    }

    @Override
    public TrackOutputSink measure(int width, int height) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DataReader
    public boolean canWrite(HitResults results, LayoutNode item) {
        return false;
    }

    @Override
    public void onFlush() {
    }

    @Override
    public int getSeekPosition(long position) {
        return 0;
    }

    @Override
    public void bind(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DataReader
    public boolean isReadyFor(LayoutNode item) {
        // Ready unless a configuration exists and is locked; a missing configuration counts as
        // ready.
        LayoutConfig config = item.config();
        if (config != null && config.locked) {
            return false;
        }
        return true;
    }

    public void getVisibleRect(View view, Rect rect) {
        // Fills rect with the whole display size taken from the view's resources, not the view's
        // own bounds, always starting at 0,0.
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Change notifications are ignored.
     */
    public void onItemsChanged(ChangeSource source, int start, int count) {
    }
}
