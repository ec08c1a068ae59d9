/*
 * On every level load, copies the entity gravity, End gravity and suit-required switches from the
 * config into the world's saved variables, then writes a log line. syncData is called after each
 * single assignment. LevelEvent.Load fires for every level that loads, so this runs once per
 * dimension and logs each time. OxygenConsumptionProcedure later reads suit_requiered from these
 * same world variables.
 */
package net.mcreator.creategravity.procedures;

import javax.annotation.Nullable;

import net.mcreator.creategravity.CreateGravityMod;
import net.mcreator.creategravity.configuration.EnderSpaceConfigConfiguration;
import net.mcreator.creategravity.network.CreateGravityModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LoadConfigProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * Lets other procedures re-apply the config to a given world without an event; the event
	 * argument plays no part in the work.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		CreateGravityModVariables.WorldVariables.get(world).entity_gravity = EnderSpaceConfigConfiguration.MOB_GRAVITY
				.get();
		CreateGravityModVariables.WorldVariables.get(world).syncData(world);
		CreateGravityModVariables.WorldVariables.get(world).end_gravity = EnderSpaceConfigConfiguration.END_GRAVITY
				.get();
		CreateGravityModVariables.WorldVariables.get(world).syncData(world);
		CreateGravityModVariables.WorldVariables.get(world).suit_requiered = EnderSpaceConfigConfiguration.SUIT_REQUIERED
				.get();
		CreateGravityModVariables.WorldVariables.get(world).syncData(world);
		CreateGravityMod.LOGGER.info("Create : Gravity config loaded");
	}
}
