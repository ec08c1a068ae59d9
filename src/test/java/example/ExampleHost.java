/*
 * Shared setup for the tests and a runnable trace in main. A static block loads the mod package
 * once per JVM and registers four Create item names as plain Items. The helpers build levels with
 * the config flag set first, and players wearing backtank and helmet with a chosen Air value.
 */
package example;

import net.mcreator.creategravity.configuration.EnderSpaceConfigConfiguration;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// The example host: a suited player in the End, whose helmet comes off after 3 ticks.
public class ExampleHost {
	static {
		// Scans the mod package, registers each event-bus subscriber class and constructs the @Mod
		// class; any failure aborts class initialisation, so every test in the class fails.
		try {
			FMLJavaModLoadingContext.load("net.mcreator.creategravity");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// Registers plain Items under the create namespace so that stack() can look up these four
		// names.
		for (String item : new String[] { "copper_backtank", "netherite_backtank", "copper_diving_helmet", "netherite_diving_helmet" })
			ForgeRegistries.ITEMS.register(new ResourceLocation("create", item), new Item());
	}

	/**
	 * The config is set before Load is posted so that listeners on that event see the new value.
	 * SUIT_REQUIERED is one shared value, so each call replaces it for every level.
	 */
	static ServerLevel level(ResourceKey<Level> dimension, boolean suitRequired) {
		EnderSpaceConfigConfiguration.SUIT_REQUIERED.set(suitRequired);
		ServerLevel level = new ServerLevel(dimension);
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		return level;
	}

	static ItemStack stack(String item) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("create", item)));
	}

	/**
	 * The backtank's Air is stored as a double in the chest stack's own tag, which backtankAir
	 * reads back; the helmet is equipped last.
	 */
	static ServerPlayer suited(ServerLevel level, double backtankAir) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_8061_(EquipmentSlot.CHEST, stack("copper_backtank"));
		player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128347_("Air", backtankAir);
		player.m_8061_(EquipmentSlot.HEAD, stack("copper_diving_helmet"));
		return player;
	}

	static double backtankAir(ServerPlayer player) {
		return player.m_6844_(EquipmentSlot.CHEST).m_41784_().m_128459_("Air");
	}

	/**
	 * Prints the first three ticks and then only the ticks where health fell, until a death
	 * message is set.
	 */
	public static void main(String[] args) {
		ServerPlayer player = suited(level(Level.f_46430_, true), 50);
		player.m_20301_(280);
		for (int tick = 1; player.deathMessage == null; tick++) {
			// The head slot is emptied before the fourth tick, so the first three printed lines
			// show the full suit.
			if (tick == 4)
				player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
			float health = player.m_21223_();
			player.m_8119_();
			if (tick < 4 || player.m_21223_() < health)
				System.out.println("tick " + tick + ": air " + player.m_20146_() + ", backtank Air " + backtankAir(player) + ", health " + player.m_21223_() + ", action bar: " + player.actionBar.getString());
		}
		System.out.println("death message: " + player.deathMessage);
	}
}
