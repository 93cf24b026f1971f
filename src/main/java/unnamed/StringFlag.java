/*
 * An immutable string flag holding a key, a description, a value and an overridden marker. The
 * constructor rejects null strings, equals compares all four fields, hashCode mixes all four
 * fields, and toString prints all four. getKey exposes the key through StringKey.
 */
package unnamed;

public final class StringFlag implements StringKey {
    public final String key;
    public final String description;
    public final String value;
    public final boolean isOverridden;

    public StringFlag(String key, String description, String value, boolean isOverridden) {
        // Calling getClass on a null reference throws NullPointerException, so a null key,
        // description or value makes construction fail at once.
        key.getClass();
        description.getClass();
        value.getClass();
        this.key = key;
        this.description = description;
        this.value = value;
        this.isOverridden = isOverridden;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringFlag)) {
            return false;
        }
        StringFlag stringFlag = (StringFlag) obj;
        // Two flags are equal only when all three strings and the overridden marker match.
        if (!ObjectsUtil.areEqual(this.key, stringFlag.key) || !ObjectsUtil.areEqual(this.description, stringFlag.description) || !ObjectsUtil.areEqual(this.value, stringFlag.value) || this.isOverridden != stringFlag.isOverridden) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31 is mixed with the description and then the value, and the boolean
        // hash is added last.
        return Boolean.hashCode(this.isOverridden) + StringBuilderUtil.mixString(StringBuilderUtil.mixString(this.key.hashCode() * 31, 31, this.description), 31, this.value);
    }

    @Override
    public final String toString() {
        // builderOf starts the builder with the first five pieces, and the lines below append the
        // rest.
        StringBuilder builder = IntMathUtil.builderOf("StringFlag(key=", this.key, ", description=", this.description, ", value=");
        builder.append(this.value);
        builder.append(", isOverridden=");
        builder.append(this.isOverridden);
        builder.append(')');
        return builder.toString();
    }
}
