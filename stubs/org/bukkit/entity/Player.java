// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements CommandSender
{
   private ItemStack itemInHand;

   /**
    * Null until set here; Bukkit gives an empty air stack, not null.
    */
   public ItemStack getItemInHand() { return itemInHand; }
   public void setItemInHand( ItemStack item ) { itemInHand = item; }

   @Override
   public void sendMessage( String message ) { System.out.println( message ); }
}
