package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's ItemStack: an item and its custom name.
public class ItemStack
{
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private Component customName;

	public ItemStack(Item item)
	{
		this.item = item;
	}

	public boolean is(Supplier<? extends Item> item)
	{
		return this.item == item.get();
	}

	public boolean has(Object component)
	{
		return customName != null;
	}

	public void set(Object component, Component name)
	{
		customName = name;
	}

	public Component getHoverName()
	{
		return customName;
	}
}
