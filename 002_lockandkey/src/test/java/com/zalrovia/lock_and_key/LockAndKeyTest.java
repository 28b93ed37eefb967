package com.zalrovia.lock_and_key;

import static net.neoforged.fml.StandInHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

import org.junit.jupiter.api.*;

class LockAndKeyTest
{
	Player player = new Player();
	BlockPos pos = new BlockPos(0, 1, 0);
	BaseContainerBlockEntity chest = new BaseContainerBlockEntity(pos, Component.literal("Chest"));

	@BeforeAll
	static void start() throws ReflectiveOperationException
	{
		load(LockAndKeyMod.class);
	}

	@BeforeEach
	void lock()
	{
		player.level().setBlockEntity(chest);
		use(player, pos, key("Vault"));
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
		chest = new BaseContainerBlockEntity(pos, Component.literal("Box"));
		player.level().setBlockEntity(chest);
		player.level().clientSide = true;
		assertTrue(use(player, pos, key("Vault")));
		player.level().clientSide = false;
		assertFalse(use(player, pos, key(null)));
		assertEquals("Box LockCode[key=]", chest.toString());
		assertEquals("[gui.lock_and_key.locked[Chest], gui.lock_and_key.no_name]", player.messages.toString());
	}

	@Test
	void unlocks()
	{
		player.shiftKeyDown = true;
		use(player, pos, key("vault"));
		assertFalse(player.swinging);
		use(player, pos, key("Vault"));
		assertTrue(player.swinging);
		player.shiftKeyDown = false;
		assertFalse(use(player, pos, key("Other")));
		assertEquals("Chest LockCode[key=Other]", chest.toString());
	}

	@Test
	void opens()
	{
		assertFalse(use(player, pos, key("vault")));
		assertFalse(use(player, pos, ItemStack.EMPTY));
		assertEquals("[gui.lock_and_key.locked[Chest], gui.lock_and_key.wrong_key[Chest], container.isLocked[Chest]]", player.messages.toString());
		assertTrue(use(player, pos, key("Vault")));
		player.spectator = true;
		assertTrue(use(player, pos, key("vault")));
	}

	@Test
	void breaks()
	{
		assertTrue(breakBlock(player, pos, key("Vault")));
		assertFalse(breakBlock(player, pos, key("vault")));
		player.creative = true;
		assertTrue(breakBlock(player, pos, key("vault")));
	}

	@Test
	void hopperPulls()
	{
		HopperBlockEntity hopper = new HopperBlockEntity(new BlockPos(0, 0, 0));
		chest.items.add(ItemStack.EMPTY);
		assertFalse(HopperBlockEntity.suckInItems(player.level(), hopper));
		player.shiftKeyDown = true;
		use(player, pos, key("Vault"));
		assertTrue(HopperBlockEntity.suckInItems(player.level(), hopper));
	}
}
