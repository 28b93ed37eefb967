package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's ItemStack: an item and its custom name.
public record ItemStack(Item item, Component getHoverName)
{
	public static final ItemStack EMPTY = new ItemStack(null, null);

	public boolean is(Supplier<? extends Item> item)
	{
		return this.item == item.get();
	}

	// The custom name is the one data the stand-in keeps.
	public boolean has(Object component)
	{
		return getHoverName != null;
	}
}
