/*
 * Renders one row of a list through a composer. Given an item scope, an index and the caller's
 * change bits, it draws the ListItem at that index with 8 units of padding on every side.
 * Otherwise it skips to the end of the group.
 */
package unnamed;

import java.util.List;

public final class ListItemContent implements QuadFunction {
    public final List items;

    public ListItemContent(List items) {
        this.items = items;
    }

    @Override // unnamed.ComposableLambda4
    public final Object invoke(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
        int changedBit;
        ItemScope scope = (ItemScope) scopeValue;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Fills in the change state only where the caller left those bits clear: for scope, 4
        // means changed and 2 means the same; for index, 32 means changed and 16 means the same.
        if ((changed & 6) == 0) {
            if (composer.changed(scope)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            changed |= changedBit;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        // Work is skipped only when the bits under mask 147 equal 146, that is, bits 2, 16 and 128
        // are set and bit 1 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            ListItem item = (ListItem) this.items.get(index);
            composer.startReplaceGroup(811441012);
            DebugLog.renderItem(item, FlowLifts.padding(FlowDefaults.MODIFIER, 8.0f, 8.0f, 8.0f, 8.0f), composer, 0);
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return CoroutineUnit.INSTANCE;
    }
}
