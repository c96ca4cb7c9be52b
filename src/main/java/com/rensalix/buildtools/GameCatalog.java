/*
 * Builds a fixed, ordered catalog of game app variants once, when the class initializes, and
 * answers lookups against it. A static block configures GameEntryBuilder objects and collects them
 * into the immutable BUILDERS list. Some builders first pass through small helpers that check the
 * builder's family and attach a matching service key. ENTRIES is a lazy Guava view over BUILDERS
 * that turns a builder into a GameEntry whenever an element is read. The find methods scan ENTRIES
 * in list order, so a builder's position in BUILDERS decides which entry wins when several share
 * family, locale and platform.
 */
package com.rensalix.buildtools;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.rensalix.buildtools.GameEntry.GameEntryBuilder;
import com.rensalix.platform.AppPlatform;

import java.util.List;

/**
 * Canonical list of app variants.
 */
public final class GameCatalog {
    /**
     * Attaches the shared Gomoku service key. The family check runs during static initialization,
     * so a builder from another family throws IllegalArgumentException there and the class fails
     * to load. Callers list whatever builder withServiceKey returns.
     */
    private static GameEntryBuilder withGomokuKey(final GameEntryBuilder builder) {
        Preconditions.checkArgument(builder.family == GameFamily.GOMOKU);
        return builder.withServiceKey(GameServiceKey.GOMOKU);
    }

    /**
     * Same guard as withGomokuKey, but attaches the Vietnamese Gomoku key; in BUILDERS it is
     * applied only to the two Vietnamese Gomoku builders, the localized one and the alternate one.
     */
    private static GameEntryBuilder withVietnameseGomokuKey(final GameEntryBuilder builder) {
        Preconditions.checkArgument(builder.family == GameFamily.GOMOKU);
        return builder.withServiceKey(GameServiceKey.GOMOKU_VIETNAMESE);
    }

    /**
     * Every Reversi builder in BUILDERS goes through this helper, so all of them share one key
     * whatever their locale.
     */
    private static GameEntryBuilder withReversiKey(final GameEntryBuilder builder) {
        Preconditions.checkArgument(builder.family == GameFamily.REVERSI);
        return builder.withServiceKey(GameServiceKey.REVERSI);
    }

    /**
     * Default checkers key, used for the American, Russian, Thai, Brazilian and German checkers
     * builders; the guard fails fast if a builder from another game is passed in.
     */
    private static GameEntryBuilder withCheckersKey(final GameEntryBuilder builder) {
        Preconditions.checkArgument(builder.family == GameFamily.CHECKERS);
        return builder.withServiceKey(GameServiceKey.CHECKERS);
    }

    /**
     * Shared key for the three Spanish checkers builders (localized, plain and alternate) and both
     * Italian ones. Example: checkersItalianAlternate is built with the ITALIAN locale and routed
     * here, so it gets CHECKERS_SPANISH_ITALIAN rather than CHECKERS.
     */
    private static GameEntryBuilder withSpanishItalianCheckersKey(final GameEntryBuilder builder) {
        Preconditions.checkArgument(builder.family == GameFamily.CHECKERS);
        return builder.withServiceKey(GameServiceKey.CHECKERS_SPANISH_ITALIAN);
    }

    /**
     * Applied to the French, French alternate and Dutch builders, each of which also has
     * gameServicesType CHECKERS_INTL, so service key and services type agree for them.
     */
    private static GameEntryBuilder withIntlCheckersKey(final GameEntryBuilder builder) {
        Preconditions.checkArgument(builder.family == GameFamily.CHECKERS);
        return builder.withServiceKey(GameServiceKey.CHECKERS_INTL);
    }

    /**
     * Package-private so code in this package can read the configured builders. The list itself is
     * immutable, but the builders' fields stay assignable.
     */
    static final List<GameEntryBuilder> BUILDERS;

