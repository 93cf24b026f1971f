/*
 * Search state holding suggested authors, recent queries and the query text, with value equality
 * and hashing over all three.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmptySearch implements SearchState {
    public final List suggestedAuthors;
    public final List recentQueries;
    public final String query;

    public EmptySearch(List suggestedAuthors, List recentQueries, String query) {
        this.suggestedAuthors = suggestedAuthors;
        this.recentQueries = recentQueries;
        this.query = query;
    }

    @Override
    public final String getQuery() {
        return query;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EmptySearch) {
                EmptySearch other = (EmptySearch) o;
                // suggestedAuthors and query may be null here, but recentQueries.equals needs a
                // non-null recentQueries.
                if (Intrinsics.areEqual(suggestedAuthors, other.suggestedAuthors) && recentQueries.equals(other.recentQueries)
                        && Intrinsics.areEqual(query, other.query)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on suggestedAuthors and query directly, so both must be
        // non-null.
        int hash = HashUtils.step(suggestedAuthors.hashCode() * 31, 31, this.recentQueries);
        return query.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("EmptySearch(suggestedAuthors=").append(suggestedAuthors)
                .append(", recentQueries=").append(recentQueries).append(", query=").append(query).append(")").toString();
    }
}
