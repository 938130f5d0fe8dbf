// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * Final damage is passed in, not computed from modifiers, and cannot be cancelled.
 */
public record EntityDamageEvent( LivingEntity getEntity, double getFinalDamage )
{
}
