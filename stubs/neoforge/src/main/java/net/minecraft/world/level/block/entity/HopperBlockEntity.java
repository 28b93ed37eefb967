package net.minecraft.world.level.block.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's HopperBlockEntity.
public record HopperBlockEntity(double getLevelX, double getLevelY, double getLevelZ, List<ItemStack> items) implements Hopper
{
	// Pulls one item from the container above.
	public static boolean suckInItems(Level level, Hopper hopper)
	{
		Object above = level.getBlockEntity(BlockPos.containing(hopper.getLevelX(), hopper.getLevelY() + 1.0D, hopper.getLevelZ()));
		// The whole first entry moves, while Minecraft's hopper moves one item at a time.
		if (!(above instanceof BaseContainerBlockEntity source) || source.items.isEmpty())
			return false;
		((HopperBlockEntity)hopper).items.add(source.items.remove(0));
		return true;
	}
}
