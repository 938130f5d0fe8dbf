// Bukkit API stand-in.
package org.bukkit;

/**
 * Only GREEN and RED exist here; Bukkit defines many more.
 */
public enum ChatColor
{
   GREEN, RED;

   @Override
   public String toString() { return this == GREEN ? "\u00a7a" : "\u00a7c"; }
}
