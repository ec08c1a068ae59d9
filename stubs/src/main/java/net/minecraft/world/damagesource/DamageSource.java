// Minecraft stand-in
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;

public abstract class DamageSource {
	/**
	 * The type is ignored here; the game keeps it.
	 */
	public DamageSource(Holder<DamageType> type) {
	}
	public Entity m_7639_() { return null; }
	public Entity m_7640_() { return null; }
	public abstract Component m_6157_(LivingEntity killed);
}
