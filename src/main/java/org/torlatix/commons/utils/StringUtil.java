/*
 * String helpers for chat: colour codes, stripping and numbered placeholders.
 */
package org.torlatix.commons.utils;

import org.bukkit.ChatColor;

public class StringUtil {

    /**
     * Turns & colour codes into the § codes that the client shows.
     */
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * The text without its colour codes, whether written with & or §.
     */
    public static String strip(String text) {
        return ChatColor.stripColor(color(text));
    }

    /**
     * Puts the N-th argument where {N} stands. Apostrophes stay as they are, unlike MessageFormat.
     */
    public static String format(String message, Object... arguments) {
        for (int i = 0; i < arguments.length; i++) {
            // Each {i} is replaced wherever it occurs, and null shows as "null". A placeholder
            // with no argument stays as written, so format("{0} {1}", "a") gives "a {1}".
            message = message.replace("{" + i + "}", String.valueOf(arguments[i]));
        }
        return message;
    }

    public static String colorFormat(String message, Object... arguments) {
        // Formatting runs first, so & codes inside the arguments are coloured too.
        return color(format(message, arguments));
    }
}
