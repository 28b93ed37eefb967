package net.minecraft.world.level.block.entity;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.*;
import net.minecraft.world.LockCode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's BaseContainerBlockEntity.
public class BaseContainerBlockEntity
{
	public final List<ItemStack> items = new ArrayList<>();
	private final Component name;
	private LockCode lockKey = LockCode.NO_LOCK;

	public BaseContainerBlockEntity(Component name)
	{
		this.name = name;
	}

	/**
	 * This ignores the player and the held item and only tests identity with NO_LOCK, unlike
	 * Minecraft, which checks the held item against the lock.
	 */
	public boolean canOpen(Player player)
	{
		return lockKey == LockCode.NO_LOCK;
	}

	// Opens the menu, or tells the refused opener.
	public boolean createMenu(Player player)
	{
		if (canOpen(player))
			return true;
		sendChestLockedNotifications(player, name);
		return false;
	}

	public Component getDisplayName()
	{
		return name;
	}

	public static void sendChestLockedNotifications(Player player, Component displayName)
	{
		player.displayClientMessage(Component.translatable("container.isLocked", displayName), true);
		player.level().playSound(player, null, SoundEvents.CHEST_LOCKED, SoundSource.BLOCKS, 1.0F, 1.0F);
	}

	public String toString()
	{
		return name + " " + lockKey;
	}
}
