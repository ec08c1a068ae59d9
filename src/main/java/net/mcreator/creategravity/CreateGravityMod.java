/*
 * Entry point that the loader constructs once, because of @Mod. The constructor hooks the
 * mob-effect registry onto the mod event bus and registers the common config spec, which has to
 * happen before any EnderSpaceConfigConfiguration value can be read.
 */
package net.mcreator.creategravity;

import net.mcreator.creategravity.configuration.EnderSpaceConfigConfiguration;
import net.mcreator.creategravity.init.CreateGravityModMobEffects;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("create_gravity")
public class CreateGravityMod {
	public static final Logger LOGGER = LoggerFactory.getLogger(CreateGravityMod.class);

	public CreateGravityMod() {
		CreateGravityModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, EnderSpaceConfigConfiguration.SPEC);
	}
}
