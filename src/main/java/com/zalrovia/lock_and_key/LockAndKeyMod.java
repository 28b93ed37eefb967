/*
 * Registers the mod with NeoForge: LockEvents handlers go on the game-wide event bus, while the
 * item register and the creative-tab listener go on the mod's own bus. ModRegistry holds the
 * single key item, which can only be reached after ITEMS is attached in the constructor.
 */
package com.zalrovia.lock_and_key;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(LockAndKeyMod.MODID)
public class LockAndKeyMod
{
	public static final String NAME = "Lock & Key";
	public static final String MODID = "lock_and_key";

	/**
	 * Builds a namespaced identifier, e.g. locate("key") gives lock_and_key:key.
	 */
	public static Identifier locate(String name)
	{
		return Identifier.fromNamespaceAndPath(MODID, name);
	}

	/**
	 * String form of locate, e.g. find("key") returns "lock_and_key:key".
	 */
	public static String find(String name)
	{
		return MODID + ":" + name;
	}

	public LockAndKeyMod(IEventBus modBus)
	{
		NeoForge.EVENT_BUS.register(new LockEvents());

		// KEY resolves only once ITEMS is attached to the mod bus here, so anything calling
		// KEY.get() relies on this step.
		ModRegistry.ITEMS.register(modBus);

		modBus.addListener(ModRegistry::registerCreativeTabs);
	}

	@EventBusSubscriber(modid = MODID)
	public static class ModRegistry
	{
		static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

		/**
		 * Key item with id "key" that stacks to at most one per slot.
		 */
		public static final DeferredItem<Item> KEY = ITEMS.registerSimpleItem("key", () -> new Item.Properties().stacksTo(1));

		public static void registerCreativeTabs(BuildCreativeModeTabContentsEvent event)
		{
			// Only the tools and utilities tab gets the key; every other tab is left unchanged.
			if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES)
				event.accept(KEY.get());
		}
	}
}
