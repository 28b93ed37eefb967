package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's Player: the state the host sets; what it is told is printed.
public class Player
{
	public ItemStack mainHand = ItemStack.EMPTY;
	public boolean shiftKeyDown, spectator, creative;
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
		System.out.println("  swing " + hand);
	}

	public void displayClientMessage(Component message, boolean overlay)
	{
		System.out.println("  message " + message);
	}
}
