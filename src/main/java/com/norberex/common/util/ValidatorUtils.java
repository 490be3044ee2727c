package com.norberex.common.util;

/**
 * Checks and clean-ups of text from the server.
 */
public class ValidatorUtils {

    /**
     * The text of an HTML fragment: tags removed, trimmed.
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "").trim();
    }
}
