package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** Stand-in for a library's keyed value: its kind, and the key that equality rests on. */
public abstract class KeyBase {
    public final int kind;

    public KeyBase(int kind) {
        this.kind = kind;
    }

    public abstract KeyValue getKey();

    /** kotlinx.serialization's buildSerialDescriptor with no elements, as DispatchFunction calls it. */
    public static SerialDescriptor buildClassDescriptor(String name, SerialKind kind, SerialDescriptor[] typeParameters) {
        return DescriptorBuilders.build(name, kind, typeParameters, builder -> Unit.INSTANCE);
    }
}
