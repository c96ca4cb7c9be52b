package sharing;

/**
 * Shares a text with other apps.
 */
public interface TextSharer {
    /**
     * Returns nothing, so a caller cannot learn whether the text was shared.
     */
    void share(String text);
}
