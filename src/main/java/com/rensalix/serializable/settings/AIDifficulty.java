/*
 * Four computer strength levels, numbered 1 to 4, with helpers that pick one of four values
 * supplied by the caller according to the level.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Strings;

public enum AIDifficulty {

    EASY(1),
    MEDIUM(2),
    HARD(3),
    EXPERT(4);
    ;

    private final int difficultyLevel;

    AIDifficulty(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public final String getStarDescription() {
        // Prints one star per level, so HARD, at level 3, shows three stars.
        return Strings.repeat("★", difficultyLevel);
    }

    /**
     * Returns the argument that matches the level; for example, MEDIUM picks mediumValue. A null
     * level throws NullPointerException at the switch.
     */
    public static int get(AIDifficulty aiDifficulty, int easyValue, int
        mediumValue, int hardValue, int expertValue) {
        int returnValue = expertValue;

        switch (aiDifficulty) {
            case EASY:
                returnValue = easyValue;
                break;
            case MEDIUM:
                returnValue = mediumValue;
                break;
            case HARD:
                returnValue = hardValue;
                break;
            case EXPERT:
                returnValue = expertValue;
                break;
        }

        return returnValue;
    }

    /**
     * Makes the same choice as get, but for any object type. Every current level has a case, so
     * the starting expertValue is always overwritten.
     */
    public static <E> E getObject(AIDifficulty aiDifficulty, E easyValue, E mediumValue, E
        hardValue, E expertValue) {
        E returnValue = expertValue;

        switch (aiDifficulty) {
            case EASY:
                returnValue = easyValue;
                break;
            case MEDIUM:
                returnValue = mediumValue;
                break;
            case HARD:
                returnValue = hardValue;
                break;
            case EXPERT:
                returnValue = expertValue;
                break;
        }

        return returnValue;
    }
}
