/*
 * Hooks the start of the hopper's item-pulling step and passes the level, the hopper and the
 * callback to LockEvents.pullItemsFromHopper.
 */
package com.zalrovia.lock_and_key.mixin;

import com.zalrovia.lock_and_key.LockEvents;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.Hopper;
import net.minecraft.world.level.block.entity.HopperBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HopperBlockEntity.class)
public class HopperBlockEntityMixin
{
	/**
	 * The handler must be static because suckInItems is static. Since the injection is
	 * cancellable, the callee can set the result and skip vanilla pulling.
	 */
	@Inject(at = @At("HEAD"), method = "suckInItems", cancellable = true)
	private static void suckInItems(Level level, Hopper hopper, CallbackInfoReturnable<Boolean> callback)
	{
		LockEvents.pullItemsFromHopper(level, hopper, callback);
	}
}
