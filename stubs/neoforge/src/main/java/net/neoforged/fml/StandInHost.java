package net.neoforged.fml;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Stand-in for NeoForge loading a mod, and for the game: plays one scene.
public class StandInHost
{
	static Item key;
	static BlockPos pos = new BlockPos(0, 1, 0);
	static BaseContainerBlockEntity chest = new BaseContainerBlockEntity(Component.literal("Chest"));
	static Level level = new Level(Map.of(pos, chest));

	// Arguments: the mod's class, the key's name, another name.
	public static void main(String[] args) throws ReflectiveOperationException
	{
		// Constructs the mod with its bus and registers its items; lists the tabs with its key.
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		Class.forName(args[0]).getConstructor(IEventBus.class).newInstance(modBus);
		key = modBus.post(new RegisterEvent()).items.get(new Identifier("lock_and_key", "key"));
		for (Identifier tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.TOOLS_AND_UTILITIES))
			System.out.println(tab + " lists the key: " + modBus.post(new BuildCreativeModeTabContentsEvent(tab)).items.contains(key));
		System.out.println("it stacks to " + key.properties().maxStackSize);

		HopperBlockEntity hopper = new HopperBlockEntity(0.5D, 0.5D, 0.5D, new ArrayList<>());
		chest.items.add(new ItemStack(key, null));
		System.out.println("lock with " + args[1] + ": opened " + use(args[1], false) + ", " + chest);
		System.out.println("open with " + args[2] + ": " + use(args[2], false));
		System.out.println("open with an empty hand: " + use(null, false));
		System.out.println("open with " + args[1] + ": " + use(args[1], false));
		System.out.println("break with " + args[2] + ": " + !NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player(args[2], false), pos)).isCanceled());
		System.out.println("hopper pulls: " + HopperBlockEntity.suckInItems(level, hopper));
		System.out.println("sneak-unlock with " + args[1] + ": opened " + use(args[1], true) + ", " + chest);
		System.out.println("hopper pulls: " + HopperBlockEntity.suckInItems(level, hopper));
	}

	// A player holding the key of that name, or nothing if null.
	static Player player(String name, boolean sneaking)
	{
		return new Player(level, name == null ? ItemStack.EMPTY : new ItemStack(key, Component.literal(name)), sneaking, false, false);
	}

	// A right-click on the chest: the game bus, then unless cancelled or sneaking the menu. True if it
	// opened.
	static boolean use(String name, boolean sneaking)
	{
		Player player = player(name, sneaking);
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos)).isCanceled() || sneaking)
			return false;
		return chest.createMenu(player);
	}
}
