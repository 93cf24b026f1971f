/*
 * Packs many unrelated one-argument callbacks into one class. invoke casts state and the argument
 * to the types its kind expects and returns UnitObject.VALUE for side-effect-only cases. Kinds 3
 * and 5 run a drag step that accumulates sub-unit drift and moves a page once the drift passes
 * half a unit. Kind 25 carries rounding remainders for a scroll position. Kind 7 rebuilds a
 * navigation entry with its route added to the metadata, and kind 19 shuts a Recomposer down under
 * its lock. A state of the wrong type throws ClassCastException at its cast.
 */
package unnamed;

import android.app.Dialog;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.function.Predicate;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;

import voice.app.MainActivity;

// Function whose behaviour is selected by `kind`; `state` holds the captured value.
public final class DispatchFunction implements FetchStep {
    public final int kind;

    public final Object state;

    /**
     * Fixes kind 11, so invoke completes this subscriber with null and only casts the Throwable it
     * receives.
     */
    public DispatchFunction(Subscriber subscriber, CompletionTag tag) {
        this.kind = 11;
        this.state = subscriber;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
        case 0: {
            Holder holder = (Holder) state;
            Token token = (Token) p;
            // Returns a Tagged of kind 10 around the holder; the Token argument is only cast.
            return new Tagged(10, holder);
        }
        case 1: {
            ((Integer) p).intValue();
            // Unboxing the argument throws on null or a non-Integer; otherwise the captured state
            // is returned whatever the index.
            return state;
        }
        case 2: {
            Cell cell = (Cell) state;
            int index = ((Integer) p).intValue();
            // Passes the cell's own options along with the index.
            return cell.locate(index, cell.options);
        }
        case 3: {
            PageDragController controller = (PageDragController) state;
            // The argument is negated on entry and negated again on return, so the returned amount
            // uses the caller's sign.
            float drift = (-((Float) p).floatValue());
            // A direction the controller cannot consume is reported as zero consumed and leaves
            // pendingScroll untouched.
            if ((drift < 0.0f && !controller.canConsumeNegative()) || (drift > 0.0f && !controller.canConsumePositive())) {
                drift = 0.0f;
            } else {
                // Precondition: earlier calls must have left pendingScroll within half a unit;
                // otherwise failState is called with this message.
                if (!(java.lang.Math.abs(controller.pendingScroll) <= 0.5f)) {
                    ArgumentChecks.failState("entered drag with non-zero pending scroll");
                }
                controller.isDragging = true;
                controller.pendingScroll += drift;
                // Only a total beyond half a unit attempts a page change; smaller drifts just
                // accumulate across calls. Example: 0.3 and then 0.3 makes 0.6, which rounds to 1
                // for the lookup.
                if (java.lang.Math.abs(controller.pendingScroll) > 0.5f) {
                    float committedFloat = controller.pendingScroll;
                    int committedInt = java.lang.Math.round(committedFloat);
                    // A move needs a match in the anchors, searched with the inverse of reverse.
                    // When a target is already set, that target must also find a match, and the
                    // target is replaced by it. If either lookup fails, candidate becomes null and
                    // the drag falls back to the current anchor.
                    PageItem candidate = ((PageItem) controller.anchors.getValue()).find(committedInt, !controller.reverse);
                    if (candidate != null) {
                        PageItem currentTarget = controller.target;
                        if (currentTarget != null) {
                            PageItem newTarget = currentTarget.find(committedInt, true);
                            if (newTarget != null) {
                                controller.target = newTarget;
                            } else {
                                candidate = null;
                            }
                        }
                    } else {
                        candidate = null;
                    }
                    if (candidate != null) {
                        // Commits, then signals settled, then moves by committedFloat minus the
                        // current pendingScroll, which is zero if neither earlier call changed
                        // pendingScroll.
                        controller.commit(candidate, controller.reverse, true);
                        controller.settled.setValue(UnitObject.VALUE);
                        controller.moveTo((committedFloat - controller.pendingScroll), candidate);
                    } else {
                        // On failure any pending cancellable is cancelled before snapping back to
                        // currentAnchor.
                        Cancellable cancellable = controller.cancellable;
                        if (cancellable != null) {
                            cancellable.cancel();
                        }
                        controller.moveTo((committedFloat - controller.pendingScroll), controller.currentAnchor());
                    }
                }
                // A remainder still above half a unit is taken out of the reported consumption and
                // cleared, which restores the precondition checked on the next call. Example:
                // drift 0.5 with 0.7 still pending leaves drift at -0.2, reported as 0.2.
                if (!(java.lang.Math.abs(controller.pendingScroll) <= 0.5f)) {
                    drift -= controller.pendingScroll;
                    controller.pendingScroll = 0.0f;
                }
            }
            return Float.valueOf(-drift);
        }
        case 4: {
            Predicate predicate = (Predicate) state;
            Object variable = p;
            // A null predicate accepts every value; otherwise its test result is returned boxed.
            return predicate != null ? predicate.test(variable) : true;
        }
        case 5: {
            PageDragController c = (PageDragController) state;
            // Same algorithm as kind 3 with three differences: it never sets isDragging, it rounds
            // with FlowCombiner.roundToInt, and it uses the pages flow for both the candidate
            // lookup and the fallback position.
            float drift = (-((Float) p).floatValue());
            MutableStateFlow pages = c.pages;
            if ((drift < 0.0f && !c.canConsumeNegative()) || (drift > 0.0f && !c.canConsumePositive())) {
                drift = 0.0f;
            } else {
                if (!(java.lang.Math.abs(c.pendingScroll) <= 0.5f)) {
                    ArgumentChecks.failState("entered drag with non-zero pending scroll");
                }
                c.pendingScroll += drift;
                if (java.lang.Math.abs(c.pendingScroll) > 0.5f) {
                    float committedFloat = c.pendingScroll;
                    int committedInt = FlowCombiner.roundToInt(committedFloat);
                    PageItem candidate = ((PageItem) pages.getValue()).find(committedInt, !c.reverse);
                    if (candidate != null) {
                        PageItem currentTarget = c.target;
                        if (currentTarget != null) {
                            PageItem newTarget = currentTarget.find(committedInt, true);
                            if (newTarget != null) {
                                c.target = newTarget;
                            } else {
                                candidate = null;
                            }
                        }
                    } else {
                        candidate = null;
                    }
                    if (candidate != null) {
                        c.commit(candidate, c.reverse, true);
                        c.settled.setValue(UnitObject.VALUE);
                        c.moveTo((committedFloat - c.pendingScroll), candidate);
                    } else {
                        Cancellable cancellable = c.cancellable;
                        if (cancellable != null) {
                            cancellable.cancel();
                        }
                        c.moveTo((committedFloat - c.pendingScroll), (PageItem) pages.getValue());
                    }
                }
                if (!(java.lang.Math.abs(c.pendingScroll) <= 0.5f)) {
                    drift -= c.pendingScroll;
                    c.pendingScroll = 0.0f;
                }
            }
            return Float.valueOf(-drift);
        }
        case 6: {
            Task owner3 = (Deferred) state;
            Throwable cause7 = (Throwable) p;
            // Cancels the deferred with false when called; the Throwable is only cast.
            owner3.cancel(false);
            return UnitObject.VALUE;
        }
        case 7: {
            MainActivity activity = (MainActivity) state;
            RouteKey route = (RouteKey) p;
            // Throws on a null route before its class is used as the lookup key.
            route.getClass();
            NavResolver navResolver = activity.navEntryResolver;
            // A missing resolver goes to Equality.requireNonNull with the field name, and the
            // throw after it ensures this branch never continues.
            if (navResolver == null) {
                Equality.requireNonNull("navEntryResolver");
                throw null;
            }
            // Looks up the factory registered for the route's class. A class with no registration
            // yields null and throws at the getClass that follows.
            Object entryFactory = navResolver.entries.get(ClassRefUtil.keyOf(route.getClass()));
            entryFactory.getClass();
            NavEntry entry = (NavEntry) ((EntryFactory) entryFactory).factory.invoke(route);
            Object contentKey = entry.contentKey;
            Map metadata = entry.metadata;
            // The route goes under MetadataKeys.ROUTE in a separate map that is merged last, so it
            // overrides a same-named key from the entry. The entry's own metadata map is copied,
            // not modified.
            Map routeMetadata = new LinkedHashMap<>();
            routeMetadata.put(MetadataKeys.ROUTE.toString(), route);
            metadata.getClass();
            AbstractMap mergedMetadata = new LinkedHashMap<>(metadata);
            mergedMetadata.putAll(routeMetadata);
            // The rebuilt entry keeps the route and content key, and its content is a
            // ComposableBlock that reaches the original entry through ContentFactory kind 13.
            ContentFactory contentFactory = new ContentFactory(13, entry);
            ComposableBlock content = new ComposableBlock(1840562948, true, contentFactory);
            return new NavEntry(route, contentKey, mergedMetadata, content);
        }
        case 8: {
            Releaser target9 = (Releaser) state;
            Value value6 = (Value) p;
            target9.release();
            return UnitObject.VALUE;
        }
        case 9: {
            IndexMapper owner13 = (IndexMapper) state;
            int index5 = ((Integer) p).intValue();
            return owner13.map(index5);
        }
        case 10: {
            Dialog owner12 = (DialogWindow) state;
            Token token = (Token) p;
            // Shows the dialog first, then returns a Tagged of kind 11 around the same dialog.
            owner12.show();
            return new Tagged(11, (DialogWindow) owner12);
        }
        case 11: {
            Subscriber owner11 = (Subscriber) state;
            Throwable token = (Throwable) p;
            owner11.complete(null);
            return UnitObject.VALUE;
        }
        case 12: {
            EventState sink = (EventState) state;
            Input event2 = (Input) p;
            sink.value.setValue(event2);
            return UnitObject.VALUE;
        }
        case 13: {
            Event frame$iv = (Event) state;
            Pointer executor$iv = (Pointer) p;
            // Reference comparison: true only when the pointer's owner is this exact Event
            // instance.
            return Boolean.valueOf(executor$iv.owner == frame$iv);
        }
        case 14: {
            ListHolder owner10 = (ListHolder) state;
            ClassBuilder builder11 = (ClassBuilder) p;
            builder11.getClass();
            // Replaces the builder's elements with the held list; a null list throws at getClass
            // before assignment.
            List annotations = (List) owner10.list;
            annotations.getClass();
            builder11.elements = annotations;
            return UnitObject.VALUE;
        }
        case 15: {
            Memo frame = (Memo) state;
            Integer value5 = (Integer) p;
            // Writes the new value, then calls onChanged with the second property, the value read
            // before the write and the new value.
            Slot entry2 = frame.slot;
            Property prop$iv = Memo.PROPERTIES[1];
            Object current4 = entry2.value;
            entry2.value = value5;
            entry2.onChanged(prop$iv, current4, value5);
            return UnitObject.VALUE;
        }
        case 16: {
            SerialDescriptor owner9 = (SerialDescriptor) state;
            int index2 = ((Integer) p).intValue();
            // Formats one element as its name, a colon and a space, then the element descriptor's
            // serial name. Example: element age whose descriptor is named Int gives "age: Int".
            String sb = owner9.getElementName(index2) + ": " + owner9.getElementDescriptor(index2).getSerialName();
            return sb;
        }
        case 17: {
            PolymorphicSerializer owner8 = (PolymorphicSerializer) state;
            ClassBuilder builder10 = (ClassBuilder) p;
            builder10.getClass();
            // Declares a string-kind type element and a value element whose descriptor name embeds
            // the base class name, then resets the builder's elements list to empty.
            ClassBuilder.element(builder10, "type", PrimitiveKind.STRING);
            ClassBuilder.element(builder10, "value", KeyBase.buildClassDescriptor("kotlinx.serialization.Polymorphic<" + owner8.baseClass.getName() + ">", DescriptorKinds.VALUE_KIND, new SerialDescriptor[0]));
            builder10.elements = EmptyLists.EMPTY_LIST;
            return UnitObject.VALUE;
        }
        case 18: {
            Emitter owner7 = (Emitter) state;
            Object value4 = p;
            owner7.emit(value4);
            return UnitObject.VALUE;
        }
        case 19: {
            Recomposer owner6 = (Recomposer) state;
            Throwable exception7 = (Throwable) p;
            // The Throwable becomes the cause of one CancellationException, which both shutdown
            // paths use.
            CancellationException cancellationException5 = new CancellationException("Recomposer effect job completed");
            cancellationException5.initCause(exception7);
            // Every read and write of job, state, runner and closeCause in this case happens while
            // owner6.lock is held.
            synchronized (owner6.lock) {
                Job job5 = owner6.job;
                // With a job present, the state becomes ShuttingDown, the job is cancelled with
                // the exception, the runner is cleared, and a Closer of kind 5 is registered to
                // run when the job completes. Without a job, the exception is stored as closeCause
                // and the state goes straight to ShutDown.
                if (job5 != null) {
                    Job this_$iv$iv5 = job5;
                    MutableStateHolder mutableStateHolder14 = owner6.state;
                    RecomposerState newValue15 = RecomposerState.ShuttingDown;
                    mutableStateHolder14.getClass();
                    mutableStateHolder14.update(null, newValue15);
                    this_$iv$iv5.cancel(cancellationException5);
                    owner6.runner = null;
                    this_$iv$iv5.invokeOnCompletion(new Closer(5, owner6, exception7));
                } else {
                    owner6.closeCause = cancellationException5;
                    MutableStateHolder mutableStateHolder15 = owner6.state;
                    RecomposerState newValue16 = RecomposerState.ShutDown;
                    mutableStateHolder15.getClass();
                    mutableStateHolder15.update(null, newValue16);
                }
            }
            return UnitObject.VALUE;
        }
        case 20: {
            Receiver owner5 = (Receiver) state;
            Message ref3 = (Message) p;
            owner5.receive(ref3);
            return UnitObject.VALUE;
        }
        case 21: {
            RoomDatabase owner4 = (RoomDatabase) state;
            WritableDatabase db7 = (WritableDatabase) p;
            db7.getClass();
            // Stores the writable database on the RoomDatabase after a null check.
            owner4.database = db7;
            return UnitObject.VALUE;
        }
        case 22: {
            PredicateHolder holder2 = (PredicateHolder) state;
            Object variable = p;
            Predicate predicate = holder2.predicate;
            // Reads the predicate from the holder on every call, so a later change to it takes
            // effect. A null predicate accepts every value.
            return predicate != null ? predicate.test(variable) : true;
        }
        case 23: {
            Observer owner3 = (Observer) state;
            Object ref2 = p;
            owner3.onEvent(ref2);
            return UnitObject.VALUE;
        }
        case 24: {
            Registry owner2 = (Registry) state;
            Object ref = p;
            owner2.remove(ref);
            return UnitObject.VALUE;
        }
        case 25: {
            ScrollPositionState state1 = (ScrollPositionState) state;
            float deltaFloat = ((Float) p).floatValue();
            NumberState current = state1.value;
            // Adds the carried fractional remainder before clamping to 0..maxValue, so sub-unit
            // deltas accumulate across calls.
            float absolute = current.get() + deltaFloat + state1.accumulator;
            float clamped = MathUtils.clamp(absolute, 0.0f, state1.maxValue.get());
            boolean unchanged = absolute == clamped;
            float consumed = clamped - current.get();
            // Only the rounded part is added to the position, and the rounding error, which may be
            // negative, goes to accumulator. Example: current 10, delta 2.3 and accumulator 0.4
            // give absolute 12.7, a position of 13 and an accumulator of -0.3.
            int deltaInt = java.lang.Math.round(consumed);
            current.set(current.get() + deltaInt);
            state1.accumulator = (consumed - deltaInt);
            // Within range the full input delta is reported as consumed; when clamped, only the
            // clamped distance is. Example: current 98, max 100 and delta 5 report 2, and the
            // position ends at 100.
            float result = !unchanged ? consumed : deltaFloat;
            return Float.valueOf(result);
        }
        case 26: {
            ScrollHost host = (ScrollHost) state;
            long velocity = ((Velocity) p).packedValue;
            // Unpacks the velocity, computes the fling with the host's spec and axis, and wraps
            // the packed result in a new Velocity.
            return new Velocity(host.computeFling(host.flingSpec, velocity, host.flingAxis));
        }
        case 27: {
            ObservableValue ref4 = (ObservableValue) state;
            FloatSink sink = (FloatSink) p;
            Object after = ref4.getValue();
            // Pushes the observable's current value into the sink as a float; a non-Number value
            // throws at the cast.
            sink.set(((Number) after).floatValue());
            return UnitObject.VALUE;
        }
        case 28: {
            SelectionManager c = (SelectionManager) state;
            PointerChange event = (PointerChange) p;
            long boundary3 = event.position;
            TextFieldState fieldState = c.state;
            boolean handled = false;
            // Selection is applied only when the field is focused, its text is non-empty and a
            // layout result exists. The event is consumed only in that case, so other handlers
            // still receive events that went unused here.
            if (fieldState.isFocused() && fieldState.getValue().annotated.text.length() != 0) {
                LayoutProxy layout = fieldState.layout;
                if (layout != null && layout.getLayoutResult() != null) {
                    c.applySelection(fieldState.getValue(), boundary3, false, ComposeHelper.START_ALIGNED);
                    handled = true;
                }
            }
            if (handled) {
                event.consume();
            }
            return UnitObject.VALUE;
        }
        default: {
            // Every kind outside 0..28 treats state as a SwitchSupplier and returns what it
            // provides; the argument is only null-checked.
            SwitchSupplier owner = (SwitchSupplier) state;
            p.getClass();
            Object object = owner.provide();
            Object provisional = object;
            return provisional;
        }
        }
    }

    public DispatchFunction(int kind, Object state) {
        // The kind passed here must match the type of state that invoke casts to for that kind.
        this.kind = kind;
        this.state = state;
    }
}
