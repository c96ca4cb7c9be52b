package com.rensalix.random;

import com.rensalix.util.supplier.ValueSupplier;

import java.util.Random;

/**
 * Util for generating random values.
 */
public final class RandomUtils {

  /** Source of the {@link Random} instance; assigned from outside before use. */
  public static ValueSupplier<Random> random;

  /**
   * Returns true with roughly percent/100 chance: the roll is 1..100, so 0 or less never passes
   * and 100 or more always passes.
   */
  public static boolean rollPercent(final int percent) {
    return random.get().nextInt(100) + 1 <= percent;
  }

  public static int randomInt(final int limit) { // Range is 0 (inclusive) to limit (exclusive)
    return random.get().nextInt(limit);
  }

  /**
   * Builds a 10-letter string from the shared random source.
   */
  public static String randomLetters() {
    final char[] letters = new char[10];
    for (int i = 0; i < letters.length; ++i) {
      // Each char is 'a' plus 0..25, so only lowercase ASCII letters appear.
      letters[i] = (char) ('a' + randomInt('z' - 'a' + 1));
    }
    return new String(letters);
  }
}
