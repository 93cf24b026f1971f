package unnamed;

import java.util.Objects;

/** A chapter read from a file: where it starts, in milliseconds, and its name. */
public final class Chapter {
    public final long startMs;
    public final String name;

    public Chapter(long startMs, String name) {
        this.startMs = startMs;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Chapter)) {
            return false;
        }
        Chapter chapter = (Chapter) other;
        return startMs == chapter.startMs && Objects.equals(name, chapter.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startMs, name);
    }

    @Override
    public String toString() {
        return "Chapter(startMs=" + startMs + ", name=" + name + ")";
    }
}
