/*
 * Defines the app's fixed course content as a static list of five levels, built once when the
 * class is initialised. Each Level pairs a numbered Trend with a Quiz of two three-option
 * questions and a TradingTip title. The Trend carries a drawable chart, news text, a question and
 * an UP or DOWN direction. Nothing here reads or changes the list after it is built; callers reach
 * it through the static levels field. The singleton instance carries no state of its own, because
 * both fields are static and the constructor is private and empty.
 */
package app.trend.model;

import com.renettarucker.smarttraning.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Entries are checked only during class initialisation. A null where Level, Trend, Quiz,
 * QuizQuestion or TradingTip requires a value throws while the static fields are built. The JVM
 * reports that as ExceptionInInitializerError on the first use of LevelList and
 * NoClassDefFoundError on later uses, so a bad edit breaks every level at once. Trend's question
 * argument is the one text that is not checked, so a null there would be stored silently.
 */
public final class LevelList {

    /**
     * Created first during static initialisation, by a constructor that reads and sets nothing, so
     * it exists before levels is assigned without depending on it. Because both fields are static,
     * holding this object gives no access beyond what LevelList.levels already gives.
     */
    public static final LevelList instance = new LevelList();

    /**
     * Holds the five levels in list order, with each level number equal to its position plus one:
     * levels.get(0) is level 1 and levels.get(4) is level 5, so looking up level n means index n -
     * 1. The chart drawables follow the numbers, chart_1 through chart_5. The trend directions run
     * DOWN, DOWN, UP, DOWN, UP for levels 1 to 5, and every trend question has the same text. Each
     * quiz has exactly two questions of three options, and every answer value is 0, 1 or 2, inside
     * its list's index range; level 1's are 2 then 0. Quiz and TradingTip get null first, and
     * their constructors keep snippet null.
     */
    public static final List<Level> levels = CollectionsKt.listOf(
            new Level(
                    1,
                    new Trend(
                            "Gas in Egypt 2015",
                            R.drawable.chart_1,
                            "In August 2015, a supergiant natural gas was field was discovered on Egypt’s shores.",
                            "How did market shares react?",
                            Trend.TrendDirection.DOWN
                    ),
                    new Quiz(
                            null,
                            CollectionsKt.listOf(
                                    new Quiz.QuizQuestion(
                                            "What doesn’t affect the spread?",
                                            CollectionsKt.listOf(
                                                    "Market volatility – bad and good news, economic and company specific",
                                                    "Volume – if the amount of shares changes hands quickly",
                                                    "Competition – how many other companies operate in the same market"
                                            ),
                                            2
                                    ),
                                    new Quiz.QuizQuestion(
                                            "Which market is generally considered safer?",
                                            CollectionsKt.listOf(
                                                    "Bonds",
                                                    "Options",
                                                    "Currencies"
                                            ),
                                            0
                                    )
                            ),
                            1
                    ),
                    new TradingTip(
                            null,
                            "Know your limits",
                            1
                    )
            ),
            new Level(
                    2,
                    new Trend(
                            "Icelandic volcano erupted 2010",
                            R.drawable.chart_2,
                            "In 2010, the Icelandic volcano Eyjafjallajokull erupted causing chaos for the aviation industry.",
                            "How did market shares react?",
                            Trend.TrendDirection.DOWN
                    ),
                    new Quiz(
                            null,
                            CollectionsKt.listOf(
                                    new Quiz.QuizQuestion(
                                            "What is not the reason for which the difference between the 'bid' and the 'ask' spread has narrowed over the years?",
                                            CollectionsKt.listOf(
                                                    "The Global Financial Crisis of 2008",
                                                    "Rising demand",
                                                    "Falling supply"
                                            ),
                                            0
                                    ),
                                    new Quiz.QuizQuestion(
                                            "What is the ‘market capitalisation’ if investors are willing to pay £1.50 per share? (1000 shares issued)",
                                            CollectionsKt.listOf(
                                                    "£1.5",
                                                    "Not calculable with the information given",
                                                    "£1500"
                                            ),
                                            2
                                    )
                            ),
                            1
                    ),
                    new TradingTip(
                            null,
                            "Be patient",
                            1
                    )
            ),
            new Level(
                    3,
                    new Trend(
                            "Fall of the Berlin Wall",
                            R.drawable.chart_3,
                            "In November 1989, the Berlin Wall fell marking the end of the Cold War.",
                            "How did market shares react?",
                            Trend.TrendDirection.UP
                    ),
                    new Quiz(
                            null,
                            CollectionsKt.listOf(
                                    new Quiz.QuizQuestion(
                                            "By contacting what authority you can’t buy or sell shares?",
                                            CollectionsKt.listOf(
                                                    "Banks that offer share-dealing services",
                                                    "Company whose shares you are planning to trade",
                                                    "Securities dealer"
                                            ),
                                            1
                                    ),
                                    new Quiz.QuizQuestion(
                                            "Assume the spread on an instrument is 20 cents. What is the bid price, if the ask price is $67.32?",
                                            CollectionsKt.listOf(
                                                    "$67.32",
                                                    "$67.52",
                                                    "$67.12"
                                            ),
                                            2
                                    )
                            ),
                            1
                    ),
                    new TradingTip(
                            null,
                            "A Consistent Methodology",
                            1
                    )
            ),
            new Level(
                    4,
                    new Trend(
                            "Economic crisis 2008",
                            R.drawable.chart_4,
                            "The 2008 financial crisis started in the US but had a worldwide impact.",
                            "How did market shares react?",
                            Trend.TrendDirection.DOWN
                    ),
                    new Quiz(
                            null,
                            CollectionsKt.listOf(
                                    new Quiz.QuizQuestion(
                                            "… give a party an option to buy or sell at a future time but they require parties to deliver a commodity or pay for it.",
                                            CollectionsKt.listOf(
                                                    "Options",
                                                    "Futures",
                                                    "Forward contracts"
                                            ),
                                            1
                                    ),
                                    new Quiz.QuizQuestion(
                                            "What does ETF stand for?",
                                            CollectionsKt.listOf(
                                                    "Early Termination Fee",
                                                    "Employee Trust Fund",
                                                    "Exchange Traded Fund"
                                            ),
                                            2
                                    )
                            ),
                            1
                    ),
                    new TradingTip(
                            null,
                            "Focus and Small Losses",
                            1
                    )
            ),
            new Level(
                    5,
                    new Trend(
                            "Iranian revulution 1979",
                            R.drawable.chart_5,
                            "The Iranian revolution of 1979 caused a reduction of 4% in the world’s output of oil.",
                            "How did market shares react?",
                            Trend.TrendDirection.UP
                    ),
                    new Quiz(
                            null,
                            CollectionsKt.listOf(
                                    new Quiz.QuizQuestion(
                                            "What is considered a ‘Soft commodity’?",
                                            CollectionsKt.listOf(
                                                    "Sugar",
                                                    "Share of Apple",
                                                    "Meat products"
                                            ),
                                            0
                                    ),
                                    new Quiz.QuizQuestion(
                                            "Which of the following is not an index?",
                                            CollectionsKt.listOf(
                                                    "FTSE 100",
                                                    "Jow Dones",
                                                    "Euronext"
                                            ),
                                            1
                                    )
                            ),
                            1
                    ),
                    new TradingTip(
                            null,
                            "Perform Weekend Analysis",
                            1
                    )
            )
    );

    /**
     * Private and empty, so the only object of this class is the one created for instance, and it
     * carries no fields of its own.
     */
    private LevelList() {
    }
}
