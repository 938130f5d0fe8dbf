// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public class LivingEntity
{
   private final EntityEquipment equipment = new EntityEquipment();
   private double health = 20;

   public double getHealth() { return health; }
   /**
    * Stores any value; Bukkit throws IllegalArgumentException below zero or above the maximum.
    */
   public void setHealth( double health ) { this.health = health; }
   /**
    * Always 20 here; in Bukkit the maximum depends on the entity.
    */
   public double getMaxHealth() { return 20; }
   public EntityEquipment getEquipment() { return equipment; }
}
