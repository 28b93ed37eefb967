/*
 * Mixin into LockableTileEntity that hooks its static canUnlock check at the head and always
 * cancels it. Every lock check therefore goes through LockEvents.canOpenChest, which both decides
 * the result and sends the player any locked message.
 */
package com.zalrovia.lock_and_key.mixin;

import com.zalrovia.lock_and_key.LockEvents;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.LockCode;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LockableTileEntity.class)
public class LockableTileEntityMixin
{
	// replaces the vanilla lock check with the key-based one
	@Inject(at = @At("HEAD"), method = "canUnlock(Lnet/minecraft/entity/player/PlayerEntity;Lnet/minecraft/world/LockCode;Lnet/minecraft/util/text/ITextComponent;)Z", cancellable = true)
	private static void canUnlock(PlayerEntity playerIn, LockCode lockCodeIn, ITextComponent nameIn, CallbackInfoReturnable<Boolean> callback)
	{
		// Setting a return value on a cancellable callback ends the target method here, so none of
		// the vanilla body after the head runs.
		callback.setReturnValue(LockEvents.canOpenChest(playerIn, lockCodeIn, nameIn));
	}
}
