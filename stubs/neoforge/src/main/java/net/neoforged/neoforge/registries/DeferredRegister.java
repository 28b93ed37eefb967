package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

// Stand-in for NeoForge's DeferredRegister: makes its items on RegisterEvent.
public class DeferredRegister
{
	public static Items createItems(String modid)
	{
		return new Items(modid, new ArrayList<>());
	}

	public record Items(String namespace, List<Consumer<RegisterEvent>> entries)
	{
		public DeferredItem<Item> registerSimpleItem(String name, Supplier<Item.Properties> properties)
		{
			DeferredItem<Item> item = new DeferredItem<>();
			entries.add(event -> event.items.put(new Identifier(namespace, name), item.value = new Item(properties.get())));
			return item;
		}

		public void register(IEventBus bus)
		{
			// Every RegisterEvent runs all entries, while NeoForge's register acts only on its own
			// registry's event.
			bus.addListener(RegisterEvent.class, event -> entries.forEach(entry -> entry.accept(event)));
		}
	}
}
