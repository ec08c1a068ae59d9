/*
 * Holds a deferred registry for mob effects in the create_gravity namespace with one entry,
 * "gravity". The supplier builds the GravityMobEffect only when registration runs, and GRAVITY
 * resolves to that instance afterwards.
 */
package net.mcreator.creategravity.init;

import net.mcreator.creategravity.potion.GravityMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateGravityModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"create_gravity");
	public static final RegistryObject<MobEffect> GRAVITY = REGISTRY.register("gravity",
			() -> new GravityMobEffect());

}
