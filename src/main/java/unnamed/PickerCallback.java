package unnamed;

import android.content.ActivityNotFoundException;

public final class PickerCallback implements CompletionCallback {
    public final int mode;
    public final DocumentPicker launcher;

    public PickerCallback(DocumentPicker launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                // A missing activity is logged rather than thrown, so invoke still returns
                // normally.
                try {
                    launcher.launch(null);
                } catch (ActivityNotFoundException e) {
                    DebugLog.error("Could not add folder", e);
                }
                break;
            default:
                try {
                    launcher.launch(new String[]{"*/*"});
                } catch (ActivityNotFoundException e) {
                    DebugLog.error("Could not add file", e);
                }
                break;
        }

        return UnitObject.INSTANCE;
    }
}
