// Minecraft stand-in
package net.minecraft.client.multiplayer;

import java.util.UUID;

public class ClientPacketListener {
	/**
	 * Always null here, unlike the game, which finds listed players by UUID.
	 */
	public PlayerInfo m_104949_(UUID id) { return null; }
}
