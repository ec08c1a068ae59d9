// Minecraft stand-in
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
	final GameProfile profile = new GameProfile(UUID.randomUUID());
	public Component actionBar;
	public Player(Level level) { super(level); }
	public GameProfile m_36316_() { return profile; }
	public void m_5661_(Component message, boolean actionBar) {
		// Other messages are dropped here; the game shows them in chat.
		if (actionBar)
			this.actionBar = message;
	}
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
