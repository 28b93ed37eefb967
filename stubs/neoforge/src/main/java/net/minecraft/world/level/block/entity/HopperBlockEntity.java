package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's HopperBlockEntity: pulls one item from the container above.
public class HopperBlockEntity extends BaseContainerBlockEntity implements Hopper
{
	public HopperBlockEntity(BlockPos pos)
	{
		super(pos, Component.literal("Hopper"));
	}

	public static boolean suckInItems(Level level, Hopper hopper)
	{
		Object above = level.getBlockEntity(BlockPos.containing(hopper.getLevelX(), hopper.getLevelY() + 1.0D, hopper.getLevelZ()));
		if (!(above instanceof BaseContainerBlockEntity source) || source.items.isEmpty())
			return false;
		((HopperBlockEntity)hopper).items.add(source.items.remove(0));
		return true;
	}

	public double getLevelX()
	{
		return pos.x();
	}

	public double getLevelY()
	{
		return pos.y();
	}

	public double getLevelZ()
	{
		return pos.z();
	}
}
