/*
 * Defines a neutral-category mob effect with a fixed colour value and no overrides.
 */
package net.mcreator.creategravity.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GravityMobEffect extends MobEffect {
	public GravityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10092442);
	}
}
