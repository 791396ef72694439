// Stand-in for the Bukkit API: chat colour codes.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
    MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

    public static final char COLOR_CHAR = '\u00a7';
    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return new String(new char[] {COLOR_CHAR, code}); }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Keeps the code letter's case, so &A becomes §A; Bukkit lowercases it to §a.
        return text.replaceAll("(?i)" + java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", COLOR_CHAR + "$1");
    }

    public static String stripColor(String text) { return text == null ? null : text.replaceAll("(?i)" + COLOR_CHAR + "[0-9a-fk-or]", ""); }
}
