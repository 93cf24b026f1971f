/*
 * Immutable text-input options made of six fields: three integer codes, two booleans and a hint
 * locale list. equals compares all six fields, and hashCode mixes each of them with a multiplier
 * of 31. toString turns the integer codes into names through their name helpers. Default is the
 * shared starting value.
 */
package unnamed;

public final class ImeOptions {
    /**
     * Default holds singleLine false, capitalization 0, autoCorrect true, keyboardType 1,
     * imeAction 1 and empty hint locales.
     */
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1, LocaleList.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleList hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImeOptions) {
            ImeOptions imeOptions = (ImeOptions) obj;
            if (this.singleLine == imeOptions.singleLine) {
                // hintLocales is compared through ObjectsUtil.areEqual; all the other fields are
                // compared with ==.
                if (this.capitalization == imeOptions.capitalization && this.autoCorrect == imeOptions.autoCorrect && this.keyboardType == imeOptions.keyboardType && this.imeAction == imeOptions.imeAction && ObjectsUtil.areEqual(this.hintLocales, imeOptions.hintLocales)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash dereferences hintLocales.localeList, so hintLocales must not be null when this
        // runs.
        return this.hintLocales.localeList.hashCode() + IntMathUtil.mixHash(this.imeAction, IntMathUtil.mixHash(this.keyboardType, StringBuilderUtil.mixBoolean(IntMathUtil.mixHash(this.capitalization, Boolean.hashCode(this.singleLine) * 31, 31), 31, this.autoCorrect), 31), 961);
    }

    @Override
    public final String toString() {
        // The three integer codes are printed as names rather than as raw numbers.
        String capitalizationName = CapitalizationNames.nameOf(this.capitalization);
        String keyboardTypeName = KeyboardTypeNames.nameOf(this.keyboardType);
        String imeActionName = ImeActionNames.nameOf(this.imeAction);
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        sb.append(capitalizationName);
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append(keyboardTypeName);
        sb.append(", imeAction=");
        sb.append(imeActionName);
        sb.append(", platformImeOptions=");
        // platformImeOptions is always printed as null, because this class stores no such field.
        sb.append((Object) null);
        sb.append(", hintLocales=");
        sb.append(this.hintLocales);
        sb.append(')');
        return sb.toString();
    }
}
