/*
 * Sets up the mod entry point. The constructor registers a LockEvents handler on the Forge event
 * bus, and the nested Registry listens on the mod bus to register the single key item under the
 * mod's namespace.
 */
package com.zalrovia.lock_and_key;

import com.zalrovia.lock_and_key.item.KeyItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

@Mod(LockAndKeyMod.MODID)
public class LockAndKeyMod
{
	public static final String NAME = "Lock and Key";
	public static final String MODID = "lock_and_key";

	public static ResourceLocation locate(String name)
	{
		return new ResourceLocation(MODID, name);
	}
	
	/**
	 * Builds the same namespaced id as locate, but as a plain string; for example, find("key")
	 * gives "lock_and_key:key".
	 */
	public static String find(String name)
	{
		return MODID +":"+ name;
	}

	public LockAndKeyMod()
	{
		MinecraftForge.EVENT_BUS.register(new LockEvents());
	}

	@Mod.EventBusSubscriber(modid = LockAndKeyMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Registry
	{
		/**
		 * Created once when the class loads. LockEvents compares held items to this instance by
		 * reference, so it must be the same object that gets registered.
		 */
		public static final Item KEY = new KeyItem(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));

		@SubscribeEvent
		public static void onRegisterItems(RegistryEvent.Register<Item> event)
		{
			register(event.getRegistry(), "key", KEY);
		}

		private static <T extends IForgeRegistryEntry<T>> void register(IForgeRegistry<T> registry, String name, T object)
		{
			// The registry name has to be set before register is called on the registry.
			object.setRegistryName(LockAndKeyMod.locate(name));
			registry.register(object);
		}
	}
}
