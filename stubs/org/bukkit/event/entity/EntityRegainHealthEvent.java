// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * Has no regain reason, setAmount or cancel, unlike Bukkit's event.
 */
public record EntityRegainHealthEvent( LivingEntity getEntity, double getAmount )
{
}
