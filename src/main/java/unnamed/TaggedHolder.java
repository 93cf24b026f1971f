/*
 * Holds two untyped slots, first and second, whose contents depend on kind, and each method casts
 * them to the types its own kind puts there. Calling a method on a holder built for another kind
 * therefore fails with a ClassCastException. The methods form unrelated groups: dirty layout-node
 * dispatch, scans of an int-keyed entry table, a timestamp search over a read window, WebVTT cue
 * and style parsing, bitmap loading, wake lock control, saved-state save and restore,
 * media-session queries and commands, and a walk over nested atoms that collects chapters and
 * sample tables. State is shared only through the two slots: updateWakeLock and getAutofillManager
 * fill second lazily, and flushNodes keeps a scratch array in second between calls.
 * pruneInterrupted, getValueAt and getInterruptedMask lock on first, updateWakeLock locks on the
 * holder, and updateEntryStates takes no lock.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillManager;

import com.google.common.base.Preconditions;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements five interfaces, but only the methods that match a holder's kind can run without a
 * cast failure; the remaining methods of the class are plain public methods that read the same two
 * slots.
 */
public final class TaggedHolder implements EventSink, SeekingParser, BitmapSource, SubtitleOutput, ChapterParser {
    /**
     * Set once by a constructor; it decides what first and second hold and which branch toString
     * takes.
     */
    public final int kind;
    /**
     * Holds a lock object, a delegate, a context, a controller, a list or a buffer, depending on
     * kind.
     */
    public Object first;
    /**
     * May be null after construction and filled later, as with the wake lock, the autofill manager
     * or the flushNodes scratch array.
     */
    public Object second;

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kinds 7, 12, 16, 18 and 20 get specific slot contents; any other kind, such as 0 or 3,
        // gets two empty KeyedRegistry instances, which is the layout dispatchEvent casts to.
        switch (kind) {
            case 7:
                // second stays null here; flushNodes allocates its scratch array on first use and
                // stores it back afterwards.
                first = new ObjectList(new LayoutNode[16]);
                break;
            case 12:
                first = new LinkedHashMap();
                second = new LinkedHashMap();
                break;
            case 16:
                // A plain Object used only as a monitor by pruneInterrupted, getValueAt and
                // getInterruptedMask while they read the table in second.
                first = new Object();
                second = new MutableIntObjectTable();
                break;
            case 18:
                first = new SubtitleParserFactory(8);
                second = new PlaybackVolume(16);
                break;
            case 20:
                first = new ParsableByteArray();
                second = new WebvttCssParser();
                break;
            default:
                first = new KeyedRegistry();
                second = new KeyedRegistry();
                break;
        }
    }

    /**
     * Removes entries whose state is not Interrupted and whose handle is no longer active, holding
     * the lock on holder.first for the whole scan; Interrupted entries stay even when inactive, so
     * getInterruptedMask still reports them.
     */
    public static final void pruneInterrupted(TaggedHolder holder) {
        synchronized (holder.first) {
            MutableIntObjectTable onceMap = (MutableIntObjectTable) holder.second;
            // Each long packs the control bytes of eight slots, lowest byte first; a byte below
            // 128 marks an occupied slot, and the slot index is group * 8 plus the byte's position
            // in the group.
            long[] metadata = onceMap.metadata;
            // length is the index of the last group to scan, so a metadata array with fewer than
            // two longs means there is nothing to visit.
            int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long word = metadata[i];
                    // Only groups that hold at least one occupied slot are visited
                    if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // Every group before the last scans 8 slots and the last scans 7. With
                        // length 3: for i = 1, (1 - 3) ^ -1 is 1 and 1 >>> 31 is 0, so count is 8;
                        // for i = 3, 0 ^ -1 is -1 and -1 >>> 31 is 1, so count is 7.
                        int count = 8 - (((i - length) ^ -1) >>> 31);
                        for (int j = 0; j < count; j++) {
                            if ((255 & word) < 128) {
                                int slot = (i << 3) + j;
                                int key = onceMap.keys[slot];
                                ActiveEntry value = (ActiveEntry) onceMap.values[slot];
                                if (value.state != EntryState.Interrupted) {
                                    if (!value.handle.isActive()) {
                                        // word is a local copy, so a change removeValueAt makes to
                                        // the metadata does not alter the control bytes still to
                                        // be checked in this group.
                                        onceMap.removeValueAt(slot);
                                    }
                                }
                            }
                            // Moves the next slot's control byte into the low eight bits for the
                            // check above.
                            word >>= 8;
                        }
                        // Only the last group has a count below 8, so this ends the scan right
                        // after it.
                        if (count != 8) {
                            return;
                        }
                    }
                    // Reached when the last group held no occupied slot and so skipped the inner
                    // loop.
                    if (i == length) {
                        return;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Walks a node and its subtree depth-first; a node at depth 0 or less is skipped together with
     * its whole subtree. For a node that is idle, attached, not detached, not placing and not
     * deactivated, every modifier node whose kinds include bit 256 receives dispatch, and then its
     * children are visited.
     */
    public static void dispatchNodeTree(LayoutNode layoutNode) {
        if (layoutNode.depth > 0) {
            if (layoutNode.layoutDelegate.state == LayoutState.Idle && !layoutNode.isDetached()
                    && !layoutNode.isPlacing() && !layoutNode.isDeactivated && layoutNode.isAttached()) {
                NodeModifier nodeModifier = (NodeModifier) layoutNode.nodeChain.head;
                // aggregateKinds on the head summarizes the chain, so a chain without bit 256 is
                // skipped without walking it.
                if ((nodeModifier.aggregateKinds & 256) != 0) {
                    for (; nodeModifier != null; nodeModifier = nodeModifier.next) {
                        if ((nodeModifier.kinds & 256) != 0) {
                            NodeModifier node = nodeModifier;
                            ObjectList tasks = null;
                            // Visits one chain entry and the delegates below it without recursion:
                            // a single matching delegate is followed directly, while two or more
                            // matching delegates are queued in tasks and takeNext hands out the
                            // next one.
                            while (node != null) {
                                if (node instanceof ModifierNode) {
                                    ModifierNode modifierNode = (ModifierNode) node;
                                    modifierNode.dispatch(NodeUtils.requireNode(modifierNode, 256));
                                } else if ((node.kinds & 256) != 0 && node instanceof DelegatingNode) {
                                    NodeModifier child = ((DelegatingNode) node).delegate;
                                    int matches = 0;
                                    for (; child != null; child = child.next) {
                                        if ((child.kinds & 256) != 0) {
                                            // The first match replaces node so it is handled next;
                                            // on a second match the held first match and this
                                            // child both go to tasks, and node is cleared so the
                                            // first match is not queued twice; a third match is
                                            // only queued.
                                            if (++matches == 1) {
                                                node = child;
                                            } else {
                                                if (tasks == null) {
                                                    tasks = new ObjectList(new NodeModifier[16]);
                                                }
                                                if (node != null) {
                                                    tasks.add(node);
                                                    node = null;
                                                }
                                                tasks.add(child);
                                            }
                                        }
                                    }
                                    // Exactly one match continues with that delegate; zero or
                                    // several matches move on to the next queued task.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                node = NodeUtils.takeNext(tasks);
                            }
                        }
                        // Stops walking the chain once the current entry's aggregateKinds no
                        // longer contains bit 256.
                        if ((nodeModifier.aggregateKinds & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // dirty is cleared for every visited node with positive depth, including one skipped
            // above for not being idle or attached, so a later flushNodes pass finds it clean.
            layoutNode.dirty = false;
            ObjectList children = layoutNode.getChildren();
            Object[] items = children.content;
            int count = children.size;
            for (int index = 0; index < count; index++) {
                dispatchNodeTree((LayoutNode) items[index]);
            }
        }
    }

    /**
     * Looks up the event's listeners in second and sends each one the event through EventDispatch
     * with the registry in first; an event with no entry does nothing.
     */
    public void dispatchEvent(Event event) {
        KeyedRegistry combinedSources = (KeyedRegistry) this.first;
        // A registry value is either a single listener or an ObjectList of listeners. Each one
        // gets its own DispatchFunction.
        Object legacyVideoRequest = ((KeyedRegistry) this.second).get(event);
        if (legacyVideoRequest != null) {
            if (!(legacyVideoRequest instanceof ObjectList)) {
                // A single listener is dispatched and the method returns without reaching the list
                // branch.
                EventDispatch.dispatch(combinedSources, (Listener) legacyVideoRequest,
                        new DispatchFunction(13, event));
                return;
            }
            ObjectList objectArray = (ObjectList) legacyVideoRequest;
            Object[] cachedResponse = objectArray.content;
            int lookupEntryIfPreparing = objectArray.size;
            for (int token = 0; token < lookupEntryIfPreparing; token++) {
                Object mimeType = cachedResponse[token];
                // getClass throws a NullPointerException for a null list entry before it can be
                // cast and dispatched.
                mimeType.getClass();
                EventDispatch.dispatch(combinedSources, (Listener) mimeType,
                        new DispatchFunction(13, event));
            }
        }
    }

    @Override
    public void stop() {
        // Publishes the shared UnitObject instance through the helper in first; nothing else
        // happens on stop.
        MediaBrowserHelper fidelityCheckAllowed = (MediaBrowserHelper) this.first;
        fidelityCheckAllowed.publish(UnitObject.instance);
    }

    /**
     * Reads a window of up to 20000 bytes from the input into second, scans it for headers with
     * start code 442 and maps each header's timestamp through the adjuster in first to compare it
     * with targetTimestamp. Result type -1 means the target lies before the window, type 0 gives a
     * byte offset to seek to, type -2 means every timestamp found lies before the target, and
     * UNSEEKABLE means none was found.
     */
    @Override
    public SeekResult findSeekPoint(ExtractorInput extractorInput, long targetTimestamp) {
        long position = extractorInput.getPosition();
        long length = extractorInput.getLength();
        // Position 1000 and length 8000 reads 7000 bytes, while position 1000 and length 50000
        // reads 20000; the cast follows min, so the int never exceeds 20000.
        int durationMs = (int) Math.min(20000L, length - position);
        ParsableByteArray centerSample = (ParsableByteArray) this.second;
        centerSample.reserve(durationMs);
        extractorInput.readFully(centerSample.data, 0, durationMs);
        // This value is a sentinel meaning no timestamp has been found yet. lastTimestamp holds
        // the latest adjusted timestamp that did not pass targetTimestamp.
        long lastTimestamp = -9223372036854775807L;
        int lastHeaderEnd = -1;
        // liveThresholdMinUs starts at -1 and later holds the buffer offset just after the last
        // accepted timestamp, which is what the type 0 results add to position.
        int liveThresholdMinUs = lastHeaderEnd;
        while (centerSample.bytesLeft() >= 4) {
            byte[] packData = centerSample.data;
            // findStartCode reads the value at the current offset; anything other than 442
            // advances one byte, so headers at any alignment are found.
            int reference = PsStartCode.findStartCode(centerSample.position, packData);
            if (reference != 442) {
                centerSample.skip(1);
                continue;
            }
            centerSample.skip(4);
            long targetReference = PsTimestamps.readScr(centerSample);
            if (targetReference != -9223372036854775807L) {
                long sourceReference = ((TimestampAdjuster) this.first).adjust(targetReference);
                // A timestamp past the target ends the search: if it is the first one found, type
                // -1 reports it with the window's start position, otherwise type 0 points just
                // after the previous timestamp.
                if (sourceReference > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, sourceReference, position);
                    }
                    return new SeekResult(0, -9223372036854775807L, position + liveThresholdMinUs);
                }
                lastTimestamp = sourceReference;
                liveThresholdMinUs = centerSample.position;
                // A timestamp within 100000 below the target is close enough: with target 500000,
                // 420000 stops here because 520000 exceeds 500000, while 380000 keeps scanning
                // because 480000 does not.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, position + liveThresholdMinUs);
                }
            }
            int limit = centerSample.limit;
            // Walks the rest of the header: 9 bytes, then a byte whose low three bits count
            // further bytes to skip, e.g. 250 & 7 gives 2. Whenever too few bytes remain, the
            // position jumps to limit so the outer loop ends.
            if (centerSample.bytesLeft() < 10) {
                centerSample.setPosition(limit);
            } else {
                centerSample.skip(9);
                int skipCount = centerSample.readUnsignedByte() & 7;
                if (centerSample.bytesLeft() < skipCount) {
                    centerSample.setPosition(limit);
                } else {
                    centerSample.skip(skipCount);
                    if (centerSample.bytesLeft() >= 4) {
                        byte[] systemHeaderData = centerSample.data;
                        // An optional block with code 443 may follow; its two-byte length says how
                        // many bytes to skip, and a length past the buffer moves to limit.
                        if (PsStartCode.findStartCode(centerSample.position, systemHeaderData) == 443) {
                            centerSample.skip(4);
                            int readUnsignedShort = centerSample.readUnsignedShort();
                            if (centerSample.bytesLeft() < readUnsignedShort) {
                                centerSample.setPosition(limit);
                            } else {
                                centerSample.skip(readUnsignedShort);
                            }
                        }
                        while (true) {
                            if (centerSample.bytesLeft() < 4) {
                                break;
                            }
                            byte[] packetData = centerSample.data;
                            int follower = PsStartCode.findStartCode(centerSample.position, packetData);
                            // Following blocks are skipped by their two-byte lengths until code
                            // 442 or 441 appears or the value's bits above the low eight are not
                            // exactly 1.
                            if (follower == 442 || follower == 441 || (follower >>> 8) != 1) {
                                break;
                            } else {
                                centerSample.skip(4);
                                if (centerSample.bytesLeft() < 2) {
                                    centerSample.setPosition(limit);
                                    break;
                                } else {
                                    int packetLength = centerSample.readUnsignedShort();
                                    // The jump is clamped to limit, so a length that runs past the
                                    // buffer ends the walk instead of moving beyond the data.
                                    centerSample.setPosition(Math.min(centerSample.limit, centerSample.position + packetLength));
                                }
                            }
                        }
                    } else {
                        centerSample.setPosition(limit);
                    }
                }
            }
            // lastHeaderEnd records where the last fully walked header ended. It becomes the offset
            // returned when every timestamp found lies before the target.
            lastHeaderEnd = centerSample.position;
        }
        if (lastTimestamp != -9223372036854775807L) {
            // Reached when every timestamp lay more than 100000 below the target; the offset is
            // where the last walked header ended.
            return new SeekResult(-2, lastTimestamp, position + lastHeaderEnd);
        }
        return SeekResult.UNSEEKABLE;
    }

    @Override
    public void reset() {
        // Resets the buffer in second over the shared WebvttConstants header bytes with their
        // length as the limit, the same reset(limit, data) form parseWebvtt uses.
        ParsableByteArray centerSample = (ParsableByteArray) this.second;
        byte[] header = WebvttConstants.headerBytes;
        // getClass makes a null buffer fail here with a NullPointerException.
        centerSample.getClass();
        centerSample.reset(header.length, header);
    }

    @Override
    public void parseWebvtt(byte[] subtitleStyle, int presentationTitle, int i, Deadline deadline, CueCallback positionAnchor) {
        ParsableByteArray centerSample = (ParsableByteArray) this.first;
        // The limit is offset plus length and the position is the offset, e.g. offset 10 and
        // length 90 reads bytes 10 through 99 and nothing beyond.
        centerSample.reset(presentationTitle + i, subtitleStyle);
        centerSample.setPosition(presentationTitle);
        ArrayList votedTrackFormat = new ArrayList();
        try {
            WebvttHeaderParser.parseHeader(centerSample);
        } catch (WebvttParseException e) {
            // A header that fails to parse is rethrown unchecked, so callers see
            // IllegalArgumentException rather than WebvttParseException.
            throw new IllegalArgumentException(e);
        }
        // Skips the rest of the header block through its first empty line; at the end of input
        // readLine returns null, which TextUtils.isEmpty also treats as empty, so the loop ends.
        do {
        } while (!TextUtils.isEmpty(centerSample.readLine(StandardCharsets.UTF_8)));
        ArrayList arrayList = new ArrayList();
        while (true) {
            String protectionSchemes = null;
            int temporalId = -1;
            int videoResolution = 0;
            // Classifies the next block by its first line: 0 for end of input, 1 for a line
            // starting with NOTE, 2 for exactly STYLE and 3 for anything else, an empty line
            // included. The inner loop runs once, since every branch sets temporalId.
            while (true) {
                if (temporalId != -1) {
                    break;
                }
                videoResolution = centerSample.position;
                protectionSchemes = centerSample.readLine(StandardCharsets.UTF_8);
                if (protectionSchemes == null) {
                    temporalId = 0;
                } else if ("STYLE".equals(protectionSchemes)) {
                    temporalId = 2;
                } else if (protectionSchemes.startsWith("NOTE")) {
                    temporalId = 1;
                } else {
                    temporalId = 3;
                }
            }
            // Moves back to the block's first line, so each branch reads the block from its start.
            centerSample.setPosition(videoResolution);
            if (temporalId == 0) {
                break;
            }
            if (temporalId == 1) {
                do {
                } while (!TextUtils.isEmpty(centerSample.readLine(StandardCharsets.UTF_8)));
            } else if (temporalId != 2) {
                if (temporalId == 3) {
                    Pattern pattern = WebvttCueParser.CUE_PATTERN;
                    Charset charset = StandardCharsets.UTF_8;
                    String cueLine = centerSample.readLine(charset);
                    WebvttCueInfo line = null;
                    // A cue starts either with its timing line or with one identifier line before
                    // it; that identifier is trimmed and passed to parseCue. If neither of the
                    // first two lines matches CUE_PATTERN, both are consumed and no cue is added.
                    if (cueLine != null) {
                        Matcher textCues = pattern.matcher(cueLine);
                        if (textCues.matches()) {
                            line = WebvttCueParser.parseCue(null, textCues, centerSample, votedTrackFormat);
                        } else {
                            String nextLine = centerSample.readLine(charset);
                            if (nextLine != null) {
                                Matcher nextCues = pattern.matcher(nextLine);
                                if (nextCues.matches()) {
                                    line = WebvttCueParser.parseCue(cueLine.trim(), nextCues, centerSample, votedTrackFormat);
                                }
                            }
                        }
                    }
                    if (line != null) {
                        arrayList.add(line);
                    }
                }
            } else {
                // A STYLE block is accepted only before the first cue; otherwise
                // CoroutineErrors.fail is called with the message and parsing stops without
                // delivering anything.
                if (!arrayList.isEmpty()) {
                    CoroutineErrors.fail("A style block was found after the first cue.");
                    return;
                }
                // Consumes the STYLE line itself so the CSS starts on the next line.
                centerSample.readLine(StandardCharsets.UTF_8);
                WebvttCssParser webvttCssParser = (WebvttCssParser) this.second;
                ParsableByteArray parsableByteArray = webvttCssParser.input;
                StringBuilder sb = webvttCssParser.builder;
                sb.setLength(0);
                // The block runs to the next empty line; the CSS buffer is reset over the same
                // data array with that end as its limit and the block start as its position, so it
                // reads only this block.
                int styleStart = centerSample.position;
                do {
                } while (!TextUtils.isEmpty(centerSample.readLine(StandardCharsets.UTF_8)));
                parsableByteArray.reset(centerSample.position, centerSample.data);
                parsableByteArray.setPosition(styleStart);
                ArrayList arrayList2 = new ArrayList();
                while (true) {
                    WebvttCssParser.skipWhitespace(parsableByteArray);
                    protectionSchemes = null;
                    // Each rule must begin with the five characters ::cue; fewer than five bytes
                    // left or any other text ends this block's rules.
                    if (parsableByteArray.bytesLeft() < 5 || !"::cue".equals(parsableByteArray.readString(5, StandardCharsets.UTF_8))) {
                        break;
                    }
                    int tokenStart = parsableByteArray.position;
                    String readIntegralValue = WebvttCssParser.readToken(parsableByteArray, sb);
                    // After ::cue, a bare { gives an empty selector and is pushed back for the
                    // brace check below, ( starts a selector read up to the next ), and any other
                    // token or a missing closing ) leaves the selector null, which ends the rules.
                    if (readIntegralValue != null) {
                        if ("{".equals(readIntegralValue)) {
                            parsableByteArray.setPosition(tokenStart);
                            protectionSchemes = "";
                        } else {
                            if ("(".equals(readIntegralValue)) {
                                int cdmVersion = parsableByteArray.position;
                                int bytesSent = parsableByteArray.limit;
                                boolean pollState = false;
                                // Scans for ) so the selector is the text between the parentheses,
                                // trimmed; readString stops one byte before the scan's end,
                                // leaving the ) for the readToken check that follows. For ::cue(
                                // c.a ) the selector is c.a.
                                while (cdmVersion < bytesSent && !pollState) {
                                    char mTubeVideoBlocker = (char) parsableByteArray.data[cdmVersion];
                                    cdmVersion++;
                                    if (mTubeVideoBlocker == ')') {
                                        pollState = true;
                                    }
                                }
                                protectionSchemes = parsableByteArray.readString((cdmVersion - 1) - parsableByteArray.position, StandardCharsets.UTF_8).trim();
                            }
                            if (!")".equals(WebvttCssParser.readToken(parsableByteArray, sb))) {
                                protectionSchemes = null;
                            }
                        }
                    }
                    if (protectionSchemes == null) {
                        break;
                    }
                    String readIntegralValue2 = WebvttCssParser.readToken(parsableByteArray, sb);
                    if (!"{".equals(readIntegralValue2)) {
                        break;
                    }
                    // Every field starts unset: -1 for the int flags and units, false for the has-
                    // flags and combineUpright, and empty strings and set for the matching fields.
                    CueStyle cueStyle = new CueStyle();
                    cueStyle.id = "";
                    cueStyle.selector = "";
                    cueStyle.classes = Collections.EMPTY_SET;
                    cueStyle.region = "";
                    cueStyle.fontFamily = null;
                    cueStyle.hasFontColor = false;
                    cueStyle.hasBackgroundColor = false;
                    cueStyle.positionValue = -1;
                    cueStyle.underline = -1;
                    cueStyle.bold = -1;
                    cueStyle.italic = -1;
                    cueStyle.fontSizeUnit = -1;
                    cueStyle.rubyPosition = -1;
                    cueStyle.combineUpright = false;
                    if (!protectionSchemes.isEmpty()) {
                        // 91 is the character [; from there on the text is matched against
                        // REGION_PATTERN, which sets region only on a match, and is then cut off.
                        // The remainder is split on dots and 35, the character #, divides selector
                        // from id: c#id.a.b gives selector c, id id and classes {a, b}.
                        int indexOf = protectionSchemes.indexOf(91);
                        if (indexOf != -1) {
                            Matcher filterMatcher = WebvttCssParser.REGION_PATTERN.matcher(protectionSchemes.substring(indexOf));
                            if (filterMatcher.matches()) {
                                String liveLevelMatch = filterMatcher.group(1);
                                liveLevelMatch.getClass();
                                cueStyle.region = liveLevelMatch;
                            }
                            protectionSchemes = protectionSchemes.substring(0, indexOf);
                        }
                        String[] split = protectionSchemes.split("\\.", -1);
                        String str = split[0];
                        int elementSizeUnit = str.indexOf(35);
                        if (elementSizeUnit != -1) {
                            cueStyle.selector = str.substring(0, elementSizeUnit);
                            cueStyle.id = str.substring(elementSizeUnit + 1);
                        } else {
                            cueStyle.selector = str;
                        }
                        if (split.length > 1) {
                            int length = split.length;
                            Preconditions.checkArgument(length <= split.length);
                            cueStyle.classes = new HashSet(Arrays.asList(Arrays.copyOfRange(split, 1, length)));
                        }
                    }
                    String parseStyleScope = null;
                    boolean pollState = false;
                    // Reads declarations until } or the end of input; each is a name, a colon, a
                    // value, then ; or }. When the token after the name is not a colon, that token
                    // has been consumed and the loop retries from the next one.
                    while (!pollState) {
                        int betaspeedSupport = parsableByteArray.position;
                        parseStyleScope = WebvttCssParser.readToken(parsableByteArray, sb);
                        pollState = parseStyleScope == null || "}".equals(parseStyleScope);
                        if (!pollState) {
                            parsableByteArray.setPosition(betaspeedSupport);
                            WebvttCssParser.skipWhitespace(parsableByteArray);
                            String readIdentifier = WebvttCssParser.readIdentifier(parsableByteArray, sb);
                            if (!readIdentifier.isEmpty()) {
                                if (":".equals(WebvttCssParser.readToken(parsableByteArray, sb))) {
                                    WebvttCssParser.skipWhitespace(parsableByteArray);
                                    StringBuilder valueBuilder = new StringBuilder();
                                    String recreateUserToVast = null;
                                    boolean pollState2 = false;
                                    // The value is the concatenation of tokens up to ; or }, which
                                    // is pushed back, e.g. color: red; gives red for color.
                                    while (!pollState2) {
                                        int batteryCharging = parsableByteArray.position;
                                        String parseStyleDeclaration = WebvttCssParser.readToken(parsableByteArray, sb);
                                        if (parseStyleDeclaration == null) {
                                            // The value is dropped when the input ends before a terminator
                                            break;
                                        }
                                        if ("}".equals(parseStyleDeclaration) || ";".equals(parseStyleDeclaration)) {
                                            parsableByteArray.setPosition(batteryCharging);
                                            pollState2 = true;
                                        } else {
                                            valueBuilder.append(parseStyleDeclaration);
                                        }
                                    }
                                    if (pollState2) {
                                        recreateUserToVast = valueBuilder.toString();
                                    }
                                    // After the value, ; is consumed and } is pushed back so the
                                    // outer loop closes the rule; any other token skips this
                                    // declaration without applying it.
                                    if (recreateUserToVast != null && !recreateUserToVast.isEmpty()) {
                                        int feedDataSource = parsableByteArray.position;
                                        String handleDurationInterval = WebvttCssParser.readToken(parsableByteArray, sb);
                                        if (!";".equals(handleDurationInterval)) {
                                            if (!"}".equals(handleDurationInterval)) {
                                                continue;
                                            }
                                            parsableByteArray.setPosition(feedDataSource);
                                        }
                                        // Only the names listed here are applied; a value that is
                                        // not one of the expected keywords leaves the field unset,
                                        // e.g. font-weight: normal keeps bold at -1.
                                        if ("color".equals(readIdentifier)) {
                                            cueStyle.fontColor = ColorParser.parseColor(recreateUserToVast, true);
                                            cueStyle.hasFontColor = true;
                                        } else if ("background-color".equals(readIdentifier)) {
                                            cueStyle.backgroundColor = ColorParser.parseColor(recreateUserToVast, true);
                                            cueStyle.hasBackgroundColor = true;
                                        } else if ("ruby-position".equals(readIdentifier)) {
                                            if ("over".equals(recreateUserToVast)) {
                                                cueStyle.rubyPosition = 1;
                                            } else if ("under".equals(recreateUserToVast)) {
                                                cueStyle.rubyPosition = 2;
                                            }
                                        } else if ("text-combine-upright".equals(readIdentifier)) {
                                            // Any value starting with digits counts, such as
                                            // digits 2, as does exactly all.
                                            cueStyle.combineUpright = "all".equals(recreateUserToVast) || recreateUserToVast.startsWith("digits");
                                        } else if ("text-decoration".equals(readIdentifier)) {
                                            if ("underline".equals(recreateUserToVast)) {
                                                cueStyle.underline = 1;
                                            }
                                        } else if ("font-family".equals(readIdentifier)) {
                                            cueStyle.fontFamily = WebvttStrings.normalizeCssValue(recreateUserToVast);
                                        } else if ("font-weight".equals(readIdentifier)) {
                                            if ("bold".equals(recreateUserToVast)) {
                                                cueStyle.bold = 1;
                                            }
                                        } else if ("font-style".equals(readIdentifier)) {
                                            if ("italic".equals(recreateUserToVast)) {
                                                cueStyle.italic = 1;
                                            }
                                        } else if ("font-size".equals(readIdentifier)) {
                                            // The normalized value must match FONT_SIZE_PATTERN;
                                            // group 2 is the unit, mapped to 1 for px, 2 for em
                                            // and 3 for %, and group 1 the number. If the groups
                                            // are 80 and %, fontSize is 80.0 with unit 3. A
                                            // mismatch only logs a warning, while an unexpected
                                            // unit calls ParserErrors.fail and ends parsing.
                                            String mediaSupports = WebvttStrings.normalizeCssValue(recreateUserToVast);
                                            Matcher resolveInitialAuthUrl = WebvttCssParser.FONT_SIZE_PATTERN.matcher(mediaSupports);
                                            if (!resolveInitialAuthUrl.matches()) {
                                                FlowCombiner.warn("WebvttCssParser", "Invalid font-size: '" + recreateUserToVast + "'.");
                                            } else {
                                                String group = resolveInitialAuthUrl.group(2);
                                                group.getClass();
                                                switch (group) {
                                                    case "%":
                                                        cueStyle.fontSizeUnit = 3;
                                                        break;
                                                    case "em":
                                                        cueStyle.fontSizeUnit = 2;
                                                        break;
                                                    case "px":
                                                        cueStyle.fontSizeUnit = 1;
                                                        break;
                                                    default:
                                                        ParserErrors.fail();
                                                        return;
                                                }
                                                String group2 = resolveInitialAuthUrl.group(1);
                                                group2.getClass();
                                                cueStyle.fontSize = Float.parseFloat(group2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A rule is kept only when its block closed with }; input that ends inside the
                    // block drops the rule.
                    if ("}".equals(parseStyleScope)) {
                        arrayList2.add(cueStyle);
                    }
                }
                // Styles are added once the whole block is read, so only cues parsed after it see
                // them.
                votedTrackFormat.addAll(arrayList2);
            }
        }
        WebvttSubtitle webvttSubtitle = new WebvttSubtitle();
        // Cues keep file order; timesUs holds the start and end of cue k at indexes 2k and 2k+1,
        // and sortedTimesUs is a sorted copy. Cues from 0 to 2000000 and from 1000000 to 3000000
        // give timesUs [0, 2000000, 1000000, 3000000] and sortedTimesUs [0, 1000000, 2000000,
        // 3000000].
        webvttSubtitle.cues = Collections.unmodifiableList(new ArrayList(arrayList));
        webvttSubtitle.timesUs = new long[arrayList.size() * 2];
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            WebvttCueInfo webvttCueInfo = (WebvttCueInfo) arrayList.get(i2);
            int i5 = i2 * 2;
            long[] jArr = webvttSubtitle.timesUs;
            jArr[i5] = webvttCueInfo.start;
            jArr[i5 + 1] = webvttCueInfo.end;
        }
        long[] jArr2 = webvttSubtitle.timesUs;
        long[] jArr3 = Arrays.copyOf(jArr2, jArr2.length);
        webvttSubtitle.sortedTimesUs = jArr3;
        Arrays.sort(jArr3);
        SubtitleSink.deliver(webvttSubtitle, deadline, positionAnchor);
    }

    @Override
    public PendingResult loadFromMetadata(ItemMetadata networkRequest) {
        PendingResult loadFrom = ((BitmapSource) this.first).loadFromMetadata(networkRequest);
        if (loadFrom == null) {
            return null;
        }
        return CoroutineMerge.mapResult(loadFrom, new FunctionBox(20, this));
    }

    @Override
    public PendingResult fromBytes(byte[] data) {
        return CoroutineMerge.mapResult(((BitmapSource) this.first).fromBytes(data), new FunctionBox(20, this));
    }

    @Override
    public String toString() {
        // Only kind 21, built from window-insets animation bounds, has its own text, in the form
        // Bounds{lower=... upper=...}; every other kind uses Object.toString.
        switch (this.kind) {
            case 21:
                return "Bounds{lower=" + ((InsetsValue) this.first) + " upper=" + ((InsetsValue) this.second) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public PendingResult fromUri(Uri uri) {
        return CoroutineMerge.mapResult(((BitmapSource) this.first).fromUri(uri), new FunctionBox(20, this));
    }

    /**
     * The wake lock is created only when enabled is true, and only if WAKE_LOCK is granted and a
     * PowerManager exists. It is acquired only when both flags are true and released otherwise.
     */
    public static void updateWakeLock(TaggedHolder externalAccount, boolean enabled, boolean stayAwake) {
        // Locks on the holder, so creating the lock in second and the acquire or release that
        // follows happen as one step for concurrent callers.
        synchronized (externalAccount) {
            if (enabled) {
                if (((PowerManager.WakeLock) externalAccount.second) == null) {
                    Context packetHeader = (Context) externalAccount.first;
                    // 0 is PERMISSION_GRANTED; with the permission missing and no lock created
                    // yet, the method returns after the warning and nothing is acquired.
                    if (packetHeader.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        FlowCombiner.warn("WakeLockManager",
                                "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                        return;
                    }
                    PowerManager resolvePreferredWatchPage = (PowerManager) packetHeader.getSystemService("power");
                    if (resolvePreferredWatchPage == null) {
                        FlowCombiner.warn("WakeLockManager",
                                "PowerManager is null, therefore not creating the WakeLock.");
                        return;
                    }
                    // setReferenceCounted(false) makes a single release undo any number of
                    // acquires, so repeated calls with both flags true need only one release.
                    PowerManager.WakeLock newWakeLock = resolvePreferredWatchPage.newWakeLock(1, "ExoPlayer:WakeLockManager");
                    externalAccount.second = newWakeLock;
                    newWakeLock.setReferenceCounted(false);
                }
            }
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) externalAccount.second;
            // With enabled false and no lock ever created, there is nothing to release.
            if (wakeLock == null) {
                return;
            }
            if (enabled && stayAwake) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        }
    }

    /**
     * Restores the controller in first from bundle, attaching it first if needed. This may happen
     * only while the owner's lifecycle is below STARTED and only once; a second call only logs a
     * warning.
     */
    public void restoreState(Bundle bundle) {
        SavedStateController compose = (SavedStateController) this.first;
        LifecycleHolder commentAndViewState = compose.owner;
        if (!compose.attached) {
            compose.performAttach();
        }
        if (commentAndViewState.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) < 0) {
            if (!compose.restored) {
                // The restored state is the nested bundle saveState stores under the registry key;
                // a null bundle or one without the key restores null but still marks the
                // controller restored.
                compose.restoredState = bundle != null
                        && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? BundleUtils.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
                compose.restored = true;
                return;
            }
            CoroutineErrors.warn("SavedStateRegistry was already restored.");
            return;
        }
        // At STARTED or later, StateChecks.checkState receives the current state and this message.
        StateChecks.checkState(commentAndViewState.getLifecycle().getCurrentState(), "performRestore cannot be called when owner is ");
    }

    /**
     * Starts from the previously restored state and adds a fresh bundle from each registered
     * provider, so restored keys with no provider are carried over and a provider's new bundle
     * overwrites a restored one under the same key.
     */
    public void saveState(Bundle bundle) {
        SavedStateController compose = (SavedStateController) this.first;
        Bundle bundle2 = BundleFactory.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
        Bundle bundle3 = compose.restoredState;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        // Providers are read under the controller's lock while their bundles are collected.
        synchronized (compose.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) compose.providers).entrySet()) {
                String key = (String) entry.getKey();
                Bundle runChecks = ((SavedStateProvider) entry.getValue()).saveState();
                key.getClass();
                bundle2.putBundle(key, runChecks);
            }
        }
        // Nothing is written when the result is empty, so the outgoing bundle then has no registry
        // key and a later restore sets restoredState to null.
        if (!bundle2.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
        }
    }

    /**
     * Advances every occupied entry one step: ordinal 0 becomes Removing, ordinal 2 becomes
     * Interrupted and gets a new job, ordinal 3 keeps its state but gets a new job, and ordinal 1
     * and higher ordinals are left as they are. The group scan works as in pruneInterrupted.
     */
    public void updateEntryStates(ScopeHost scopeHost) {
        IntObjectTable onceMap = (IntObjectTable) this.second;
        int[] keys = onceMap.keys;
        Object[] values = onceMap.values;
        long[] metadata = onceMap.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (((i - length) ^ -1) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((255 & word) < 128) {
                            int slot = (i << 3) + j;
                            int key = keys[slot];
                            ActiveEntry activeEntry = (ActiveEntry) values[slot];
                            EntryState entryState = activeEntry.state;
                            TaggedHolder taggedHolder = activeEntry.owner;
                            int ordinal = entryState.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        CoroutineScope storagePermissionList = scopeHost.getScope();
                                        PendingJob pendingJob = activeEntry.job;
                                        // The previous job is cancelled before a new EntryTask is
                                        // launched in the host's scope, so the entry's job field
                                        // always refers to the task started last.
                                        if (pendingJob != null) {
                                            pendingJob.cancel(null);
                                        }
                                        activeEntry.job = CoroutineBuilders2.launch(storagePermissionList, null, new EntryTask(taggedHolder, activeEntry, null, 10), 3);
                                    }
                                } else {
                                    activeEntry.state = EntryState.Interrupted;
                                    CoroutineScope storagePermissionList2 = scopeHost.getScope();
                                    PendingJob pendingJob2 = activeEntry.job;
                                    if (pendingJob2 != null) {
                                        pendingJob2.cancel(null);
                                    }
                                    activeEntry.job = CoroutineBuilders2.launch(storagePermissionList2, null, new EntryTask(taggedHolder, activeEntry, null, 10), 3);
                                }
                            } else {
                                activeEntry.state = EntryState.Removing;
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Reads the entry at atIndex under the lock on first and returns its handle's current value as
     * a float; a missing key or an Interrupted entry reads as 0, e.g. an absent index 5 gives
     * 0.0f.
     */
    public float getValueAt(int atIndex) {
        float runChecks;
        synchronized (this.first) {
            ActiveEntry activeEntry = (ActiveEntry) ((IntObjectTable) this.second).get(atIndex);
            if (activeEntry == null) {
                runChecks = 0.0f;
            } else if (activeEntry.state == EntryState.Interrupted) {
                runChecks = 0.0f;
            } else {
                runChecks = ((Number) activeEntry.handle.currentValue()).floatValue();
            }
        }
        return runChecks;
    }

    /**
     * Sets bit key for each entry that is Interrupted or whose handle is active; active entries at
     * keys 0 and 3 give 9. The shift uses only the low six bits of key, so only keys 0 to 63 map
     * to distinct bits.
     */
    public long getInterruptedMask() {
        long mask;
        synchronized (this.first) {
            IntObjectTable entries = (IntObjectTable) this.second;
            int[] keys = entries.keys;
            Object[] values = entries.values;
            long[] metadata = entries.metadata;
            int lastGroup = metadata.length - 2;
            mask = 0L;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        int count = 8 - (((group - lastGroup) ^ -1) >>> 31);
                        for (int index = 0; index < count; index++) {
                            if ((word & 255) < 128) {
                                int slot = (group << 3) + index;
                                int key = keys[slot];
                                ActiveEntry entry = (ActiveEntry) values[slot];
                                if (entry.state == EntryState.Interrupted || entry.handle.isActive()) {
                                    mask |= 1L << key;
                                }
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return mask;
    }

    public void removeQueueItem(QueueItem queueItem) {
        MediaControllerImpl externalLoudnessGainDecibels = (MediaControllerImpl) this.first;
        // The REMOVE_QUEUE_ITEM command is sent only when bit 4 of the session flags is set;
        // otherwise the call does nothing. The item is passed through ComposeUtils.copyParcelable
        // with the description creator.
        if ((externalLoudnessGainDecibels.platformController.getFlags() & 4) != 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                    ComposeUtils.copyParcelable(queueItem, MediaDescriptionCompat.CREATOR));
            externalLoudnessGainDecibels.platformController.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", bundle, null);
        }
    }

    public boolean hasPermission(RemoteUser permissionResponse, String permission) {
        int pid = permissionResponse.pid;
        Context safeUnregisterReceiver = (Context) this.first;
        // A negative pid uses PackageManager with the package name; otherwise
        // Context.checkPermission checks the pid and uid. Either way, 0 is PERMISSION_GRANTED.
        if (pid < 0 ? safeUnregisterReceiver.getPackageManager().checkPermission(permission, permissionResponse.packageName) == 0
                : safeUnregisterReceiver.checkPermission(permission, pid, permissionResponse.uid) == 0) {
            return true;
        }
        return false;
    }

    public void notifyViewVisibility(View view, int virtualId, boolean isVisible) {
        // Forwards the visibility change for virtual child virtualId of view; when no
        // AutofillManager is found, the call is dropped after getAutofillManager logs a warning.
        AutofillManager autofillManager = getAutofillManager();
        if (autofillManager != null) {
            autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    /**
     * Returns two renderers: a Renderer1 built with the helper in second, the handler, callback2
     * and a PlayerFactory over a freshly configured PlayerBuilder, and a Renderer2 with a new
     * MediaSupportHelper for the same context.
     */
    public Renderer[] createRenderers(Handler handler, Callback callback, Callback callback2, Callback callback3, Callback callback4) {
        ArrayList arrayList = new ArrayList();
        Context context = (Context) this.first;
        PlayerBuilder playerBuilder = new PlayerBuilder(context);
        // checkState makes the builder single-use: setting built right after means a second
        // configuration of the same builder fails.
        Preconditions.checkState(!playerBuilder.built);
        playerBuilder.built = true;
        if (playerBuilder.renderers == null) {
            playerBuilder.renderers = new PlaybackManager(new AudioStage[0]);
        }
        // With no load control set, trackSelector and clock get defaults and a LoadControl is
        // built from them; with one already set, trackSelector and clock must both still be null.
        if (playerBuilder.loadControl == null) {
            if (playerBuilder.trackSelector == null) {
                playerBuilder.trackSelector = new TrackSelector(context);
            }
            if (playerBuilder.clock == null) {
                playerBuilder.clock = ClockDefaults.DEFAULT;
            }
            LoadControlBuilder builder = new LoadControlBuilder(context);
            Context context2 = (Context) builder.context;
            if (context2 == null) {
                builder.bandwidth = null;
            }
            // The builder takes the player's track selector and clock; a null selector is replaced
            // by a new TrackSelector for the builder's own context.
            TrackSelector selector = (TrackSelector) (builder.selector = playerBuilder.trackSelector);
            builder.clock = playerBuilder.clock;
            if (selector == null) {
                builder.selector = new TrackSelector(context2);
            }
            playerBuilder.loadControl = new LoadControl(builder);
        } else {
            Preconditions.checkState(playerBuilder.trackSelector == null);
            Preconditions.checkState(playerBuilder.clock == null);
        }
        PlayerFactory playerFactory = new PlayerFactory(playerBuilder);
        arrayList.add(new Renderer1(context, (MediaSupportHelper) this.second, handler, callback2, playerFactory));
        // Each getClass call throws a NullPointerException if getLooper returns null, before any
        // renderer sees the handler.
        handler.getLooper().getClass();
        handler.getLooper().getClass();
        arrayList.add(new Renderer2(new MediaSupportHelper(context, (byte) 0)));
        return (Renderer[]) arrayList.toArray(new Renderer[0]);
    }

    /**
     * Sorts the pending nodes in first with NodeComparator, moves them into the scratch array and
     * clears the list, then dispatches each still-dirty node from the end of the sorted order back
     * to the start.
     */
    public void flushNodes() {
        ObjectList objectList = (ObjectList) this.first;
        Arrays.sort(objectList.content, 0, objectList.size, NodeComparator.instance);
        int count = objectList.size;
        LayoutNode[] layoutNodeArr = (LayoutNode[]) this.second;
        // The scratch array is reused when it holds all pending nodes, otherwise replaced by one
        // of at least 16 slots, e.g. 20 pending nodes get a 20-slot array and 3 get a 16-slot one.
        if (layoutNodeArr == null || layoutNodeArr.length < count) {
            layoutNodeArr = new LayoutNode[Math.max(16, count)];
        }
        // second is null during dispatch, so a nested flushNodes call allocates its own array
        // instead of writing into this one.
        this.second = null;
        for (int i = 0; i < count; i++) {
            ((Object[]) layoutNodeArr)[i] = objectList.content[i];
        }
        // The list is cleared before dispatch, so nodes added during dispatch wait for the next
        // flush.
        objectList.clear();
        int index = count - 1;
        while (-1 < index) {
            LayoutNode layoutNode = layoutNodeArr[index];
            layoutNode.getClass();
            // A node may already be clean here because an ancestor dispatched earlier in this loop
            // cleared dirty across its subtree.
            if (layoutNode.dirty) {
                dispatchNodeTree(layoutNode);
            }
            // Each slot is nulled, so the stored array holds no nodes after the flush.
            layoutNodeArr[index] = null;
            index--;
        }
        this.second = layoutNodeArr;
    }

    /**
     * Looks up the system service once and caches it in second; a failed lookup logs a warning and
     * returns null, and because nothing is cached the lookup is tried again on the next call.
     */
    public AutofillManager getAutofillManager() {
        AutofillManager autofillManager = (AutofillManager) this.second;
        if (autofillManager == null) {
            AutofillManager systemService = ((Context) this.first).getSystemService(AutofillManager.class);
            if (systemService != null) {
                this.second = systemService;
                return systemService;
            }
            CoroutineErrors.warn("Could not locate AutofillManager from context");
            return null;
        }
        return autofillManager;
    }

    public void addQueueItemAt(QueueItem queueItem, int index) {
        MediaControllerImpl externalLoudnessGainDecibels = (MediaControllerImpl) this.first;
        // Works like removeQueueItem but sends ADD_QUEUE_ITEM_AT with the target index added to
        // the bundle.
        if ((externalLoudnessGainDecibels.platformController.getFlags() & 4) != 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                    ComposeUtils.copyParcelable(queueItem, MediaDescriptionCompat.CREATOR));
            bundle.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index);
            externalLoudnessGainDecibels.platformController.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", bundle, null);
        }
    }

    /**
     * Atoms are walked until the stream reaches end, the end position of the enclosing atom. list is
     * the path of the enclosing atoms, and the lookup key is that path plus the current type.
     */
    public void parseAtoms(StreamReader streamReader, List list, long end, ParsableByteArray parsableByteArray, AtomSink atomSink) {
        while (streamReader.position < end) {
            parsableByteArray.reserve(8);
            // A false result from readFully ends the walk, as does reaching end.
            if (!streamReader.readFully(parsableByteArray.data, 0, 8, true)) {
                break;
            }
            long unsignedLongLong = parsableByteArray.readLong();
            String readString = parsableByteArray.readString(4, StandardCharsets.UTF_8);
            int headerSize;
            // Size 1 means the real size follows in the next 8 bytes and the header is 16 bytes
            // long, e.g. an extended size of 4294967312 leaves a body of 4294967296 bytes.
            if (unsignedLongLong == 1) {
                streamReader.readFully(parsableByteArray.data, 8, 8, false);
                parsableByteArray.setPosition(8);
                unsignedLongLong = parsableByteArray.readUnsignedLongLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            // bodySize excludes the header, e.g. size 24 with an 8-byte header gives 16 body
            // bytes, so atomEnd is 16 bytes past the position after the header.
            long bodySize = unsignedLongLong - headerSize;
            long atomEnd = streamReader.position + bodySize;
            ArrayList appendAtomPath = CollectionsKt.appendAtomPath(list, readString);
            DebugLog.debug("Current path: " + appendAtomPath + ", atomType: " + readString, null);
            // Definitions are looked up by full path, so the same type at another depth does not
            // match.
            AtomDefinition atomDefinition = (AtomDefinition) ((LinkedHashMap) this.second).get(appendAtomPath);
            atomBody: {
                if (atomDefinition != null) {
                    DebugLog.debug("Found " + CollectionsKt.pathToString(atomDefinition.path()) + "!", null);
                    parsableByteArray.reserve((int) bodySize);
                    if (!streamReader.readFully(parsableByteArray.data, 0, (int) bodySize, true)) {
                        return;
                    }
                    // type picks the handler named by its log text: 0 stores a text track id, 1
                    // reads chpl chapters, 2 an mdhd timescale, 3 stco chunk offsets, 4 stsc runs,
                    // and any other type stts runs. Each unexpected version is logged and its atom
                    // ignored.
                    switch (atomDefinition.type) {
                        case 0:
                            atomSink.textTrackId = parsableByteArray.readUnsignedInt();
                            break;
                        case 1: {
                            parsableByteArray.setPosition(0);
                            int readUnsignedByte = parsableByteArray.readUnsignedByte();
                            parsableByteArray.skip(3);
                            if (readUnsignedByte != 0 && readUnsignedByte != 1) {
                                DebugLog.debug("Unexpected version " + readUnsignedByte + " in chpl atom, expected 0 or 1", null);
                                break;
                            }
                            if (readUnsignedByte == 1) {
                                parsableByteArray.skip(4);
                            }
                            // The chapter count comes from one unsigned byte, so there are at most
                            // 255 chapters per atom.
                            IntSpan constraints = RangeUtil.until(0, parsableByteArray.readUnsignedByte());
                            ArrayList linearIncrement = new ArrayList(CollectionUtils.expectedSize(constraints, 10));
                            Iterator windowedInputDevices = constraints.iterator();
                            while (true) {
                                IntIterator intIterator = (IntIterator) windowedInputDevices;
                                if (!intIterator.hasMore) {
                                    break;
                                }
                                intIterator.nextInt();
                                // Version 0 reads startTime with readLong and version 1 with
                                // readUnsignedLongLong; the value is divided by 10000, e.g.
                                // 50000000 becomes 5000.
                                long startTime = readUnsignedByte == 0 ? parsableByteArray.readLong() : parsableByteArray.readUnsignedLongLong();
                                // Each title has a one-byte length prefix, so titles are at most
                                // 255 bytes.
                                String title = parsableByteArray.readString(parsableByteArray.readUnsignedByte(), StandardCharsets.UTF_8);
                                linearIncrement.add(new MarkData(startTime / 10000L, title));
                            }
                            atomSink.chapters = linearIncrement;
                            break;
                        }
                        case 2: {
                            int readUnsignedByte2 = parsableByteArray.readUnsignedByte();
                            if (readUnsignedByte2 != 0 && readUnsignedByte2 != 1) {
                                DebugLog.debug("Unexpected version " + readUnsignedByte2 + " in mdhd atom, expected 0 or 1", null);
                                break;
                            }
                            // Skips 11 bytes for version 0 and 19 for version 1 before reading the
                            // timescale.
                            parsableByteArray.skip((readUnsignedByte2 == 0 ? 4 : 8) + 3 + (readUnsignedByte2 == 0 ? 4 : 8));
                            long unsignedLongLong2 = parsableByteArray.readLong();
                            DebugLog.debug("Timescale: " + unsignedLongLong2, null);
                            atomSink.timescales.add(unsignedLongLong2);
                            break;
                        }
                        case 3: {
                            int readUnsignedByte3 = parsableByteArray.readUnsignedByte();
                            if (readUnsignedByte3 != 0) {
                                DebugLog.debug("Unexpected version " + readUnsignedByte3 + " in stco atom, expected 0", null);
                                break;
                            }
                            parsableByteArray.skip(3);
                            int entryCount = parsableByteArray.readUnsignedInt();
                            DebugLog.debug("Number of entries in stco: " + entryCount, null);
                            IntSpan constraints2 = RangeUtil.until(0, entryCount);
                            ArrayList linearIncrement2 = new ArrayList(CollectionUtils.expectedSize(constraints2, 10));
                            Iterator enumerateReplacedServices = constraints2.iterator();
                            while (true) {
                                IntIterator intIterator2 = (IntIterator) enumerateReplacedServices;
                                if (!intIterator2.hasMore) {
                                    break;
                                }
                                intIterator2.nextInt();
                                linearIncrement2.add(Long.valueOf(parsableByteArray.readLong()));
                            }
                            // Each stco atom met adds one list, so chunkOffsets keeps one list per
                            // atom in file order.
                            atomSink.chunkOffsets.add(linearIncrement2);
                            break;
                        }
                        case 4: {
                            int readUnsignedByte4 = parsableByteArray.readUnsignedByte();
                            if (readUnsignedByte4 != 0) {
                                DebugLog.debug("Unexpected version " + readUnsignedByte4 + " in stsc atom, expected 0", null);
                                break;
                            }
                            parsableByteArray.skip(3);
                            int entryCount2 = parsableByteArray.readUnsignedInt();
                            DebugLog.debug("Number of entries in stsc: " + entryCount2, null);
                            IntSpan constraints3 = RangeUtil.until(0, entryCount2);
                            ArrayList linearIncrement3 = new ArrayList(CollectionUtils.expectedSize(constraints3, 10));
                            Iterator iteratorWithIndex = constraints3.iterator();
                            while (true) {
                                IntIterator intIterator3 = (IntIterator) iteratorWithIndex;
                                if (!intIterator3.hasMore) {
                                    break;
                                }
                                intIterator3.nextInt();
                                long firstChunk = parsableByteArray.readLong();
                                int samplesPerChunk = parsableByteArray.readUnsignedInt();
                                parsableByteArray.skip(4);
                                // Each entry reads firstChunk and samplesPerChunk and skips the
                                // next 4 bytes.
                                linearIncrement3.add(new ChunkRun(firstChunk, samplesPerChunk));
                            }
                            atomSink.samplesToChunks.add(linearIncrement3);
                            break;
                        }
                        default: {
                            int readUnsignedByte5 = parsableByteArray.readUnsignedByte();
                            if (readUnsignedByte5 != 0) {
                                DebugLog.debug("Unexpected version " + readUnsignedByte5 + " in stts atom, expected 0", null);
                                break;
                            }
                            parsableByteArray.skip(3);
                            int entryCount3 = parsableByteArray.readUnsignedInt();
                            DebugLog.debug("Number of entries in stts: " + entryCount3, null);
                            IntSpan constraints4 = RangeUtil.until(0, entryCount3);
                            ArrayList linearIncrement4 = new ArrayList(CollectionUtils.expectedSize(constraints4, 10));
                            Iterator gaugeColorResId = constraints4.iterator();
                            while (true) {
                                IntIterator intIterator4 = (IntIterator) gaugeColorResId;
                                if (!intIterator4.hasMore) {
                                    break;
                                }
                                intIterator4.nextInt();
                                // Each stts entry becomes a SampleRun of two values read in order.
                                linearIncrement4.add(new SampleRun(parsableByteArray.readLong(), parsableByteArray.readLong()));
                            }
                            atomSink.timeToSamples.add(linearIncrement4);
                            break;
                        }
                    }
                    // Chapters end the walk as soon as they are found; the check after the
                    // recursive call below carries that stop up through every level.
                    if (!atomSink.chapters.isEmpty()) {
                        return;
                    }
                } else {
                    List list2 = (List) this.first;
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            List path = ((AtomDefinition) it.next()).path();
                            // An atom is descended into only when its path is a prefix of some
                            // defined path. The recursion is bounded by this atom's end, atomEnd.
                            if (CollectionsKt.subListOf(appendAtomPath.size(), path).equals(appendAtomPath)) {
                                parseAtoms(streamReader, appendAtomPath, atomEnd, parsableByteArray, atomSink);
                                if (!atomSink.chapters.isEmpty()) {
                                    return;
                                }
                                break atomBody;
                            }
                        }
                    }
                    // An atom that is neither defined nor on a defined path is skipped; a failed
                    // skip ends the walk.
                    if (!streamReader.skipFully((int) Math.min(bodySize, Integer.MAX_VALUE), true)) {
                        return;
                    }
                }
            }
            // Whatever the handlers did not consume is skipped, so the next header is read at the
            // atom's end; an atom of 2 GiB or more (media data) is skipped in steps that an int holds.
            long position = streamReader.position;
            while (position < atomEnd) {
                if (!streamReader.skipFully((int) Math.min(atomEnd - position, Integer.MAX_VALUE), true)) {
                    return;
                }
                position = streamReader.position;
            }
        }
    }

    public DiskCacheHolder getTransportControls() {
        // From API 29 (Q) the platform controls are wrapped in TransportControlsApi29, otherwise
        // in DiskCacheHolder.
        MediaController.TransportControls transportControls = ((MediaControllerImpl) this.first).platformController.getTransportControls();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new TransportControlsApi29(transportControls);
        }
        return new DiskCacheHolder(transportControls);
    }

    public PlaybackVolume getPlaybackInfo() {
        // Copies the platform playback info into a PlaybackVolume; the volume control id is read
        // only from API 30 (R) and is null below it, and a null platform info gives null.
        MediaController.PlaybackInfo playbackInfo = ((MediaControllerImpl) this.first).platformController.getPlaybackInfo();
        if (playbackInfo != null) {
            return new PlaybackVolume(playbackInfo.getPlaybackType(), AudioAttributesConverter.fromPlatform(playbackInfo.getAudioAttributes()), playbackInfo.getVolumeControl(), playbackInfo.getMaxVolume(), playbackInfo.getCurrentVolume(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? playbackInfo.getVolumeControlId() : null);
        }
        return null;
    }

    public PlaybackInfo getPlaybackState() {
        MediaControllerImpl externalImpressionVideo = (MediaControllerImpl) this.first;
        // The state from the extra binder comes first; a RemoteException or SecurityException is
        // logged and the platform controller's state is used instead, as it is with no binder.
        // Null comes back when neither yields a state.
        MediaControllerToken toke = externalImpressionVideo.token.getExtraBinder();
        if (toke != null) {
            try {
                return toke.getPlaybackState();
            } catch (RemoteException | SecurityException e) {
                FlowCombiner.error("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            }
        }
        PlaybackState playbackState = externalImpressionVideo.platformController.getPlaybackState();
        if (playbackState != null) {
            return PlaybackInfo.fromPlatform(playbackState);
        }
        return null;
    }

    /**
     * Stores both slots as given; the caller must match their types to what the methods for kind
     * expect.
     */
    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both slots null; the boolean only selects this constructor over the switch-based one.
     */
    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 3 for parseAtoms: first keeps the six definitions in order for the prefix checks, and
     * second maps each definition's path to it; if two share a path, the later one wins in the
     * map.
     */
    public TaggedHolder(AtomDefinition atom1, AtomDefinition atom2, AtomDefinition atom3, AtomDefinition atom4,
            AtomDefinition atom5, AtomDefinition atom6) {
        this.kind = 3;
        Iterable iterable = ListFactory.listOf(new AtomDefinition[]{atom1, atom2, atom3, atom4, atom5, atom6});
        first = iterable;
        int capacity = CollectionSizing.capacityFor(CollectionUtils.expectedSize(iterable, 10));
        // The map starts with room for at least 16 entries.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object definition : iterable) {
            map.put(((AtomDefinition) definition).path(), definition);
        }
        second = map;
    }

    /**
     * Kind 13: saveState and restoreState read the controller in first, and second holds a
     * StateRegistry over the same controller.
     */
    public TaggedHolder(SavedStateController controller) {
        this.kind = 13;
        this.first = controller;
        second = new StateRegistry(controller);
    }

    /**
     * Kind 11 for findSeekPoint and reset: the adjuster maps timestamps and the empty buffer in
     * second is the read window.
     */
    public TaggedHolder(TimestampAdjuster adjuster) {
        this.kind = 11;
        this.first = adjuster;
        second = new ParsableByteArray();
    }

    /**
     * Kind 8 for createRenderers: the context builds the player, and the helper in second goes to
     * Renderer1.
     */
    public TaggedHolder(Context context) {
        this.kind = 8;
        this.first = context;
        second = new MediaSupportHelper(context, (byte) 0);
    }

    /**
     * Kind 0 for the media-controller methods: second starts as an empty synchronized set, and
     * first uses the API 29 controller from Q on.
     */
    public TaggedHolder(Context context, CompatToken sessionToken) {
        this.kind = 0;
        second = Collections.synchronizedSet(new HashSet<>());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            first = new MediaControllerImplApi29(context, sessionToken);
        } else {
            first = new MediaControllerImpl(context, sessionToken);
        }
    }

    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        // Kind 21: both bounds are converted once here, and toString prints them.
        this.kind = 21;
        first = InsetsValue.fromPlatform(bounds.getLowerBound());
        second = InsetsValue.fromPlatform(bounds.getUpperBound());
    }

    public TaggedHolder(SourceGroup group, int[] tracks) {
        // Kind 5: first wraps the group via GroupLists and second keeps the tracks array as passed
        // in.
        this.kind = 5;
        first = GroupLists.wrap(group);
        this.second = tracks;
    }

    public TaggedHolder(ValueHolder holder, MediaBrowserHelper helper) {
        // Kind 9: getClass makes a null helper fail at construction; the helper goes to first,
        // which stop publishes through.
        this.kind = 9;
        helper.getClass();
        this.second = holder;
        this.first = helper;
    }

    /**
     * second starts null, which updateWakeLock and getAutofillManager treat as not yet created.
     */
    public TaggedHolder(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }
}
