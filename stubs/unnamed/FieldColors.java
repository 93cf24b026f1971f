package unnamed;

/**
 * Stand-in for Material3's TextFieldColors: a text field's colour in each state (focused,
 * unfocused, disabled, error) for each of its parts, kept in constructor order, and its selection
 * colours.
 */
public final class FieldColors {
    /**
     * Unlike Material3, which gives each colour its own property, these sit in one array without
     * the selection colours, so focusedIndicator is index 10 and errorSuffix is index 41.
     */
    public final long[] colors;
    public final SelectionColors selectionColors;

    public FieldColors(long focusedText, long unfocusedText, long disabledText, long errorText, long focusedContainer, long unfocusedContainer, long disabledContainer, long errorContainer, long cursor, long errorCursor, SelectionColors selectionColors, long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long errorIndicator, long focusedLeadingIcon, long unfocusedLeadingIcon, long disabledLeadingIcon, long errorLeadingIcon, long focusedTrailingIcon, long unfocusedTrailingIcon, long disabledTrailingIcon, long errorTrailingIcon, long focusedLabel, long unfocusedLabel, long disabledLabel, long errorLabel, long focusedPlaceholder, long unfocusedPlaceholder, long disabledPlaceholder, long errorPlaceholder, long focusedSupporting, long unfocusedSupporting, long disabledSupporting, long errorSupporting, long focusedPrefix, long unfocusedPrefix, long disabledPrefix, long errorPrefix, long focusedSuffix, long unfocusedSuffix, long disabledSuffix, long errorSuffix) {
        this(new long[] {focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer, disabledContainer, errorContainer, cursor, errorCursor, focusedIndicator, unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel, focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder, focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting, focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix}, selectionColors);
    }

    private FieldColors(long[] colors, SelectionColors selectionColors) {
        this.colors = colors;
        this.selectionColors = selectionColors;
    }

    /** The same colours with other selection colours. */
    public static FieldColors withSelectionColors(FieldColors colors, SelectionColors selectionColors) {
        return new FieldColors(colors.colors, selectionColors);
    }
}
