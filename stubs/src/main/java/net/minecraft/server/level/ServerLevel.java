// Minecraft stand-in
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	final DimensionDataStorage storage = new DimensionDataStorage();
	public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }
	public DimensionDataStorage m_8895_() { return storage; }
}
