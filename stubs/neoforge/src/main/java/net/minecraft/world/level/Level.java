package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;

// Stand-in for Minecraft's Level, server side: its containers; sounds are printed.
public class Level
{
	private final Map<BlockPos, Object> blockEntities = new HashMap<>();

	public boolean isClientSide()
	{
		return false;
	}

	public Object getBlockEntity(BlockPos pos)
	{
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BaseContainerBlockEntity blockEntity)
	{
		blockEntities.put(blockEntity.pos, blockEntity);
	}

	public void playSound(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch)
	{
		System.out.println("  sound " + sound + " " + pitch);
	}
}
