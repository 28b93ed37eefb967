package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's Player, its parts named as the game's getters; what it is told is
// printed.
public record Player(Level level, ItemStack getMainHandItem, boolean isShiftKeyDown, boolean isSpectator, boolean isCreative)
{
	public void swing(InteractionHand hand, boolean updateSelf)
	{
		System.out.println("  swing " + hand);
	}

	public void displayClientMessage(Component message, boolean overlay)
	{
		System.out.println("  message " + message);
	}
}
