/*
 * Immutable description of one trend question: a snippet text, a drawable resource ID, a news
 * text, a question text and an UP or DOWN answer direction. equals, hashCode and toString cover
 * all five fields.
 */
package app.trend.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Trend {

    public final String snippet;
    public final int resId;
    public final String news;
    public final String question;
    public final TrendDirection answer;

    public Trend(String snippet, int resId, String news, String question, TrendDirection answer) {
        // snippet, news and answer are required. question is not checked and may be null, which
        // equals handles through Objects.equals and hashCode through its null branch.
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        Intrinsics.checkNotNullParameter(news, "news");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.snippet = snippet;
        this.resId = resId;
        this.news = news;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Trend)) return false;
        Trend that = (Trend) other;
        return Objects.equals(this.snippet, that.snippet)
                && this.resId == that.resId
                && Objects.equals(this.news, that.news)
                && Objects.equals(this.question, that.question)
                && Objects.equals(this.answer, that.answer);
    }

    @Override
    public int hashCode() {
        int result = snippet != null ? snippet.hashCode() : 0;
        result = 31 * result + resId;
        result = 31 * result + (news != null ? news.hashCode() : 0);
        result = 31 * result + (question != null ? question.hashCode() : 0);
        // Enum hashCode is identity-based, so this hash, and Level's hash built on it, can differ
        // between process runs. It works for in-memory hash tables but should not be stored or
        // compared across runs.
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Trend(" +
                "snippet=" + snippet +
                ", resId=" + resId +
                ", news=" + news +
                ", question=" + question +
                ", answer=" + answer +
                ")";
    }

    public enum TrendDirection {
        DOWN,
        UP,
    }
}
