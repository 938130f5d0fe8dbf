// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * A concrete class here that can be built directly; in Bukkit, ItemMeta is an interface obtained
 * from an item.
 */
public class ItemMeta
{
   private List<String> lore;

   public boolean hasLore() { return lore != null; }
   public List<String> getLore() { return lore; }
   public void setLore( List<String> lore ) { this.lore = lore; }
}
