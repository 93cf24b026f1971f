package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: a class's serial name and
 * its elements, whose descriptors come from the owner's child serializers.
 */
public final class ClassDescriptor implements Descriptor {
    private final String serialName;
    private final StructSerializer owner;
    private final List<String> names;
    private final List<Boolean> optional;

    public ClassDescriptor(String serialName, StructSerializer owner, int elementsCount) {
        this.serialName = serialName;
        this.owner = owner;
        this.names = new ArrayList<>(elementsCount);
        this.optional = new ArrayList<>(elementsCount);
    }

    public void addElement(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // Counts only the elements added so far, while the library's descriptor reports the count
        // given to its constructor.
        return names.size();
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    /** The element's index, or kotlinx's UNKNOWN_NAME for a name the class lacks. */
    @Override
    public int getElementIndex(String name) {
        int index = names.indexOf(name);
        return index < 0 ? CompositeDecoder.UNKNOWN_NAME : index;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return owner.childSerializers()[index].getDescriptor();
    }

    @Override
    public List getElementAnnotations(int index) {
        // Always empty here, while the library returns the annotations pushed for that element.
        return Collections.emptyList();
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional.get(index);
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }
}
