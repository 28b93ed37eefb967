package com.zalrovia.lock_and_key;

import static net.neoforged.fml.StandInHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.LockCode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;

import org.junit.jupiter.api.*;

class LockAndKeyTest
{
	Level level = new Level();
	BlockPos pos = new BlockPos(0, 1, 0);
	BaseContainerBlockEntity chest = new BaseContainerBlockEntity(pos, Component.literal("Chest"));
	Player player = new Player(level);

	@BeforeAll
	static void start() throws ReflectiveOperationException
	{
		load(LockAndKeyMod.class);
	}

	// Right-clicks the chest holding a key of that name; true if it opened.
	boolean click(String name, boolean sneaking)
	{
		level.setBlockEntity(chest);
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
		assertFalse(click(null, false));
		assertSame(LockCode.NO_LOCK, lock(chest));
		assertFalse(click("Vault", false));
		assertEquals(new LockCode("Vault"), lock(chest));
		assertEquals("[gui.lock_and_key.no_name, gui.lock_and_key.locked[Chest]]", player.messages.toString());
		assertEquals(List.of("block.barrel.close 1.5", "block.chest.locked 0.5"), level.sounds);
	}

	@Test
	void noLockClientSideOrWithoutKey()
	{
		level.clientSide = true;
		assertTrue(click("Vault", false));
		level.clientSide = false;
		player.mainHand = ItemStack.EMPTY;
		assertTrue(use(player, pos));
		assertEquals(List.of(), player.messages);
	}

	@Test
	void unlocks()
	{
		click("Vault", false);
		click("vault", true);
		assertFalse(player.swinging);
		click("Vault", true);
		assertTrue(player.swinging);
		assertSame(LockCode.NO_LOCK, lock(chest));
		assertEquals("gui.lock_and_key.unlocked[Chest]", player.messages.get(1).toString());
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
		player.mainHand = key("vault");
		assertFalse(breakBlock(player, pos));
		player.creative = true;
		assertTrue(breakBlock(player, pos));
		player.creative = false;
		player.mainHand = key("Vault");
		assertTrue(breakBlock(player, pos));
	}

	@Test
	void hopperPulls()
	{
		HopperBlockEntity hopper = new HopperBlockEntity(new BlockPos(0, 0, 0));
		chest.items.add(key(null));
		click("Vault", false);
		assertFalse(HopperBlockEntity.suckInItems(level, hopper));
		click("Vault", true);
		assertTrue(HopperBlockEntity.suckInItems(level, hopper));
		assertEquals(1, hopper.items.size());
	}
}
