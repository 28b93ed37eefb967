package net.neoforged.neoforge.registries;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

// Stand-in for NeoForge's RegisterEvent: the items registered.
public class RegisterEvent extends Event implements IModBusEvent
{
	/**
	 * NeoForge's RegisterEvent exposes no such map.
	 */
	public final Map<Identifier, Item> items = new HashMap<>();
}
