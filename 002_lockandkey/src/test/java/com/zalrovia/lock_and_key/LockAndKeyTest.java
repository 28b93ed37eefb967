package com.zalrovia.lock_and_key;

import static net.neoforged.fml.StandInHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;

import org.junit.jupiter.api.*;

class LockAndKeyTest
{
	Player player = new Player(new Level());
	BlockPos pos = new BlockPos(0, 1, 0);
	BaseContainerBlockEntity chest = new BaseContainerBlockEntity(pos, Component.literal("Chest"));

	@BeforeAll
	static void start() throws ReflectiveOperationException
	{
		load(LockAndKeyMod.class);
	}

	// Right-clicks the chest with a key of that name (unnamed if null); true if it opened.
	boolean click(String name, boolean sneaking)
	{
		player.level().setBlockEntity(chest);
		player.mainHand = key(name);
		player.shiftKeyDown = sneaking;
		return use(player, pos);
	}

	@Test
	void loads()
	{
		assertSame(LockAndKeyMod.ModRegistry.KEY.get(), key);
		assertEquals(1, key.properties.maxStackSize);
		assertEquals(List.of(CreativeModeTabs.TOOLS_AND_UTILITIES), tabs);
	}

	@Test
	void locks()
	{
		player.level().clientSide = true;
		assertTrue(click("Vault", false));
		player.level().clientSide = false;
		assertFalse(click(null, false));
		assertFalse(click("Vault", false));
		assertEquals("[gui.lock_and_key.no_name, gui.lock_and_key.locked[Chest]]", player.messages.toString());
	}

	@Test
	void unlocks()
	{
		click("Vault", false);
		click("vault", true);
		assertFalse(player.swinging);
		click("Vault", true);
		assertTrue(player.swinging);
		assertFalse(click("Other", false));
	}

	@Test
	void opens()
	{
		click("Vault", false);
		assertFalse(click("vault", false));
		player.mainHand = ItemStack.EMPTY;
		assertFalse(use(player, pos));
		assertEquals("[gui.lock_and_key.locked[Chest], gui.lock_and_key.wrong_key[Chest], container.isLocked[Chest]]", player.messages.toString());
		assertTrue(click("Vault", false));
		player.spectator = true;
		assertTrue(click("vault", false));
	}

	@Test
	void breaks()
	{
		click("Vault", false);
		assertTrue(breakBlock(player, pos));
		player.mainHand = key("vault");
		assertFalse(breakBlock(player, pos));
		player.creative = true;
		assertTrue(breakBlock(player, pos));
	}

	@Test
	void hopperPulls()
	{
		HopperBlockEntity hopper = new HopperBlockEntity(new BlockPos(0, 0, 0));
		chest.items.add(ItemStack.EMPTY);
		click("Vault", false);
		assertFalse(HopperBlockEntity.suckInItems(player.level(), hopper));
		click("Vault", true);
		assertTrue(HopperBlockEntity.suckInItems(player.level(), hopper));
	}
}
