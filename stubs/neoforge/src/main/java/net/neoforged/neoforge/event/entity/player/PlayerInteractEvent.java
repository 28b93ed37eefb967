package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;

// Stand-in for NeoForge's PlayerInteractEvent: a player at a block.
public abstract class PlayerInteractEvent extends Event implements ICancellableEvent
{
	private final Player player;
	private final BlockPos pos;

	protected PlayerInteractEvent(Player player, BlockPos pos)
	{
		this.player = player;
		this.pos = pos;
	}

	public Player getEntity()
	{
		return player;
	}

	public Level getLevel()
	{
		return player.level();
	}

	public BlockPos getPos()
	{
		return pos;
	}

	/**
	 * This lacks the hand, face and hit result of NeoForge's event and carries only the player and
	 * the position.
	 */
	public static class RightClickBlock extends PlayerInteractEvent
	{
		public RightClickBlock(Player player, BlockPos pos)
		{
			super(player, pos);
		}
	}
}
