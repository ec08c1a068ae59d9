// Minecraft stand-in
package net.minecraft.world.entity;

import java.util.Collection;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	final Level level;
	final Collection<ICapabilityProvider> capabilities;
	/**
	 * Nothing here sets x, y or z, so every entity stays at 0, 0, 0.
	 */
	double x, y, z;
	int air = 300;
	public Entity(Level level) {
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities().values();
	}
	public Level m_9236_() { return level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public int m_20146_() { return air; }
	public void m_20301_(int air) { this.air = air; }
	public Component m_5446_() { return Component.m_237113_(getClass().getSimpleName()); }
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
