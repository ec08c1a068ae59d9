/*
 * Drains a player's air each tick while they are in the End or in a biome tagged
 * forge:low_gravity_biome. This happens only if the matching game rule is non-zero and the player
 * is neither spectator nor creative. A per-player counter, oxygen_damage in the capability,
 * advances while air is above -20 and paces extra losses: on every factor-th tick one more unit of
 * player or backtank air is removed. A Create diving suit with air in its backtank feeds the
 * player's air from the backtank. Below -10 air, damage and an action bar warning come every 60
 * counter ticks.
 */
package net.mcreator.creategravity.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.creategravity.init.CreateGravityModGameRules;
import net.mcreator.creategravity.network.CreateGravityModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class OxygenConsumptionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase; filtering on END runs the logic
		// once per tick on each side.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(),
					event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity entity) {
		// A null entity has nothing to drain, so the method returns before any world lookup.
		if (entity == null)
			return;
		// Stays 0 unless a branch below picks a game rule value; 0 blocks every drain and damage
		// step further down.
		double oxygen_factor = 0;
		// The biome tag is tested at the block position of x, y, z, so the biome under the player
		// counts, while the End is checked by dimension.
		if (((entity.m_9236_().m_46472_() == Level.f_46430_ && world.m_6106_().m_5470_()
				.m_46215_(CreateGravityModGameRules.OXYGEN_CONSUMPTION_FACTOR_END) != 0)
				|| (world.m_204166_(BlockPos.m_274561_(x, y, z))
						.m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:low_gravity_biome")))
						&& world.m_6106_().m_5470_()
								.m_46215_(CreateGravityModGameRules.OXYGEN_CONSUMPTION_FACTOR_LOW_GRAV) != 0))
				&& !new Object() {
					// Server players are checked through their game mode manager. On the client
					// side, the game mode comes from the connection's player info, and a missing
					// entry counts as not spectator.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entity)
				&& !new Object() {
					// Same lookup for creative mode; a player in either mode is exempt from all
					// drain and damage.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
			// In the End with a non-zero End rule, that rule wins even if the biome also carries
			// the low-gravity tag.
			if (entity.m_9236_().m_46472_() == Level.f_46430_
					&& world.m_6106_().m_5470_().m_46215_(CreateGravityModGameRules.OXYGEN_CONSUMPTION_FACTOR_END) != 0) {
				oxygen_factor = world.m_6106_().m_5470_()
						.m_46215_(CreateGravityModGameRules.OXYGEN_CONSUMPTION_FACTOR_END);
			} else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(
					TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:low_gravity_biome")))
					&& world.m_6106_().m_5470_()
							.m_46215_(CreateGravityModGameRules.OXYGEN_CONSUMPTION_FACTOR_LOW_GRAV) != 0) {
				oxygen_factor = world.m_6106_().m_5470_()
						.m_46215_(CreateGravityModGameRules.OXYGEN_CONSUMPTION_FACTOR_LOW_GRAV);
			}
			// Draining stops once air reaches -20, and the counter stops with it. The damage step
			// further below uses -10 as its threshold.
			if (entity.m_20146_() > (-20) && oxygen_factor != 0) {
				{
					// Reads the counter with a fresh PlayerVariables as fallback but writes back
					// only through ifPresent, so an entity without the capability never advances.
					double _setval = (entity.getCapability(CreateGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreateGravityModVariables.PlayerVariables()).oxygen_damage + 1);
					entity.getCapability(CreateGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.oxygen_damage = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// No backtank, no diving helmet or an empty backtank: the player's own air is drained
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41720_() != ForgeRegistries.ITEMS
								.getValue(new ResourceLocation("create:copper_backtank"))
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_).m_41720_() != ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("create:netherite_backtank")))
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41720_() != ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("create:copper_diving_helmet"))
								&& (entity instanceof LivingEntity _entGetArmor
										? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_)
										.m_41720_() != ForgeRegistries.ITEMS
												.getValue(new ResourceLocation("create:netherite_diving_helmet")))
						|| !((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_).m_41784_().m_128459_("Air") >= 1)) {
					// Without a required suit, the drain is 4 per tick plus one extra unit on
					// every oxygen_factor-th counter tick; with suit_requiered set, a flat 5 per
					// tick empties air faster.
					if (!CreateGravityModVariables.WorldVariables.get(world).suit_requiered) {
						entity.m_20301_(entity.m_20146_() - 4);
						// The helmet enchantment stretches the interval by 10 percent of the
						// factor per level. With factor 100 and level 3, round(100 + 3*100*0.1) =
						// 130, so the extra unit is lost every 130 ticks instead of every 100.
						if (EnchantmentHelper.m_44843_(Enchantments.f_44970_,
								entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_) != 0) {
							if (entity.getCapability(
									CreateGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreateGravityModVariables.PlayerVariables()).oxygen_damage
									% Math.round(oxygen_factor + (entity instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44970_)
											* oxygen_factor * 0.1) == 0) {
								entity.m_20301_(entity.m_20146_() - 1);
							}
						} else if (entity.getCapability(
								CreateGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreateGravityModVariables.PlayerVariables())
								.oxygen_damage % oxygen_factor == 0) {
							// Without the enchantment the counter is tested against the raw
							// factor, e.g. every 100th tick under the default rule.
							entity.m_20301_(entity.m_20146_() - 1);
						}
					} else {
						entity.m_20301_(entity.m_20146_() - 5);
					}
				} else {
					// Full diving suit: air is supplied from the backtank
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("message.action_bar.remaining_oxygen").getString()
								+ (new DecimalFormat("##.#")).format(((entity instanceof LivingEntity _entGetArmor
										? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_).m_41784_().m_128459_("Air"))
										* (0.1))
								+ " dm³"),
								(true));
					// Below 300 air, each tick moves one unit from the backtank's Air tag into the
					// player's air. At 300 or more, only the paced drain below touches the
					// backtank.
					if (entity.m_20146_() < 300) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_).m_41784_()
										.m_128347_(
												"Air",
												((entity instanceof LivingEntity _entGetArmor
														? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
														: ItemStack.f_41583_).m_41784_()
																.m_128459_("Air"))
														- 1);
						entity.m_20301_(entity.m_20146_() + 1);
					}
					// The suit still pays the paced cost: one backtank unit every factor ticks, or
					// on the enchantment-stretched interval worked out as in the suitless case.
					if (EnchantmentHelper.m_44843_(Enchantments.f_44970_,
							entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_) != 0) {
						if (entity.getCapability(
								CreateGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreateGravityModVariables.PlayerVariables()).oxygen_damage
								% Math.round(oxygen_factor + (entity instanceof LivingEntity _entGetArmor
										? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44970_)
										* oxygen_factor * 0.1) == 0) {
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
									: ItemStack.f_41583_).m_41784_()
											.m_128347_(
													"Air",
													((entity instanceof LivingEntity _entGetArmor
															? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
															: ItemStack.f_41583_).m_41784_()
																	.m_128459_("Air"))
															- 1);
						}
					} else if (entity.getCapability(
							CreateGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreateGravityModVariables.PlayerVariables()).oxygen_damage % oxygen_factor == 0) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_).m_41784_()
										.m_128347_(
												"Air",
												((entity instanceof LivingEntity _entGetArmor
														? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
														: ItemStack.f_41583_).m_41784_()
																.m_128459_("Air"))
														- 1);
					}
				}
			}
			// Damage also needs a non-zero factor, so leaving the End or a tagged biome stops it
			// even while air is still negative.
			if (entity.m_20146_() < (-10) && oxygen_factor != 0) {
				// Whenever the counter is a multiple of 60, the entity takes 6 damage and players
				// get a warning.
				if (entity
						.getCapability(CreateGravityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreateGravityModVariables.PlayerVariables()).oxygen_damage % 60 == 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
							// Builds the death message from the death.attack.out_of_oxygen key.
							// When the source has neither entity, the .player variant is used if
							// _msgEntity.m_21232_() returns another entity to name.
							@Override
							public Component m_6157_(LivingEntity _msgEntity) {
								String _translatekey = "death.attack.out_of_oxygen";
								if (this.m_7639_() == null && this.m_7640_() == null) {
									return _msgEntity.m_21232_() != null
											? Component.m_237110_(_translatekey + ".player",
													_msgEntity.m_5446_(), _msgEntity.m_21232_().m_5446_())
											: Component.m_237110_(_translatekey, _msgEntity.m_5446_());
								}
								// Names the causing entity first and falls back to the direct
								// entity.
								Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
								ItemStack _itemstack = ItemStack.f_41583_;
								if (this.m_7639_() instanceof LivingEntity _livingentity)
									_itemstack = _livingentity.m_21205_();
								// The .item variant is chosen only for a non-empty stack held by a
								// living causing entity that also passes m_41788_.
								return (!_itemstack.m_41619_() && _itemstack.m_41788_())
										? Component.m_237110_(_translatekey + ".item",
												_msgEntity.m_5446_(), _component, _itemstack.m_41611_())
										: Component.m_237110_(_translatekey,
												_msgEntity.m_5446_(), _component);
							}
						}, 6);
					// The warning is sent only on the server side, so the client pass of the same
					// tick shows nothing twice.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("message.action_bar.low_oxygen_alert").getString()), true);
				}
			}
		}
	}
}
