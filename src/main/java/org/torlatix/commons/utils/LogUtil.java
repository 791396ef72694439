/*
 * Sends messages to the plugin's logger at info, warning or severe level after StringUtil.format
 * fills in the arguments.
 */
package org.torlatix.commons.utils;

import java.util.logging.Logger;

import org.torlatix.commons.CommonsPlugin;

public class LogUtil {

    /**
     * Read once when the class loads, so the plugin instance must exist before this class is first
     * used.
     */
    public static final Logger LOGGER = CommonsPlugin.getInstance().getLogger();

    public static void info(String message, Object... arguments) {
        LOGGER.info(StringUtil.format(message, arguments));
    }

    public static void warning(String message, Object... arguments) {
        LOGGER.warning(StringUtil.format(message, arguments));
    }

    public static void error(String message, Object... arguments) {
        LOGGER.severe(StringUtil.format(message, arguments));
    }
}
