/*
 * Quiz content with final fields: a list of questions, each with its text, option list and integer
 * answer, plus a snippet field the constructor always sets to null. Both classes compare and hash
 * by content through Objects.equals and List equality, so the element order of questions and
 * options matters to equality.
 */
package app.trend.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class Quiz {

    public final String snippet;
    public final List<QuizQuestion> questions;

    // The snippet argument is ignored; snippet is always left null.
    public Quiz(String snippet, List<QuizQuestion> questions, int defaults) {
        // Only the question list is null-checked; an empty list passes.
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.snippet = null;
        this.questions = questions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Quiz)) return false;
        Quiz that = (Quiz) other;
        // With snippet null on both sides, this reduces to comparing the two question lists
        // element by element.
        return Objects.equals(this.snippet, that.snippet)
                && Objects.equals(this.questions, that.questions);
    }

    @Override
    public int hashCode() {
        // Worked through: snippet is null, so result starts at 0, and 31 * 0 +
        // questions.hashCode() leaves exactly the list's own hash.
        int result = snippet != null ? snippet.hashCode() : 0;
        result = 31 * result + (questions != null ? questions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Quiz(" +
                "snippet=" + snippet +
                ", question=" + questions +
                ")";
    }

    public static final class QuizQuestion {

        public final String question;
        public final List<String> options;
        public final int answer;

        /**
         * Accepts any int for answer; nothing checks it against the size of options, so 3 or -1
         * with a three-item list would be accepted.
         */
        public QuizQuestion(String question, List<String> options, int answer) {
            Intrinsics.checkNotNullParameter(question, "question");
            Intrinsics.checkNotNullParameter(options, "options");
            this.question = question;
            this.options = options;
            this.answer = answer;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof QuizQuestion)) return false;
            QuizQuestion that = (QuizQuestion) other;
            return Objects.equals(this.question, that.question)
                    && Objects.equals(this.options, that.options)
                    && this.answer == that.answer;
        }

        @Override
        public int hashCode() {
            int result = question != null ? question.hashCode() : 0;
            result = 31 * result + (options != null ? options.hashCode() : 0);
            result = 31 * result + answer;
            return result;
        }

        @Override
        public String toString() {
            return "QuizQuestion(" +
                    "question=" + question +
                    ", option=" + options +
                    ", answer=" + answer +
                    ")";
        }
    }
}
