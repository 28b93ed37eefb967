package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's Player: state the host sets; messages are printed and kept.
public class Player
{
	public ItemStack mainHand = ItemStack.EMPTY;
	public boolean shiftKeyDown, spectator, creative, swinging;
	public final List<Component> messages = new ArrayList<>();
	private final Level level = new Level();

	public Level level()
	{
		return level;
	}

	public ItemStack getMainHandItem()
	{
		return mainHand;
	}

	public boolean isShiftKeyDown()
	{
		return shiftKeyDown;
	}

	public boolean isSpectator()
	{
		return spectator;
	}

	public boolean isCreative()
	{
		return creative;
	}

	public void swing(InteractionHand hand, boolean updateSelf)
	{
		swinging = true;
	}

	public void displayClientMessage(Component message, boolean overlay)
	{
		messages.add(message);
		System.out.println("  message " + message);
	}
}
