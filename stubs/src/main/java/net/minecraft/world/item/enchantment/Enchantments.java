// Minecraft stand-in
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44970_ = new Enchantment();
}