    /**
     * A view, not a copy: Lists.transform applies its function on every element read. Each
     * iteration or get therefore constructs new GameEntry objects, and entries from separate reads
     * are different instances. A builder changed after initialization would change later entries,
     * so leave builders untouched once the static block finishes.
     */
    public static final List<GameEntry> ENTRIES;

    static {
        // Builders that need fields beyond what a factory call takes are created and configured
        // first as locals. The list below mixes these locals with inline factory calls, and that
        // order alone fixes lookup priority.
        final GameEntryBuilder chessVietnamese = GameEntry.of(GameFamily.CHESS, AppLocale.VIETNAMESE, "APP_ID_1");
        chessVietnamese.packageSuffix = "chess";
        // ImmutableList.copyOf rejects null elements, so a null in this array would fail class
        // initialization.
        chessVietnamese.locales = ImmutableList.copyOf(new AppLocale[]{AppLocale.RUSSIAN, AppLocale.SPANISH,
                AppLocale.VIETNAMESE, AppLocale.INDONESIAN});
        // Only the builder returned by withFonts is listed. Fields set on chessVietnamese after
        // this line reach the listed builder only if withFonts returns that same object.
        final GameEntryBuilder chessVietnameseWithFonts = chessVietnamese.withFonts("fontRussian", "fontLatin");

        // Prepared as a local for its package suffix and listed between the Taiwan entry and the
        // locale-free titled Chinese chess entry.
        final GameEntryBuilder chineseChessAmerican =
                GameEntry.ofTitled(GameFamily.CHINESE_CHESS, AppLocale.AMERICAN, "APP_ID_28");
        chineseChessAmerican.packageSuffix = "chinese.chess";

        // Here the key helper runs first, and gameServicesType and title are then set on the
        // builder it returns. The other checkers locals get their gameServicesType before their
        // key helper is applied inside the list.
        final GameEntryBuilder checkersAmericanTitled =
                withCheckersKey(GameEntry.of(GameFamily.CHECKERS, AppLocale.AMERICAN));
        checkersAmericanTitled.gameServicesType = GoogleGameServicesType.CHECKERS_AMERICAN;
        // Most multi-word titles here separate words with U+2004, a three-per-em space.
        // "Tic-Tac-Toe 4", "Sudoku Mini" and the Vietnamese catch phrase title use an ordinary
        // space, so match both when searching titles.
        checkersAmericanTitled.title = "Checkers\u2004Q";

        final GameEntryBuilder checkersRussian =
                GameEntry.ofLocalized(GameFamily.CHECKERS, AppLocale.RUSSIAN, "APP_ID_44");
        checkersRussian.gameServicesType = GoogleGameServicesType.CHECKERS_RUSSIAN;

        final GameEntryBuilder checkersThai = GameEntry.ofLocalized(GameFamily.CHECKERS, AppLocale.THAI, "APP_ID_45");
        checkersThai.gameServicesType = GoogleGameServicesType.CHECKERS_THAI;

        final GameEntryBuilder checkersSpanish =
                GameEntry.ofLocalized(GameFamily.CHECKERS, AppLocale.SPANISH, "APP_ID_46");
        checkersSpanish.gameServicesType = GoogleGameServicesType.CHECKERS_SPANISH;

        final GameEntryBuilder checkersSpanishPlain =
                GameEntry.ofPlain(GameFamily.CHECKERS, AppLocale.SPANISH, "APP_ID_46").withDefaults();
        checkersSpanishPlain.gameServicesType = GoogleGameServicesType.CHECKERS_SPANISH;

        // Because checkersAmericanTitled comes earlier in BUILDERS, a lookup for CHECKERS and
        // AMERICAN returns that one instead of this one whenever both carry the requested
        // platform.
        final GameEntryBuilder checkersAmericanSecond =
                GameEntry.of(GameFamily.CHECKERS, AppLocale.AMERICAN, "APP_ID_47");
        checkersAmericanSecond.packageSuffix = "checkersus2";
        checkersAmericanSecond.gameServicesType = GoogleGameServicesType.CHECKERS_AMERICAN;

        // Each ofAlternate checkers builder below takes the services type of its locale, as the
        // non-alternate ones do; French maps to CHECKERS_INTL.
        final GameEntryBuilder checkersAmericanAlternate =
                GameEntry.ofAlternate(GameFamily.CHECKERS, AppLocale.AMERICAN, "APP_ID_48");
        checkersAmericanAlternate.gameServicesType = GoogleGameServicesType.CHECKERS_AMERICAN;

        final GameEntryBuilder checkersItalianAlternate =
                GameEntry.ofAlternate(GameFamily.CHECKERS, AppLocale.ITALIAN, "APP_ID_49");
        checkersItalianAlternate.gameServicesType = GoogleGameServicesType.CHECKERS_ITALIAN;

        final GameEntryBuilder checkersRussianAlternate =
                GameEntry.ofAlternate(GameFamily.CHECKERS, AppLocale.RUSSIAN, "APP_ID_50");
        checkersRussianAlternate.gameServicesType = GoogleGameServicesType.CHECKERS_RUSSIAN;

        final GameEntryBuilder checkersSpanishAlternate =
                GameEntry.ofAlternate(GameFamily.CHECKERS, AppLocale.SPANISH, "APP_ID_51");
        checkersSpanishAlternate.gameServicesType = GoogleGameServicesType.CHECKERS_SPANISH;

        final GameEntryBuilder checkersBrazilianAlternate =
                GameEntry.ofAlternate(GameFamily.CHECKERS, AppLocale.BRAZILIAN, "APP_ID_52");
        checkersBrazilianAlternate.gameServicesType = GoogleGameServicesType.CHECKERS_BRAZILIAN;

        final GameEntryBuilder checkersFrenchAlternate =
                GameEntry.ofAlternate(GameFamily.CHECKERS, AppLocale.FRENCH, "APP_ID_52");
        checkersFrenchAlternate.gameServicesType = GoogleGameServicesType.CHECKERS_INTL;

        final GameEntryBuilder checkersGermanAlternate =
                GameEntry.ofAlternate(GameFamily.CHECKERS, AppLocale.GERMAN, "APP_ID_53");
        checkersGermanAlternate.gameServicesType = GoogleGameServicesType.CHECKERS_GERMAN;

        final GameEntryBuilder checkersThaiAlternate =
                GameEntry.ofAlternate(GameFamily.CHECKERS, AppLocale.THAI, "APP_ID_54");
        checkersThaiAlternate.gameServicesType = GoogleGameServicesType.CHECKERS_THAI;

        // Brazilian and German use plain of rather than ofLocalized, yet each still gets its own
        // services type and, in the list, the default CHECKERS key.
        final GameEntryBuilder checkersBrazilian = GameEntry.of(GameFamily.CHECKERS, AppLocale.BRAZILIAN, "APP_ID_55");
        checkersBrazilian.gameServicesType = GoogleGameServicesType.CHECKERS_BRAZILIAN;

        final GameEntryBuilder checkersItalian =
                GameEntry.ofLocalized(GameFamily.CHECKERS, AppLocale.ITALIAN, "APP_ID_56");
        checkersItalian.gameServicesType = GoogleGameServicesType.CHECKERS_ITALIAN;

        final GameEntryBuilder checkersGerman = GameEntry.of(GameFamily.CHECKERS, AppLocale.GERMAN, "APP_ID_57");
        checkersGerman.gameServicesType = GoogleGameServicesType.CHECKERS_GERMAN;

        final GameEntryBuilder checkersFrench =
                GameEntry.ofLocalized(GameFamily.CHECKERS, AppLocale.FRENCH, "APP_ID_58");
        checkersFrench.gameServicesType = GoogleGameServicesType.CHECKERS_INTL;

        // Dutch is assigned CHECKERS_INTL, the same services type as French.
        final GameEntryBuilder checkersDutch = GameEntry.ofLocalized(GameFamily.CHECKERS, AppLocale.DUTCH, "APP_ID_59");
        checkersDutch.gameServicesType = GoogleGameServicesType.CHECKERS_INTL;

        // Built from a title rather than a locale and app id. The edition is set here and
        // withResource is applied inside the list, so the listed builder is the one withResource
        // returns.
        final GameEntryBuilder sudokuPremium = GameEntry.of(GameFamily.SUDOKU, "Sudoku\u2004Q\u2004Premium");
        sudokuPremium.edition = "Premium";

        final GameEntryBuilder sudokuLocalized = GameEntry.ofLocalized(GameFamily.SUDOKU, "APP_ID_90");
        sudokuLocalized.packageSuffix = "sudokuq";

        // Prepared as a local for its package suffix. In BUILDERS it sits after the ofAlternate
        // 2048 entry, so list order puts the alternate first for any lookup both match.
        final GameEntryBuilder localized2048 = GameEntry.ofLocalized(GameFamily.TWENTY_FORTY_EIGHT, "APP_ID_92");
        localized2048.packageSuffix = "2048";

        // The other titled Solitaire entries are created inline. This one needs a custom package
        // suffix, so it is prepared as a local and listed in its place between the Dutch and
        // Vietnamese entries.
        final GameEntryBuilder solitaireSpanish =
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.SPANISH, "APP_ID_99");
        solitaireSpanish.packageSuffix = "mx.solitario";

