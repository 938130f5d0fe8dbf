// Bukkit server stand-in: enables HealthArmor, gives player p leather armor. Type:
// plugin.onCommand( p, new Command(), "healtharmor", new String[0] )
// p.getEquipment().setArmorContents( new ItemStack[] { p.getItemInHand() } )
// A server calls damage and heal events before changing health (then p.setHealth( ... )):
// Bukkit.getPluginManager().callEvent( new EntityDamageEvent( p, 10 ) )
// Bukkit.getPluginManager().callEvent( new EntityRegainHealthEvent( p, 5 ) )
// Bukkit.getPluginManager().callEvent( new InventoryClickEvent( p, p.getItemInHand() ) )
// Bukkit.getPluginManager().callEvent( new PlayerInteractEvent( p, Action.RIGHT_CLICK_AIR ) )
// ( (LeatherArmorMeta)p.getItemInHand().getItemMeta() ).getColor()
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
var plugin = new me.belbefen.healtharmor.HealthArmor();
plugin.onEnable();
var p = new Player();
p.setItemInHand( new ItemStack( new LeatherArmorMeta() ) );
