package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

// Stand-in for NeoForge's NeoForge class: the game's event bus.
public class NeoForge
{
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
