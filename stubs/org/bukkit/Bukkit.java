// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * Returns one static manager made when the class loads, whereas Bukkit asks the running server.
 */
public class Bukkit
{
   private static final PluginManager PLUGIN_MANAGER = new PluginManager();

   public static PluginManager getPluginManager() { return PLUGIN_MANAGER; }
}
