/*
 * A serializable value that pairs an Origin with a name, where the name falls back to
 * "AddContent". The one-argument constructor always uses that default. The other constructor takes
 * a bitmask of the fields found during decoding. equals and hashCode look only at origin, so two
 * instances with different names are equal, and toString leaves the name out.
 */
package unnamed;

@Serializable
public final class AddContent implements Named {
    public static final AddContentCompanion Companion = new AddContentCompanion();
    /**
     * Has two slots: a lazy value built in PUBLICATION mode from SwitchSupplier(16), then null.
     */
    public static final LazyValue[] serializers;
    public final Origin origin;
    public final String name;

    static {
        SwitchSupplier switchSupplier = new SwitchSupplier(16);
        serializers = new LazyValue[]{LazyUtil.lazy(LazyMode.PUBLICATION, switchSupplier), null};
    }

    /**
     * Serialization constructor: bit 0 of seen must be set because origin is required. A clear bit 1
     * means name was absent, so it gets the default "AddContent".
     */
    public AddContent(int seen, Origin origin, String name) {
        if (1 != (seen & 1)) {
            SerializationErrors.missingFields(seen, 1, AddContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.origin = origin;
        // For example, seen = 1 (origin only) gives the default name, while seen = 3 keeps the
        // decoded name.
        if ((seen & 2) == 0) {
            this.name = "AddContent";
        } else {
            this.name = name;
        }
    }

    @Override // unnamed.Named
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.origin.hashCode();
    }

    public AddContent(Origin origin) {
        this.origin = origin;
        this.name = "AddContent";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddContent)) {
            return false;
        }
        AddContent addContent = (AddContent) obj;
        // Compares origin by identity (==) rather than equals; name plays no part.
        return this.origin == addContent.origin;
    }

    public final String toString() {
        return "AddContent(origin=" + this.origin + ")";
    }
}
