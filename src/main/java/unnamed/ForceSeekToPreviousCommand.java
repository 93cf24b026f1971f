/*
 * A single serializable player command with no data, compared by type alone and serialized through
 * a serializer that is built lazily on first request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableMarker
public final class ForceSeekToPreviousCommand implements PlayerCommand {

    public static final ForceSeekToPreviousCommand INSTANCE = new ForceSeekToPreviousCommand();

    /**
     * Built from SwitchSupplier(14) the first time serializer() asks for it, not when the class
     * loads.
     */
    public static final LazyValue serializerLazy = LazyUtil.lazy(LazyMode.PUBLICATION, new SwitchSupplier(14));

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of this type is equal, which keeps the constant hashCode below consistent
        // with equals.
        return (obj instanceof ForceSeekToPreviousCommand) && true;
    }

    public String toString() {
        return "ForceSeekToPrevious";
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public int hashCode() {
        return -1536849431;
    }
}
