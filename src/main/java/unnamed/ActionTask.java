/*
 * Holds a kind code with a target and an argument, and each get call performs one fixed operation
 * chosen by that code. The operations include storing a callback or state, reading a preference,
 * visiting the elements of a packed set, building descriptors or requests, sending a
 * text-classification intent, launching a coroutine, placing a selection handle, setting
 * observable values, comparing a point with bounds, and naming a datastore file. Target and
 * argument are cast to whatever types the kind expects, so a mismatched pairing fails with a
 * ClassCastException when get runs, not at construction. Operations run only for their side
 * effects return the shared unit object.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.textclassifier.TextClassification;

import java.io.File;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionTask implements CompletionCallback {
    /**
     * Chooses the branch in get; any value outside 0 to 14 falls through to the datastore file
     * case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // unnamed.CompletionCallback
    public final Object get() {
        int i = this.kind;
        // Starts at 4 so that case 14 returns 4 when none of its comparisons picks 1, 2 or 3.
        int quadrant = 4;
        Unit unitObject = UnitObject.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                ((CallbackHolder) target).combiner = (BinaryCombiner) argument;
                return unitObject;
            case 1:
                // A missing key yields 0, the default passed to getInt.
                return Integer.valueOf(((SharedPreferences) target).getInt((String) argument, 0));
            case 2: {
                PackedSet set = (PackedSet) target;
                ElementVisitor visitor = (ElementVisitor) argument;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // With a metadata array shorter than two words lastGroup is negative, and nothing
                // is visited.
                int lastGroup = metadata.length - 2;
                if (lastGroup < 0) {
                    return unitObject;
                }
                // walks the occupied slots of the packed metadata, eight per group
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // A group whose word fails this mask test is skipped without reading any of
                    // its bytes.
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                        // Every group before lastGroup gets 8 slots; for lastGroup itself the
                        // difference is 0, its complement is -1, and the unsigned shift yields 1,
                        // so only 7 slots are read.
                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A low byte under 128 marks an occupied slot whose element sits at
                            // group * 8 + slot, so group 2, slot 3 reads elements[19].
                            if ((word & 255) < 128) {
                                visitor.visit(elements[(group << 3) + slot]);
                            }
                            word >>= 8;
                        }
                        // Only the last group reads fewer than eight slots, so this ends the walk
                        // right after it.
                        if (slots != 8) {
                            return unitObject;
                        }
                    }
                    if (group == lastGroup) {
                        return unitObject;
                    }
                    group++;
                }
            }
            case 3:
                ((StateOwner) target).state = (OwnerState) argument;
                return unitObject;
            case 4:
                return DescriptorBuilders.build((String) target, DescriptorKind.DEFAULT, new TypeDescriptor[0], new DescriptorInit((DescriptorSource) argument, 0));
            case 5:
                return new KeyedLabel(((PagingState) target).key, (String) ((ImageUrlRef) argument).getValue());
            case 6: {
                ValueSnapshot snapshot = (ValueSnapshot) target;
                SnapshotTracker tracker = (SnapshotTracker) argument;
                // An update and a listener callback happen only when the snapshot differs from the
                // tracker's current value; an equal value leaves everything untouched.
                if (!Equality.areEqual(snapshot, tracker.value)) {
                    Updates.apply(tracker.target, new ValueUpdate(4, snapshot));
                    ListenerNode node = tracker.listener;
                    if (node != null) {
                        NodeOwner owner = node.owner;
                        if (owner != null) {
                            // Skipped when either the listener node or its owner is null.
                            owner.onChanged(node, null);
                        }
                    }
                }
                return unitObject;
            }
            case 7:
                return new QueuedRequest((RequestQueue) target, (FetchStep) argument);
            case 8: {
                Context context = (Context) target;
                TextClassification textClassification = (TextClassification) argument;
                CharSequence text = textClassification.getText();
                // The request code is the text's hash code, or 0 when there is no text.
                Utils.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                return unitObject;
            }
            case 9:
                CoroutineData.launch((CoroutineScope) target, null, new SuspendAction(28, null, (FetchStep) argument), 1);
                return unitObject;
            case 10: {
                SelectionManager state = (SelectionManager) target;
                // Only the upper 32 bits of this packed size are used, read as an integer width in
                // the distance check below.
                long size = ((PackedSize) ((ImageUrlRef) argument).getValue()).packed;
                Offset dragPosition = state.dragPosition();
                // The result keeps this fixed packed value unless every lookup below succeeds and
                // the drag passes the distance check.
                long result = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.packed;
                    AnnotatedText currentText = state.currentText();
                    if (currentText != null && currentText.text.length() != 0) {
                        HandleKind handle = (HandleKind) state.activeHandle.getValue();
                        // No active handle maps to -1, which leaves the result unchanged.
                        int handleCase = handle == null ? -1 : HandleKindSwitch.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                        if (handleCase != -1) {
                            long bound;
                            // Handle cases 1 and 2 take the selection's upper 32 bits as the text
                            // offset; case 3 takes the lower 32 bits.
                            if (handleCase != 1 && handleCase != 2) {
                                if (handleCase != 3) {
                                    Failures.unreachable();
                                    return null;
                                }
                                long selection = state.currentValue().selection;
                                int base = TextRangeStatics.baseValue;
                                bound = selection & 4294967295L;
                            } else {
                                long selection = state.currentValue().selection;
                                bound = selection >> 32;
                            }
                            int offset = (int) bound;
                            LayoutHolder holder = state.layoutHolder;
                            if (holder != null) {
                                LayoutResult layout = holder.layoutResult();
                                if (layout != null) {
                                    LayoutHolder sameHolder = state.layoutHolder;
                                    if (sameHolder != null) {
                                        AnnotatedText layoutText = sameHolder.input.text;
                                        if (layoutText != null) {
                                            // The offset goes through offsetMapping and is clamped
                                            // to the text length, so a transformed 12 on a
                                            // 10-character text becomes 10.
                                            int transformed = MathUtils.clampInt(state.offsetMapping.toTransformed(offset), 0, layoutText.text.length());
                                            // x is the upper float of the drag position once
                                            // converted to the layout's local coordinates.
                                            float x = Float.intBitsToFloat((int) (layout.toLocal(position) >> 32));
                                            MultiParagraphLayout paragraphs = layout.paragraphs;
                                            LineMetrics lines = paragraphs.lines;
                                            int line = lines.lineForOffset(transformed);
                                            float left = paragraphs.lineLeft(line);
                                            float right = paragraphs.lineRight(line);
                                            // Clamping uses the smaller and larger of left and
                                            // right, so a line reported from 100 to 20 clamps an x
                                            // of 130 to 100.
                                            float clampedX = MathUtils.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                            // only follows the drag while it stays within half the size's width of the line
                                            if (PackedSize.sameAs(size, 0L)
                                                    || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                // With a width of 40 the drag may stray 20 past the
                                                // line edge, so x 115 against a right edge of 100
                                                // passes and x 130 does not; centerY is the vertical
                                                // midpoint of the line, so top 10 and bottom 30 give
                                                // 20.
                                                float top = lines.lineTop(line);
                                                float centerY = (lines.lineBottom(line) - top) / 2.0f + top;
                                                // The clamped x goes into the upper 32 bits and
                                                // centerY into the lower 32 bits, the same layout
                                                // that is read from position and bounds.
                                                result = (((long) Float.floatToRawIntBits(clampedX)) << 32)
                                                        | (Float.floatToRawIntBits(centerY) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Offset(result);
            }
            case 11:
                ((ImageUrlRef) argument).setValue((SelectedItem) target);
                return unitObject;
            case 12:
                ((ImageUrlRef) argument).setValue((SelectedGroup) target);
                return unitObject;
            case 13:
                ((FetchStep) target).accept((FetchResult) argument);
                return unitObject;
            case 14: {
                ReadableState first = (ImageUrlRef) target;
                ReadableState second = (ImageUrlRef) argument;
                // 0 when either value is missing, otherwise 1..4 for where the point lies relative to the bounds
                if (first.getValue() != null && second.getValue() != null) {
                    Object value = first.getValue();
                    // The bounds value's upper float is compared with the point's upper float, and
                    // its lower float with the point's lower float.
                    long bounds = ((Coordinates) value).toRoot(0L);
                    Object secondValue = second.getValue();
                    long point = ((Offset) secondValue).packed;
                    // With bounds (5, 5), point (3, 2) gives 1, (3, 7) gives 3, (8, 2) gives 2 and
                    // (8, 7) keeps 4; an equal upper value counts as not past, and an equal lower
                    // value counts as not below.
                    if (Float.intBitsToFloat((int) (point >> 32)) <= Float.intBitsToFloat((int) (bounds >> 32))) {
                        quadrant = Float.intBitsToFloat((int) (point & 4294967295L)) < Float.intBitsToFloat((int) (bounds & 4294967295L)) ? 1 : 3;
                    } else if (Float.intBitsToFloat((int) (point & 4294967295L)) < Float.intBitsToFloat((int) (bounds & 4294967295L))) {
                        quadrant = 2;
                    }
                } else {
                    quadrant = 0;
                }
                return Integer.valueOf(quadrant);
            }
            default:
                // The file sits under the application's files directory, so an argument of
                // "settings" names datastore/settings there.
                return new File(((FileStore) target).context.getApplicationContext().getFilesDir(), "datastore/".concat((String) argument));
        }
    }
}
