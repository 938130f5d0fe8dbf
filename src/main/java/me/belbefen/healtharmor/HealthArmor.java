/*
 * Tints leather armor to match the health of whoever wears it. The command tags the held leather
 * item, and the damage and heal events recolor every tagged armor piece from the wearer's health
 * plus the pending change. Inventory clicks and right-clicks recolor a tagged item to the
 * clicker's current health before it is worn. The tag and color live only in item metadata, so the
 * plugin keeps no state of its own.
 */
package me.belbefen.healtharmor;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class HealthArmor extends JavaPlugin implements Listener
{
   /**
    * Tagged items are recognised only by this text as their first lore line.
    */
   private static final String ARMOR_LORE = "HealthArmor";

   @Override
   public void onEnable()
   {
      Bukkit.getPluginManager().registerEvents( this, this );
   }

   @Override
   public boolean onCommand( CommandSender sender, Command command,
         String label, String[] args )
   {
      // Returning true even on failure stops Bukkit from printing the command's usage text.
      if ( !( sender instanceof Player ) )
      {
         sender.sendMessage( "Command requires player context." );
         return true;
      }
      Player p = (Player)sender;
      ItemStack i = p.getItemInHand();
      if ( transmog( i ) )
      {
         // The stack changed by transmog is written back to the hand so the player's item picks up
         // the new lore.
         p.setItemInHand( i );
         p.sendMessage( ChatColor.GREEN + "Item set to Health Armor." );
      }
      else
      {
         p.sendMessage( ChatColor.RED + "This item can't be Health Armor." );
      }
      return true;
   }

   /**
    * MONITOR runs after other plugins have altered the damage, and cancelled hits are skipped. The
    * final damage is negated so it lowers the health used for the color.
    */
   @EventHandler( priority = EventPriority.MONITOR, ignoreCancelled = true )
   public void onDamage( EntityDamageEvent event )
   {
      if ( !( event.getEntity() instanceof LivingEntity ) )
         return;
      adjustColors( (LivingEntity)event.getEntity(), -event.getFinalDamage() );
   }

   @EventHandler( priority = EventPriority.MONITOR, ignoreCancelled = true )
   public void onHeal( EntityRegainHealthEvent event )
   {
      if ( !( event.getEntity() instanceof LivingEntity ) )
         return;
      adjustColors( (LivingEntity)event.getEntity(), event.getAmount() );
   }

   /**
    * The clicked item is recolored to the clicker's present health, so armor that was stored while
    * hurt or healed shows the right color once it is equipped.
    */
   @EventHandler( priority = EventPriority.LOW, ignoreCancelled = true )
   public void onInventoryEquip( InventoryClickEvent event )
   {
      ItemStack item = event.getCurrentItem();
      if ( !isHealthArmor( item ) )
         return;
      adjustColor( item, getColor( event.getWhoClicked() ) );
      event.setCurrentItem( item );
   }

   @EventHandler( priority = EventPriority.HIGHEST )
   public void onRightClickEquip( PlayerInteractEvent event )
   {
      // Only right-clicks are handled, since those can put held armor on. Without ignoreCancelled,
      // this handler also runs for cancelled interactions.
      if (event.getAction() != Action.RIGHT_CLICK_AIR &&
          event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
      Player p = event.getPlayer();
      if ( !isHealthArmor( p.getItemInHand() ) )
         return;
      ItemStack item = p.getItemInHand();
      adjustColor( item, getColor( p ) );
      p.setItemInHand( item );
   }

   private boolean transmog( ItemStack i )
   {
      if ( i != null && i.getItemMeta() instanceof LeatherArmorMeta )
      {
         ItemMeta im = i.getItemMeta();
         // Any lore the item already has is replaced by the single tag line.
         im.setLore( Arrays.asList( ARMOR_LORE ) );
         i.setItemMeta( im );
         return true;
      }
      return false;
   }

   private void adjustColors( LivingEntity e, double offset )
   {
      EntityEquipment equip = e.getEquipment();
      Color c = getColor( e, offset );
      // The array's stacks are recolored in place and then written back, because changes to the
      // array alone do not reach the entity. Empty slots are skipped by isHealthArmor.
      ItemStack[] armor = equip.getArmorContents();
      for ( ItemStack i : armor )
      {
         adjustColor( i, c );
      }
      equip.setArmorContents( armor );
   }

   private void adjustColor( ItemStack i, Color c )
   {
      if ( !isHealthArmor( i ) )
         return;
      LeatherArmorMeta lam = (LeatherArmorMeta)i.getItemMeta();
      lam.setColor( c );
      i.setItemMeta( lam );
   }

   private Color getColor( LivingEntity e )
   {
      // A zero offset uses current health, for items that are being equipped.
      return getColor( e, 0 );
   }

   // Fades from green at full health through yellow to red at no health.
   private Color getColor( LivingEntity e, double offset )
   {
      // The offset adds a pending heal or damage, because both events fire before health changes.
      // The cap at 1 and floor at 0 keep an overshooting heal or killing blow within the colors.
      double percent = ( e.getHealth() + offset ) / e.getMaxHealth();
      if ( percent > 1 )
         percent = 1;
      if ( percent < 0 )
         percent = 0;
      // At percent 0.75, red is 255 × (1 − 0.5) = 127 and green is 255. At 0.25, red is 255 and
      // green is 127. At 0.5, both are 255, giving pure yellow.
      int red = percent < 0.5 ? 255 : (int)( 255 * ( 1 - ( 2 * percent - 1 ) ) );
      int green = percent > 0.5 ? 255 : (int)( 255 * percent * 2 );
      return Color.fromRGB( red, green, 0 );
   }

   private boolean isHealthArmor( ItemStack i )
   {
      if ( i == null ) return false;
      ItemMeta im = i.getItemMeta();
      if ( im instanceof LeatherArmorMeta )
      {
         if ( im.hasLore() )
         {
            if ( ARMOR_LORE.equals( im.getLore().get( 0 ) ) )
            {
               return true;
            }
         }
      }
      return false;
   }
}
