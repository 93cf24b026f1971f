package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Stand-in for Compose UI's LocaleList: the locales a text field hints to the keyboard. */
public final class LocaleList {
    public static final LocaleList EMPTY = new LocaleList(Collections.emptyList());
    public final List<Locale> localeList;

    public LocaleList(List<Locale> localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleList && localeList.equals(((LocaleList) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + localeList + ")";
    }
}
