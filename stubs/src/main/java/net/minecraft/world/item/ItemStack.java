// Minecraft stand-in
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	final Item item;
	final CompoundTag tag = new CompoundTag();
	final Map<Enchantment, Integer> enchantments = new HashMap<>();
	Component hoverName;
	public ItemStack(Item item) { this.item = item; }
	public Item m_41720_() { return item; }
	public CompoundTag m_41784_() { return tag; }
	/**
	 * Only a null item counts as empty here; the game also checks for air and for the count.
	 */
	public boolean m_41619_() { return item == null; }
	public boolean m_41788_() { return hoverName != null; }
	public Component m_41611_() { return hoverName; }
	public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
