/*
 * Value type with final fields for one level, tying a level number to its trend question, quiz and
 * trading tip. equals, hashCode and toString cover all four fields, and the nested enum names
 * those three sections in that order.
 */
package app.trend.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Level  {

    public final int number;
    public final Trend trend;
    public final Quiz quiz;
    public final TradingTip trading;

    /**
     * Rejects a null trend, quiz or trading through Kotlin's parameter checks before any field is
     * set; number is not range-checked, so zero or negative values are accepted.
     */
    public Level(int number, Trend trend, Quiz quiz, TradingTip trading) {
        Intrinsics.checkNotNullParameter(trend, "trend");
        Intrinsics.checkNotNullParameter(quiz, "quiz");
        Intrinsics.checkNotNullParameter(trading, "trading");
        this.number = number;
        this.trend = trend;
        this.quiz = quiz;
        this.trading = trading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Level)) return false;
        Level that = (Level) other;
        return this.number == that.number
                && Objects.equals(this.trend, that.trend)
                && Objects.equals(this.quiz, that.quiz)
                && Objects.equals(this.trading, that.trading);
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier hash over number and then the three parts, matching the
        // fields that equals compares. The constructor's checks mean the null branches are never
        // taken for trend, quiz or trading.
        int result = number;
        result = 31 * result + (trend != null ? trend.hashCode() : 0);
        result = 31 * result + (quiz != null ? quiz.hashCode() : 0);
        result = 31 * result + (trading != null ? trading.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Level(" +
                "num=" + number +
                ", trend=" + trend +
                ", quiz=" + quiz +
                ", trading=" + trading +
                ")";
    }

    public enum LevelSection {
        TREND,
        QUIZ,
        TRADING,
    }
}
