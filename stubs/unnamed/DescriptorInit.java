package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Stand-in for a sealed serializer's descriptor builder (kind 0): a "type" element naming the
 * subclass, and a "value" element that is one of the subclasses.
 */
public final class DescriptorInit implements Function1 {
    public final DescriptorSource source;
    public final int kind;

    public DescriptorInit(DescriptorSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builderObject) {
        // Whatever kind holds, the same two elements are added; unlike kotlinx's
        // SealedClassSerializer, which also sets the class's annotations on the builder, this stub
        // sets none.
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) builderObject;
        builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(),
                java.util.Collections.emptyList(), false);
        SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                "kotlinx.serialization.Sealed<" + source.baseClassName() + ">", SerialKind.CONTEXTUAL.INSTANCE,
                new SerialDescriptor[0], sub -> {
                    for (SerialDescriptor subclass : source.subclassDescriptors()) {
                        sub.element(subclass.getSerialName(), subclass,
                                java.util.Collections.emptyList(), false);
                    }
                    return Unit.INSTANCE;
                });
        builder.element("value", value, java.util.Collections.emptyList(), false);
        return Unit.INSTANCE;
    }
}
