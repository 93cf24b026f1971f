/*
 * A java.lang.reflect.WildcardType value holding one upper bound and at most one lower bound.
 * Equality goes through TypeUtils, and toString prints the source form "?", "? extends T" or "?
 * super T".
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Accepts exactly one upper bound and at most one lower bound. A lower bound is allowed only
     * with upper bound Object.class, and the kept bound must be non-null and not primitive. For
     * upperBounds {Object.class} and lowerBounds {String.class}, lowerBound is String and
     * upperBound is Object.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        Type type;
        if (lowerBounds.length > 1) {
            Checks.failArgument();
            throw null;
        } else if (upperBounds.length == 1) {
            if (lowerBounds.length == 1) {
                Objects.requireNonNull(lowerBounds[0]);
                TypeUtils.checkNotPrimitive(lowerBounds[0]);
                if (upperBounds[0] == Object.class) {
                    type = lowerBounds[0];
                } else {
                    Checks.failArgument();
                    throw null;
                }
            } else {
                Objects.requireNonNull(upperBounds[0]);
                TypeUtils.checkNotPrimitive(upperBounds[0]);
                type = null;
            }
            lowerBound = type;
            upperBound = lowerBounds.length == 1 ? Object.class : upperBounds[0];
        } else {
            Checks.failArgument();
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && TypeUtils.typesEqual(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        // Without a lower bound, the shared TypeUtils.EMPTY_TYPES is returned; otherwise the
        // result is a new one-element array.
        Type type = lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return TypeUtils.EMPTY_TYPES;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        // A new one-element array is returned on each call.
        return new Type[]{upperBound};
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        Type type = lowerBound;
        if (type != null) {
            i = type.hashCode() + 31;
        } else {
            i = 1;
        }
        // The hash is (upper hash + 31) XOR (lower hash + 31), using 1 on the right side when
        // there is no lower bound.
        return (upperBound.hashCode() + 31) ^ i;
    }

    @Override // java.lang.Object
    public final String toString() {
        Type type = lowerBound;
        if (type != null) {
            return "? super " + TypeUtils.typeToString(type);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(upperBound);
        }
    }
}
