/*
 * Holds the mod's per-world and per-player state. The world flags live in a SavedData that each
 * server level keeps under one name, and a single shared instance serves every other level. The
 * per-player oxygen_damage counter is a capability that onAttachCapabilities adds to each Player
 * as it is created, and PLAYER_VARIABLES_CAPABILITY is the key used to find it again.
 */
package net.mcreator.creategravity.network;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CreateGravityModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager
			.get(new CapabilityToken<PlayerVariables>() {
			});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the provider, so looking up PLAYER_VARIABLES_CAPABILITY on any other
		// entity gives an empty optional.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation("create_gravity", "player_variables"), new PlayerVariablesProvider());
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "create_gravity_worldvars";
		/**
		 * Every caller of get whose level is not a ServerLevel gets this one object, and it is
		 * kept in no level's data storage.
		 */
		static WorldVariables clientSide = new WorldVariables();
		public boolean entity_gravity = false;
		public boolean end_gravity = false;
		/**
		 * These defaults apply only to a fresh instance. load overwrites all three, so a tag
		 * without a key reads as false, even for suit_requiered.
		 */
		public boolean suit_requiered = true;

		/**
		 * Builds a new instance from the tag, reading the same three keys that m_7176_ writes.
		 */
		public static WorldVariables load(CompoundTag nbt) {
			WorldVariables data = new WorldVariables();
			data.entity_gravity = nbt.m_128471_("entity_gravity");
			data.end_gravity = nbt.m_128471_("end_gravity");
			data.suit_requiered = nbt.m_128471_("suit_requiered");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("entity_gravity", entity_gravity);
			nbt.m_128379_("end_gravity", end_gravity);
			nbt.m_128379_("suit_requiered", suit_requiered);
			return nbt;
		}

		/**
		 * Only marks the data dirty so that it is written at the next save; nothing here sends it
		 * to clients.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * On a server level this returns the instance cached in that level's data storage under
		 * DATA_NAME, creating it on first use. Every other accessor gets clientSide.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class PlayerVariables {
		public double oxygen_damage = 0;

		public void syncPlayerVariables(Entity entity) {
			// No network channel: the server and the client each keep their own count.
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Each provider holds one PlayerVariables, so each player has its own counter, and every
		 * matching lookup returns that same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The requested capability is compared by identity with the single static instance;
			// any other key gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}
}
