/*
 * Patches vanilla container block entities so both the open check and the "locked" message go
 * through this mod. The shadowed lockKey field gives LockEvents the container's own lock code.
 */
package com.zalrovia.lock_and_key.mixin;

import com.zalrovia.lock_and_key.LockAndKeyMod;
import com.zalrovia.lock_and_key.LockEvents;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.network.chat.Component;
import net.minecraft.world.LockCode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BaseContainerBlockEntity.class)
public abstract class BaseContainerBlockEntityMixin
{
	@Shadow
	private LockCode lockKey;

	/**
	 * Runs at the head of canOpen and always sets a return value, so the vanilla lock comparison
	 * never runs and the result comes only from LockEvents.canOpenChest.
	 */
	@Inject(at = @At("HEAD"), method = "canOpen", cancellable = true)
	private void canUnlock(Player player, CallbackInfoReturnable<Boolean> callback)
	{
		callback.setReturnValue(LockEvents.canOpenChest(player, this.lockKey, true));
	}

	/**
	 * Swaps the "container.isLocked" message key for WRONG_KEY only when the main hand holds the
	 * mod's key; an empty hand or a key held in the offhand keeps the vanilla text.
	 */
	@ModifyExpressionValue(method = "sendChestLockedNotifications", at = @At(value = "CONSTANT", args = "stringValue=container.isLocked"))
	private static String modifyLockedMsg(String original, @Local Player player)
	{
		if (player.getMainHandItem().is(LockAndKeyMod.ModRegistry.KEY))
			return LockEvents.WRONG_KEY;
		return original;
	}

	@Shadow
	public abstract Component getDisplayName();
}
