/*
 * Immutable trading-tip value holding a required title and a snippet that is always null,
 * compared, hashed and printed by those two fields.
 */
package app.trend.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TradingTip {

    public final String snippet;
    public final String title;

    // The snippet argument is ignored; snippet is always left null.
    public TradingTip(String snippet, String title, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.snippet = null;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TradingTip)) return false;
        TradingTip that = (TradingTip) other;
        return Objects.equals(this.snippet, that.snippet)
                && Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // snippet is always null, so result starts at 0 and the hash is 31 * 0 + title.hashCode(),
        // the title's own hash; equals likewise reduces to comparing titles.
        int result = snippet != null ? snippet.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Trading(" +
                "snippet=" + snippet +
                ", title=" + title +
                ")";
    }
}
