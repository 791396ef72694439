/*
 * Kinds of menu; ChestMenu reports CHEST from getType.
 */
package org.torlatix.commons.menu;

public enum MenuType {

    CHEST,
    ANVIL,

    ;

}
