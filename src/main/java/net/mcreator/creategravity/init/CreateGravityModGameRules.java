/*
 * Registers two integer game rules in the PLAYER category, both defaulting to 100, which
 * OxygenConsumptionProcedure reads every player tick. A value of 0 turns oxygen use off in that
 * place (End or tagged biome). Any other value sets the tick interval for extra air loss.
 */
package net.mcreator.creategravity.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreateGravityModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> OXYGEN_CONSUMPTION_FACTOR_LOW_GRAV = GameRules.m_46189_(
			"oxygenConsumptionFactorLowGrav", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
	public static final GameRules.Key<GameRules.IntegerValue> OXYGEN_CONSUMPTION_FACTOR_END = GameRules.m_46189_(
			"oxygenConsumptionFactorEnd", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));

}
