/*
 * Checks GameCatalog.find, which looks up an entry by game family and locale, optionally narrowed
 * by platform, and gives the matching entry or null when there is none.
 */
package com.rensalix.buildtools;

import com.google.common.collect.ImmutableList;
import com.rensalix.platform.AppPlatform;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class GameCatalogTest {

    @Test
    public void findGivesTheFirstMatchingEntryWithItsBuildersFields() {
        // One entry serves several locales; looking up one of them returns the entry with its full
        // locale list and both fonts.
        GameEntry chess = GameCatalog.find(GameFamily.CHESS, AppLocale.VIETNAMESE);
        assertEquals("APP_ID_1", chess.name);
        assertEquals("chess", chess.packageSuffix);
        assertEquals(ImmutableList.of(AppLocale.RUSSIAN, AppLocale.SPANISH, AppLocale.VIETNAMESE, AppLocale.INDONESIAN),
                chess.locales);
        assertEquals("fontRussian", chess.font);
        assertEquals("fontLatin", chess.secondFont);

        // With a platform given, the entry also carries its service key and game-services type.
        GameEntry checkers = GameCatalog.find(GameFamily.CHECKERS, AppLocale.SPANISH, AppPlatform.GOOGLE);
        assertEquals("APP_ID_46", checkers.name);
        assertTrue(checkers.localized);
        assertEquals(GameServiceKey.CHECKERS_SPANISH_ITALIAN, checkers.serviceKey);
        assertEquals(GoogleGameServicesType.CHECKERS_SPANISH, checkers.gameServicesType);

        GameEntry french = GameCatalog.find(GameFamily.CHECKERS, AppLocale.FRENCH);
        assertTrue(french.alternate);
        assertEquals(GameServiceKey.CHECKERS_INTL, french.serviceKey);
        assertEquals("Checkers\u2004Q", GameCatalog.find(GameFamily.CHECKERS, AppLocale.AMERICAN).title);
        assertEquals("Chess\u2004Q", GameCatalog.ENTRIES.get(17).name);

        // A locale with no entry, or an entry not offered on the platform, gives null rather than
        // an exception.
        assertNull(GameCatalog.find(GameFamily.CHESS, AppLocale.THAI));
        assertNull(GameCatalog.find(GameFamily.CHESS, AppLocale.VIETNAMESE, AppPlatform.IOS));
    }
}
