package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in for a sealed class serializer as its descriptor is built: its base class name and subclasses. */
public interface DescriptorSource {
    String baseClassName();

    List<SerialDescriptor> subclassDescriptors();
}
