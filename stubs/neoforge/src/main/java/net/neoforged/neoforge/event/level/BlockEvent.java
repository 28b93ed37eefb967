package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

// Stand-in for NeoForge's BlockEvent; its break event shares the player event's parts.
public class BlockEvent
{
	public static class BreakEvent extends PlayerInteractEvent
	{
		public BreakEvent(Player player, BlockPos pos)
		{
			super(player, pos);
		}

		public Player getPlayer()
		{
			return getEntity();
		}
	}
}
