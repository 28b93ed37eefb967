package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent
{
	private final Identifier tabKey;
	public final List<Item> items = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(Identifier tabKey)
	{
		this.tabKey = tabKey;
	}

	/**
	 * This gives an Identifier, while NeoForge's event gives a ResourceKey.
	 */
	public Identifier getTabKey()
	{
		return tabKey;
	}

	public void accept(Item item)
	{
		items.add(item);
	}
}
