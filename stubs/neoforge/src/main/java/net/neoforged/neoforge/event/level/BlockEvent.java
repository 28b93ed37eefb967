package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;

// Stand-in for NeoForge's BlockEvent.
public class BlockEvent
{
	public static class BreakEvent extends Event implements ICancellableEvent
	{
		private final Player player;
		private final BlockPos pos;

		public BreakEvent(Player player, BlockPos pos)
		{
			this.player = player;
			this.pos = pos;
		}

		public Player getPlayer()
		{
			return player;
		}

		public BlockPos getPos()
		{
			return pos;
		}
	}
}
