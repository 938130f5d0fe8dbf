// Bukkit API stand-in.
package org.bukkit.inventory;

public class EntityEquipment
{
   private ItemStack[] armor = new ItemStack[4];

   public ItemStack[] getArmorContents() { return armor; }
   /**
    * Keeps whatever array is given, of any length, whereas Bukkit has exactly four armor slots.
    */
   public void setArmorContents( ItemStack[] armor ) { this.armor = armor; }
}
