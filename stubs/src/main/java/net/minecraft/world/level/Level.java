// Minecraft stand-in
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(), f_46430_ = new ResourceKey<>();
	final ResourceKey<Level> dimension;
	final boolean clientSide;
	final LevelData levelData = new LevelData();
	public final Holder<Biome> biome = new Holder<>();
	public Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}
	public ResourceKey<Level> m_46472_() { return dimension; }
	public boolean m_5776_() { return clientSide; }
	public LevelData m_6106_() { return levelData; }
	/**
	 * Every position shares one biome Holder, unlike the game's per-position biomes.
	 */
	public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
	public RegistryAccess m_9598_() { return new RegistryAccess(); }
}
