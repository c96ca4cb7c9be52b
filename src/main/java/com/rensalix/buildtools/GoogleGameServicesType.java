package com.rensalix.buildtools;

/**
 * The Google game services an app variant uses.
 */
public enum GoogleGameServicesType {
    /**
     * GameEntryBuilder has no with method for this; it is set on the field or stays null.
     */
    CHESS, CHECKERS_AMERICAN, CHECKERS_BRAZILIAN, CHECKERS_GERMAN, CHECKERS_INTL, CHECKERS_ITALIAN,
    CHECKERS_RUSSIAN, CHECKERS_SPANISH, CHECKERS_THAI
}
