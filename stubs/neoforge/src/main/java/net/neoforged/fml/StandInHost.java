package net.neoforged.fml;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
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
	public static Item key;

	// Arguments: the mod's class, the key's name, another name.
	public static void main(String[] args) throws ReflectiveOperationException
	{
		// Constructs the mod with its bus and registers its items; lists the tabs with its key.
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		Class.forName(args[0]).getConstructor(IEventBus.class).newInstance(modBus);
		key = modBus.post(new RegisterEvent()).items.get(new Identifier("lock_and_key", "key"));
		for (Identifier tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.TOOLS_AND_UTILITIES))
			System.out.println(tab + " lists the key: " + modBus.post(new BuildCreativeModeTabContentsEvent(tab)).items.contains(key));
		System.out.println("it stacks to " + key.properties.maxStackSize);

		Player player = new Player();
		BlockPos pos = new BlockPos(0, 1, 0);
		BaseContainerBlockEntity chest = new BaseContainerBlockEntity(pos, Component.literal("Chest"));
		HopperBlockEntity hopper = new HopperBlockEntity(0.5D, 0.5D, 0.5D, new ArrayList<>());
		chest.items.add(key(null));
		player.level().setBlockEntity(chest);
		System.out.println("lock with " + args[1] + ": opened " + use(player, pos, key(args[1])) + ", " + chest);
		System.out.println("open with " + args[2] + ": " + use(player, pos, key(args[2])));
		System.out.println("break with " + args[2] + ": " + !NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player, pos)).isCanceled());
		System.out.println("open with an empty hand: " + use(player, pos, ItemStack.EMPTY));
		System.out.println("open with " + args[1] + ": " + use(player, pos, key(args[1])));
		System.out.println("hopper pulls: " + HopperBlockEntity.suckInItems(player.level(), hopper));
		player.shiftKeyDown = true;
		System.out.println("sneak-unlock with " + args[1] + ": opened " + use(player, pos, key(args[1])) + ", " + chest);
		System.out.println("hopper pulls: " + HopperBlockEntity.suckInItems(player.level(), hopper));
	}

	// The key, named unless name is null.
	public static ItemStack key(String name)
	{
		ItemStack stack = new ItemStack(key);
		stack.set(DataComponents.CUSTOM_NAME, name == null ? null : Component.literal(name));
		return stack;
	}

	// A right-click holding that stack: the game bus, then unless cancelled or sneaking the menu.
	// True if it opened.
	public static boolean use(Player player, BlockPos pos, ItemStack held)
	{
		player.mainHand = held;
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos)).isCanceled() || player.isShiftKeyDown())
			return false;
		return ((BaseContainerBlockEntity)player.level().getBlockEntity(pos)).createMenu(player);
	}
}
