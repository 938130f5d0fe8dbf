/*
 * Loads the plugin's main class named in plugin.yml, enables it once, and drives it through the
 * shared PluginManager with damage, heal, inventory-click and interact events. Before each test
 * the leather armor in hand is marked by the command and then worn. Each test checks the leather
 * color the plugin sets, with blue always expected to be zero.
 */
package me.belbefen.healtharmor;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class HealthArmorTest
{
   private static JavaPlugin plugin;
   private final Player p = new Player();
   private final ItemStack armor = new ItemStack( new LeatherArmorMeta() );

   @BeforeClass
   public static void loadAsServer() throws Exception
   {
      Properties yml = new Properties();
      // Properties reads each "key: value" line and skips leading spaces, so indented YAML entries
      // also become keys.
      yml.load( HealthArmorTest.class.getResourceAsStream( "/plugin.yml" ) );
      assertTrue( yml.containsKey( "healtharmor" ) );
      // The class is built by its public no-argument constructor, and onEnable must register its
      // listeners, since events only reach listeners held by the PluginManager.
      plugin = (JavaPlugin)Class.forName( yml.getProperty( "main" ) ).getConstructor().newInstance();
      plugin.onEnable();
   }

   /**
    * JUnit makes a new instance for each test, so the player and the armor start fresh, with
    * health at 20.
    */
   @Before
   public void markAndWear()
   {
      p.setItemInHand( armor );
      command( p );
      p.getEquipment().setArmorContents( new ItemStack[] { armor } );
   }

   private boolean command( CommandSender sender )
   {
      return plugin.onCommand( sender, new Command(), "healtharmor", new String[0] );
   }

   private void call( Object event ) throws Exception
   {
      Bukkit.getPluginManager().callEvent( event );
   }

   private Color color( ItemStack item )
   {
      return ( (LeatherArmorMeta)item.getItemMeta() ).getColor();
   }

   private void assertColor( int red, int green )
   {
      assertEquals( Color.fromRGB( red, green, 0 ), color( armor ) );
   }

   @Test
   public void commandMarksOnlyLeatherArmor()
   {
      assertEquals( List.of( "HealthArmor" ), armor.getItemMeta().getLore() );
      ItemStack other = new ItemStack( new ItemMeta() );
      p.setItemInHand( other );
      // The lambda sender is not a player, and the command must still return true for it.
      assertTrue( command( p ) && command( message -> { } ) );
      assertFalse( other.getItemMeta().hasLore() );
   }

   @Test
   public void damageRecolorsOnlyHealthArmor() throws Exception
   {
      ItemStack plain = new ItemStack( new LeatherArmorMeta() );
      p.getEquipment().setArmorContents( new ItemStack[] { armor, plain } );
      // Stub events do not lower health, so health stays at 20; the test expects 10 damage to give
      // (255,255) and 30 damage to give (255,0).
      call( new EntityDamageEvent( p, 10 ) );
      assertColor( 255, 255 );
      assertNull( color( plain ) );
      call( new EntityDamageEvent( p, 30 ) );
      assertColor( 255, 0 );
   }

   @Test
   public void healRecolorsUpToFull() throws Exception
   {
      p.setHealth( 5 );
      call( new EntityRegainHealthEvent( p, 10 ) );
      assertColor( 127, 255 );
      p.setHealth( 15 );
      // Healing 10 from 15 would pass the maximum of 20, and the test expects full green with no
      // red.
      call( new EntityRegainHealthEvent( p, 10 ) );
      assertColor( 0, 255 );
   }

   @Test
   public void inventoryClickRecolors() throws Exception
   {
      p.setHealth( 5 );
      call( new InventoryClickEvent( p, armor ) );
      assertColor( 255, 127 );
   }

   @Test
   public void onlyRightClickRecolors() throws Exception
   {
      // A left click must leave the color unset.
      call( new PlayerInteractEvent( p, Action.LEFT_CLICK_AIR ) );
      assertNull( color( armor ) );
      call( new PlayerInteractEvent( p, Action.RIGHT_CLICK_AIR ) );
      assertColor( 0, 255 );
   }
}
