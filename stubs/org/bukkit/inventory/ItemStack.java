// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
   private ItemMeta meta;

   public ItemStack( ItemMeta meta ) { this.meta = meta; }
   /**
    * Returns the held meta itself, so edits show without setItemMeta; Bukkit returns a copy.
    */
   public ItemMeta getItemMeta() { return meta; }
   public void setItemMeta( ItemMeta meta ) { this.meta = meta; }
}
