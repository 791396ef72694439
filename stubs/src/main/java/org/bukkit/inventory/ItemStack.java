// Stand-in for the Bukkit API: a stack of one material, with its data value and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private final short durability;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this(type, 1, (short) 0); }
    public ItemStack(Material type, int amount, short durability) { this.type = type; this.amount = amount; this.durability = durability; }
    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public short getDurability() { return durability; }
    /**
     * Never null here, while Bukkit gives null for air.
     */
    public ItemMeta getItemMeta() { return meta.clone(); }
    public boolean setItemMeta(ItemMeta meta) { this.meta = meta.clone(); return true; }
}
