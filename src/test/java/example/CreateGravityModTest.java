/*
 * Exercises the mod through the host classes. Each test builds a level with ExampleHost.level,
 * ticks fresh players by hand, and compares air, health, backtank Air, action-bar text, death
 * message or the oxygen_damage counter with fixed numbers. Every player tick posts START and END
 * player-tick events around the built-in air gain, so these numbers pin down what the mod's
 * listeners do each tick.
 */
package example;

import static net.mcreator.creategravity.init.CreateGravityModGameRules.*;
import static net.mcreator.creategravity.network.CreateGravityModVariables.PLAYER_VARIABLES_CAPABILITY;
import static net.minecraft.world.level.Level.*;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.creategravity.configuration.EnderSpaceConfigConfiguration;
import net.mcreator.creategravity.network.CreateGravityModVariables.*;
import net.mcreator.creategravity.potion.GravityMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CreateGravityModTest extends ExampleHost {
	/**
	 * Calls m_8119_ the given number of times and returns the player so checks can chain; each
	 * call posts both player-tick events.
	 */
	static ServerPlayer tick(ServerPlayer player, int ticks) {
		for (int i = 0; i < ticks; i++)
			player.m_8119_();
		return player;
	}

	/**
	 * Gives the air left after ticking a new, unequipped survival player, which starts at 300.
	 */
	static int air(ServerLevel level, int ticks) {
		return tick(new ServerPlayer(level), ticks).m_20146_();
	}

	/**
	 * Reads oxygen_damage from the capability that was attached when the player was constructed.
	 */
	static double counter(ServerPlayer player) {
		return player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null).oxygen_damage;
	}

	/**
	 * Sets an integer game rule on this level only, because each level owns its own GameRules, and
	 * returns the level for chaining.
	 */
	static ServerLevel rule(ServerLevel level, GameRules.Key<GameRules.IntegerValue> key, int value) {
		level.m_6106_().m_5470_().m_46170_(key).m_151489_(value);
		return level;
	}

	@Test
	void start() {
		// Runs after the static loader in ExampleHost, so these checks fail if the mod constructor
		// or its registrations did not run.
		assertInstanceOf(GravityMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("create_gravity:gravity")));
		assertTrue(EnderSpaceConfigConfiguration.SPEC.isLoaded());
		GameRules rules = new ServerLevel(f_46428_).m_6106_().m_5470_();
		assertEquals(100, rules.m_46215_(OXYGEN_CONSUMPTION_FACTOR_END));
		assertEquals(100, rules.m_46215_(OXYGEN_CONSUMPTION_FACTOR_LOW_GRAV));
	}

	@Test
	void worldLoad() {
		// A fresh WorldVariables has suit_requiered true, so false here shows that the Load event
		// copied the config value set by level(), and m_77764_ shows the data was marked dirty.
		WorldVariables variables = WorldVariables.get(level(f_46428_, false));
		assertFalse(variables.suit_requiered);
		assertTrue(variables.m_77764_());
	}

	@Test
	void noSuitWhenRequired() {
		ServerLevel end = level(f_46430_, true);
		// Each tick already restores 4 air, up to 300. So 290 after 6 ticks is a net loss of 10 in
		// the End, while the Overworld keeps full air.
		assertEquals(290, air(end, 6));
		assertEquals(300, air(level(f_46428_, true), 6));
		for (GameType mode : new GameType[] { GameType.CREATIVE, GameType.SPECTATOR }) {
			ServerPlayer player = new ServerPlayer(end);
			player.m_143403_(mode);
			assertEquals(300, tick(player, 6).m_20146_());
		}
		// With the End consumption factor set to 0, air also stays at 300.
		assertEquals(300, air(rule(end, OXYGEN_CONSUMPTION_FACTOR_END, 0), 6));
	}

	@Test
	void noSuitWhenNotRequired() {
		ServerLevel end = level(f_46430_, false);
		// Without the suit requirement, air falls far more slowly: 296 after 99 ticks and 295
		// after 100.
		assertEquals(296, air(end, 99));
		assertEquals(295, air(end, 100));
		ServerPlayer player = suited(end, 0);
		// The suit with an empty backtank plus the level-3 enchantment on the helmet moves the
		// step to 295 from tick 100 to tick 130.
		player.m_6844_(EquipmentSlot.HEAD).m_41663_(Enchantments.f_44970_, 3);
		assertEquals(296, tick(player, 129).m_20146_());
		assertEquals(295, tick(player, 1).m_20146_());
	}

	@Test
	void lowGravityBiome() {
		for (ResourceKey<Level> dimension : new ResourceKey[] { f_46428_, f_46430_ }) {
			ServerLevel level = rule(level(dimension, false), OXYGEN_CONSUMPTION_FACTOR_LOW_GRAV, 10);
			// The tag goes on the single Holder that this Level returns for every position, so the
			// player's biome carries it wherever it stands.
			level.biome.tags.add(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:low_gravity_biome")));
			assertEquals(dimension == f_46430_ ? 296 : 295, air(level, 10));
		}
	}

	@Test
	void suit() {
		ServerPlayer player = suited(level(f_46430_, true), 50);
		// Starting below 300 lets the check see air rise: one tick takes it from 280 to 285 while
		// the backtank drops from 50 to 49.
		player.m_20301_(280);
		tick(player, 1);
		assertEquals(285, player.m_20146_());
		assertEquals(49, backtankAir(player));
		// Translatable text reads as its key through Component here, which is why the expected
		// string contains a raw key.
		assertEquals("message.action_bar.remaining_oxygen5 dm³", player.actionBar.getString());
		tick(player, 99);
		assertEquals(45, backtankAir(player));
		// A suit with an empty backtank gives 290 after 6 ticks, the same as no suit at all.
		assertEquals(290, tick(suited(level(f_46430_, true), 0), 6).m_20146_());
	}

	@Test
	void outOfOxygen() {
		// Health is still 20 after 369 ticks. Two ticks later it is 14 and the low-oxygen alert is
		// on the action bar.
		ServerPlayer player = tick(new ServerPlayer(level(f_46430_, true)), 369);
		assertEquals(20, player.m_21223_());
		tick(player, 2);
		assertEquals(14, player.m_21223_());
		assertEquals("message.action_bar.low_oxygen_alert", player.actionBar.getString());
		// ticks starts at the 371 ticks already run and is incremented after each further tick, so
		// when the loop ends it equals the tick on which death came: 595.
		int ticks = 371;
		for (; player.deathMessage == null; ticks++)
			player.m_8119_();
		assertEquals(595, ticks);
		assertEquals("death.attack.out_of_oxygen", player.deathMessage);
	}

	@Test
	void counter() {
		// After 371 ticks in the End the counter reads 360; in the Overworld it stays 0.
		assertEquals(360, counter(tick(new ServerPlayer(level(f_46430_, true)), 371)));
		assertEquals(0, counter(tick(new ServerPlayer(level(f_46428_, true)), 6)));
	}
}
