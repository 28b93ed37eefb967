package net.minecraft.world.level;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

// Stand-in for Minecraft's Level, server side; sounds are printed.
public record Level(Map<BlockPos, Object> blockEntities)
{
	/**
	 * This is always false in this stub, unlike Minecraft, where a client level returns true.
	 */
	public boolean isClientSide()
	{
		return false;
	}

	public Object getBlockEntity(BlockPos pos)
	{
		return blockEntities.get(pos);
	}

	public void playSound(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch)
	{
		System.out.println("  sound " + sound + " " + pitch);
	}
}
