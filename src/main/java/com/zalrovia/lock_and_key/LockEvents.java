package com.zalrovia.lock_and_key;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.LockCode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.Hopper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Handlers act only server side, on a BaseContainerBlockEntity.
public class LockEvents
{
	public static final String WRONG_KEY = "gui.lock_and_key.wrong_key";

	// the container's private lock code field
	private static final VarHandle LOCK_KEY = lockKey();

	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event)
	{
		Level level = event.getLevel();
		Player player = event.getEntity();
		ItemStack stack = player.getMainHandItem();

		if (!level.isClientSide() && level.getBlockEntity(event.getPos()) instanceof BaseContainerBlockEntity lockedTile && stack.is(LockAndKeyMod.ModRegistry.KEY))
		{
			LockCode lockCode = (LockCode)LOCK_KEY.get(lockedTile);

			// An identity test: only the shared NO_LOCK counts as unset; an empty LockCode of its own
			// goes to the else-if branch, where any key opens it.
			if (lockCode == LockCode.NO_LOCK && !player.isShiftKeyDown())
			{
				// An unnamed key only gets a message and a sound.
				if (!stack.has(DataComponents.CUSTOM_NAME))
				{
					player.displayClientMessage(Component.translatable("gui.lock_and_key.no_name"), true);
					level.playSound(null, event.getPos(), SoundEvents.BARREL_CLOSE, SoundSource.BLOCKS, 1.0F, 1.5F);
				}
				else
					setLockCode(event, lockedTile, new LockCode(stack.getHoverName().getString()), "gui.lock_and_key.locked", 0.5F);

				// Cancelled either way, so the click doesn't go on to the block's normal use.
				event.setCanceled(true);
			}
			// A wrong key does nothing here and leaves the event uncancelled.
			else if (lockCode != LockCode.NO_LOCK && player.isShiftKeyDown() && canOpenChest(player, lockCode, false))
			{
				player.swing(InteractionHand.MAIN_HAND, true);
				setLockCode(event, lockedTile, LockCode.NO_LOCK, "gui.lock_and_key.unlocked", 1.5F);
			}
		}
	}

	// Locked containers can only be broken while holding the matching key, or in creative.
	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event)
	{
		Player player = event.getPlayer();

		if (!player.level().isClientSide() && player.level().getBlockEntity(event.getPos()) instanceof BaseContainerBlockEntity lockedTile && !player.isCreative() && !canOpenChest(player, (LockCode)LOCK_KEY.get(lockedTile), false))
			event.setCanceled(true);
	}

	// Anything opens an empty code, and so does a spectator where spectatorsMayOpen; otherwise only
	// a KEY named exactly as the code: "Vault" opens "Vault", not "vault". The game tells a refused
	// opener, and the mixin makes that WRONG_KEY when a key is held.
	public static boolean canOpenChest(Player player, LockCode lockCode, boolean spectatorsMayOpen)
	{
		ItemStack stack = player.getMainHandItem();
		return lockCode.key().isEmpty() || spectatorsMayOpen && player.isSpectator() || stack.is(LockAndKeyMod.ModRegistry.KEY) && stack.has(DataComponents.CUSTOM_NAME) && lockCode.key().equals(stack.getHoverName().getString());
	}

	// Ends the pull, returning false, under a locked container.
	public static void pullItemsFromHopper(Level level, Hopper hopper, CallbackInfoReturnable<Boolean> callback)
	{
		BlockPos above = BlockPos.containing(hopper.getLevelX(), hopper.getLevelY() + 1.0D, hopper.getLevelZ());

		if (level.getBlockEntity(above) instanceof BaseContainerBlockEntity lockedTile && !((LockCode)LOCK_KEY.get(lockedTile)).key().isEmpty())
			callback.setReturnValue(false);
	}

	// Sets the lock, and tells the player with the container's name and a sound.
	private static void setLockCode(PlayerInteractEvent.RightClickBlock event, BaseContainerBlockEntity container, LockCode lockCode, String message, float pitch)
	{
		LOCK_KEY.set(container, lockCode);
		event.getEntity().displayClientMessage(Component.translatable(message, container.getDisplayName()), true);
		event.getLevel().playSound(null, event.getPos(), SoundEvents.CHEST_LOCKED, SoundSource.BLOCKS, 1.0F, pitch);
	}

	private static VarHandle lockKey()
	{
		try
		{
			return MethodHandles.privateLookupIn(BaseContainerBlockEntity.class, MethodHandles.lookup()).findVarHandle(BaseContainerBlockEntity.class, "lockKey", LockCode.class);
		}
		catch (ReflectiveOperationException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}
}