        // Created from family and locale only, then given a title here and a resource name through
        // withResource in the list.
        final GameEntryBuilder catchPhraseVietnamese = GameEntry.of(GameFamily.CATCH_PHRASE, AppLocale.VIETNAMESE);
        catchPhraseVietnamese.title = "Bắt Chữ";

        // Order is significant: find returns the first match, so moving an entry earlier can
        // change which variant a lookup yields. ImmutableList.of throws NullPointerException on a
        // null element, so a helper returning null would fail class initialization here.
        BUILDERS = ImmutableList.of(
                chessVietnameseWithFonts,
                GameEntry.ofPlain(GameFamily.CHESS, ""),
                GameEntry.ofLocalized(GameFamily.CHESS, AppLocale.RUSSIAN, "APP_ID_2"),
                GameEntry.ofLocalized(GameFamily.CHESS, AppLocale.JAPANESE, "APP_ID_3"),
                GameEntry.of(GameFamily.CHESS, AppLocale.FRENCH, "APP_ID_4"),
                GameEntry.of(GameFamily.CHESS, AppLocale.ITALIAN, "APP_ID_5"),
                GameEntry.ofLocalized(GameFamily.CHESS, AppLocale.DUTCH, "APP_ID_6"),
                GameEntry.ofLocalized(GameFamily.CHESS, AppLocale.INDONESIAN, "APP_ID_7"),
                GameEntry.of(GameFamily.CHESS, AppLocale.GERMAN, "APP_ID_8"),
                GameEntry.of(GameFamily.CHESS, AppLocale.ARABIC, ""),
                GameEntry.ofLocalized(GameFamily.CHESS, AppLocale.SPANISH, "APP_ID_9"),
                GameEntry.of(GameFamily.CHESS, AppLocale.BRAZILIAN, "APP_ID_10"),
                GameEntry.of(GameFamily.CHESS, AppLocale.AMERICAN, "APP_ID_11"),
                GameEntry.of(GameFamily.CHESS, AppLocale.TURKISH, "APP_ID_12"),
                GameEntry.ofTitled(GameFamily.CHESS, AppLocale.KOREAN, "APP_ID_13"),
                GameEntry.ofTitled(GameFamily.CHESS, AppLocale.TAIWAN, "APP_ID_14"),
                GameEntry.ofTitled(GameFamily.CHESS, "APP_ID_15"),
                GameEntry.of(GameFamily.CHESS, "Chess\u2004Q"),
                withVietnameseGomokuKey(GameEntry.ofLocalized(GameFamily.GOMOKU, AppLocale.VIETNAMESE, "APP_ID_16")),
                withGomokuKey(GameEntry.ofLocalized(GameFamily.GOMOKU, AppLocale.JAPANESE, "APP_ID_17")),
                withGomokuKey(GameEntry.ofLocalized(GameFamily.GOMOKU, AppLocale.KOREAN, "APP_ID_18")),
                withGomokuKey(GameEntry.ofLocalized(GameFamily.GOMOKU, AppLocale.CHINESE, "APP_ID_19")),
                withVietnameseGomokuKey(GameEntry.ofAlternate(GameFamily.GOMOKU, AppLocale.VIETNAMESE, "APP_ID_20")),
                withGomokuKey(GameEntry.ofTitled(GameFamily.GOMOKU, "APP_ID_21")),
                withGomokuKey(GameEntry.of(GameFamily.GOMOKU, "Gomoku\u2004Q")),
                GameEntry.ofTitled(GameFamily.TIC_TAC_TOE, "APP_ID_22"),
                GameEntry.of(GameFamily.TIC_TAC_TOE, "Tic-Tac-Toe\u2004Q"),
                GameEntry.ofLocalized(GameFamily.TIC_TAC_TOE, "APP_ID_23"),
                GameEntry.ofTitled(GameFamily.TIC_TAC_TOE_4, "APP_ID_24"),
                GameEntry.of(GameFamily.TIC_TAC_TOE_4, "Tic-Tac-Toe 4"),
                GameEntry.ofTitled(GameFamily.SUDOKU_MINI, "APP_ID_25"),
                GameEntry.of(GameFamily.SUDOKU_MINI, "Sudoku Mini"),
                GameEntry.ofLocalized(GameFamily.CHINESE_CHESS, AppLocale.VIETNAMESE, "APP_ID_26"),
                GameEntry.of(GameFamily.CHINESE_CHESS, AppLocale.TAIWAN, "APP_ID_27"),
                chineseChessAmerican,
                GameEntry.ofTitled(GameFamily.CHINESE_CHESS, "APP_ID_29"),
                GameEntry.of(GameFamily.CHINESE_CHESS, "Chinese\u2004Chess\u2004Q"),
                GameEntry.of(GameFamily.COLOR_LINES, AppLocale.VIETNAMESE, "APP_ID_30"),
                GameEntry.ofLocalized(GameFamily.COLOR_LINES, AppLocale.RUSSIAN, "APP_ID_31"),
                GameEntry.of(GameFamily.COLOR_LINES, AppLocale.ITALIAN, "APP_ID_32"),
                GameEntry.of(GameFamily.COLOR_LINES, AppLocale.GERMAN, "APP_ID_33"),
                GameEntry.of(GameFamily.COLOR_LINES, AppLocale.AMERICAN, "APP_ID_34"),
                GameEntry.ofTitled(GameFamily.COLOR_LINES, AppLocale.JAPANESE, "APP_ID_35"),
                GameEntry.ofTitled(GameFamily.COLOR_LINES, AppLocale.KOREAN, "APP_ID_36"),
                GameEntry.ofTitled(GameFamily.COLOR_LINES, AppLocale.FRENCH, "APP_ID_37"),
                GameEntry.ofTitled(GameFamily.COLOR_LINES, AppLocale.TAIWAN, "APP_ID_38"),
                GameEntry.of(GameFamily.COLOR_LINES, "Color\u2004Lines\u200498"),
                GameEntry.ofTitled(GameFamily.COLOR_LINES, "APP_ID_39"),
                withReversiKey(GameEntry.ofLocalized(GameFamily.REVERSI, AppLocale.JAPANESE, "APP_ID_40")),
                withReversiKey(GameEntry.ofLocalized(GameFamily.REVERSI, AppLocale.THAI, "APP_ID_41")),
                withReversiKey(GameEntry.ofLocalized(GameFamily.REVERSI, AppLocale.AMERICAN, "APP_ID_42")),
                withReversiKey(GameEntry.ofTitled(GameFamily.REVERSI, "APP_ID_43")),
                withReversiKey(GameEntry.of(GameFamily.REVERSI, "Reversi")),
                checkersAmericanTitled,
                withCheckersKey(checkersRussian),
                withCheckersKey(checkersThai),
                withSpanishItalianCheckersKey(checkersSpanish),
                withSpanishItalianCheckersKey(checkersSpanishPlain),
                withCheckersKey(checkersAmericanSecond),
                withCheckersKey(checkersAmericanAlternate),
                withSpanishItalianCheckersKey(checkersItalianAlternate),
                withCheckersKey(checkersRussianAlternate),
                withSpanishItalianCheckersKey(checkersSpanishAlternate),
                withCheckersKey(checkersBrazilianAlternate),
                withIntlCheckersKey(checkersFrenchAlternate),
                withCheckersKey(checkersGermanAlternate),
                withCheckersKey(checkersThaiAlternate),
                withCheckersKey(checkersBrazilian),
                withSpanishItalianCheckersKey(checkersItalian),
                withCheckersKey(checkersGerman),
                withIntlCheckersKey(checkersFrench),
                withIntlCheckersKey(checkersDutch),
                GameEntry.ofLocalized(GameFamily.MINESWEEPER, AppLocale.SPANISH, "APP_ID_60"),
                GameEntry.of(GameFamily.MINESWEEPER, AppLocale.KOREAN, "APP_ID_61"),
                GameEntry.of(GameFamily.MINESWEEPER, AppLocale.GERMAN, "APP_ID_62"),
                GameEntry.of(GameFamily.MINESWEEPER, AppLocale.RUSSIAN, "APP_ID_63"),
                GameEntry.ofTitled(GameFamily.MINESWEEPER, AppLocale.JAPANESE, "APP_ID_64"),
                GameEntry.ofTitled(GameFamily.MINESWEEPER, AppLocale.AMERICAN, "APP_ID_65"),
                GameEntry.ofTitled(GameFamily.MINESWEEPER, AppLocale.FRENCH, "APP_ID_66"),
                GameEntry.ofTitled(GameFamily.MINESWEEPER, AppLocale.ITALIAN, "APP_ID_67"),
                GameEntry.ofTitled(GameFamily.MINESWEEPER, "APP_ID_68"),
                GameEntry.of(GameFamily.MINESWEEPER, "Minesweeper\u2004Q"),
                GameEntry.ofLocalized(GameFamily.CONNECT_FOUR, AppLocale.SPANISH, "APP_ID_69"),
                GameEntry.of(GameFamily.CONNECT_FOUR, AppLocale.ITALIAN, "APP_ID_70"),
                GameEntry.ofLocalized(GameFamily.CONNECT_FOUR, AppLocale.GERMAN, "APP_ID_71"),
                GameEntry.of(GameFamily.CONNECT_FOUR, AppLocale.FRENCH, "APP_ID_72"),
                GameEntry.ofTitled(GameFamily.CONNECT_FOUR, "APP_ID_73"),
                GameEntry.of(GameFamily.CONNECT_FOUR, "Connect\u2004Four\u2004Q"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.AMERICAN, "APP_ID_74"),
                GameEntry.ofLocalized(GameFamily.SUDOKU, AppLocale.SPANISH, "APP_ID_75"),
                GameEntry.of(GameFamily.SUDOKU, AppLocale.ITALIAN, "APP_ID_76"),
                GameEntry.ofLocalized(GameFamily.SUDOKU, AppLocale.GERMAN, "APP_ID_77"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.JAPANESE, "APP_ID_78"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.DUTCH, "APP_ID_79"),
                GameEntry.ofLocalized(GameFamily.SUDOKU, AppLocale.FRENCH, "APP_ID_80"),
                GameEntry.ofLocalized(GameFamily.SUDOKU, AppLocale.KOREAN, "APP_ID_81"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.RUSSIAN, "APP_ID_82"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.VIETNAMESE, "APP_ID_83"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.TAIWAN, "APP_ID_84"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.CHINESE, "APP_ID_85"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.BRAZILIAN, "APP_ID_86"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.INDONESIAN, "APP_ID_87"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.THAI, "APP_ID_88"),
                GameEntry.ofTitled(GameFamily.SUDOKU, AppLocale.TURKISH, "APP_ID_89"),
                GameEntry.of(GameFamily.SUDOKU, "Sudoku++"),
                sudokuPremium.withResource("backgroundLightBlueAlternate"),
                GameEntry.of(GameFamily.SUDOKU, "Sudoku++", "STORE_PACKAGE_ID"),
                sudokuLocalized,
                GameEntry.ofTitled(GameFamily.SUDOKU, "APP_ID_91"),
                GameEntry.ofAlternate(GameFamily.TWENTY_FORTY_EIGHT, "APP_ID_92"),
                localized2048,
                GameEntry.of(GameFamily.TWENTY_FORTY_EIGHT, "2048\u2004Q"),
                GameEntry.ofTitled(GameFamily.TWENTY_FORTY_EIGHT, "APP_ID_93"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.KOREAN, "APP_ID_94"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.RUSSIAN, "APP_ID_95"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.GERMAN, "APP_ID_96"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.FRENCH, "APP_ID_97"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.DUTCH, "APP_ID_98"),
                solitaireSpanish,
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.VIETNAMESE, "APP_ID_100"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.JAPANESE, "APP_ID_101"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.ITALIAN, "APP_ID_102"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.AMERICAN, "APP_ID_103"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, AppLocale.BRAZILIAN, "APP_ID_104"),
                GameEntry.of(GameFamily.SOLITAIRE, "Solitaire\u2004Q"),
                GameEntry.ofLocalized(GameFamily.SOLITAIRE, "APP_ID_105"),
                GameEntry.ofTitled(GameFamily.SOLITAIRE, "APP_ID_106"),
                catchPhraseVietnamese.withResource("catchPhraseVietnamese"),
                GameEntry.ofTitled(GameFamily.FREECELL, AppLocale.SPANISH, "APP_ID_107"),
                GameEntry.of(GameFamily.FREECELL, "FreeCell++"),
                GameEntry.ofTitled(GameFamily.FREECELL, "APP_ID_108"),
                GameEntry.ofLocalized(GameFamily.FREECELL, "APP_ID_109"));

        // The GameEntry constructor runs lazily on each read, so an exception it throws surfaces
        // at that read, not during this static block.
        ENTRIES = Lists.transform(BUILDERS, new Function<GameEntryBuilder, GameEntry>() {
            @Override
            public GameEntry apply(final GameEntryBuilder builder) {
                return new GameEntry(builder);
            }
        });
    }

    /**
     * Fixes the platform to AppPlatform.GOOGLE; returns null when no entry matches.
     */
    public static GameEntry find(final GameFamily family, final AppLocale locale) {
        return find(family, locale, AppPlatform.GOOGLE);
    }

    /**
     * Walks ENTRIES in BUILDERS order, comparing family, locale and platform by reference. Because
     * ENTRIES is a transformed view, each call constructs a GameEntry for every element it visits.
     * Example: find(GOMOKU, VIETNAMESE, p) reaches the localized Vietnamese Gomoku entry before
     * the alternate one, so the localized one is returned if both have platform p.
     */
    public static GameEntry find(final GameFamily family, final AppLocale locale, final AppPlatform platform) {
        for (final GameEntry entry : ENTRIES) {
            if (entry.family == family && entry.locale == locale && entry.platform == platform) {
                return entry;
            }
        }
        // A miss yields null rather than an exception, so callers must check the result.
        return null;
    }

    /**
     * Blocks instantiation; the class offers only static state and methods.
     */
    private GameCatalog() {
    }
}
