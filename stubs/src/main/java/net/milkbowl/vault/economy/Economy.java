// Stand-in for Vault: the economy service that an economy plugin provides; nothing on it is called here.
package net.milkbowl.vault.economy;

/**
 * No methods, unlike Vault's Economy.
 */
public interface Economy {}
