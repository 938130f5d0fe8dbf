// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Built directly from a player and an item, with no inventory view, slot or click type, unlike
 * Bukkit's event.
 */
public class InventoryClickEvent
{
   private final Player whoClicked;
   private ItemStack currentItem;

   public InventoryClickEvent( Player whoClicked, ItemStack currentItem )
   {
      this.whoClicked = whoClicked;
      this.currentItem = currentItem;
   }

   public Player getWhoClicked() { return whoClicked; }
   public ItemStack getCurrentItem() { return currentItem; }
   /**
    * Only replaces the field; in Bukkit this writes the item into the clicked slot.
    */
   public void setCurrentItem( ItemStack item ) { currentItem = item; }
}
