// Minecraft stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	float health = 20, lastHurt;
	int tickCount, lastHurtTick = -10;
	public String deathMessage;
	public LivingEntity(Level level) { super(level); }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public float m_21223_() { return health; }
	public LivingEntity m_21232_() { return null; }
	public void m_8119_() {
		tickCount++;
		// Air always rises by 4, capped at 300; the game adds it only when the entity is not
		// underwater.
		m_20301_(Math.min(m_20146_() + 4, 300));
	}
	public boolean m_6469_(DamageSource source, float amount) {
		if (tickCount - lastHurtTick < 10 && amount <= lastHurt)
			return false;
		lastHurtTick = tickCount;
		lastHurt = amount;
		health -= amount;
		if (health <= 0)
			deathMessage = source.m_6157_(this).getString();
		return true;
	}
}
