package com.rensalix.buildtools;

/**
 * The locales an app variant is made for.
 */
public enum AppLocale {
    /**
     * The constants' order sets their ordinals, so reordering changes anything that relies on
     * them.
     */
    AMERICAN, ARABIC, BRAZILIAN, CHINESE, DUTCH, FRENCH, GERMAN, INDONESIAN, ITALIAN, JAPANESE, KOREAN,
    RUSSIAN, SPANISH, TAIWAN, THAI, TURKISH, VIETNAMESE
}
