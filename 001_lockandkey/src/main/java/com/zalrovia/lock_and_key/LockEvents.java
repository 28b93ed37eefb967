/*
 * Server-side handlers that let a held key item lock and unlock containers and stop them from
 * being broken. Lock state lives in each LockableTileEntity's private LockCode field, which is
 * read and written by reflection. canUnlockTile is the shared test that compares that code with
 * the held key's string. The break handler, the unlock path and canOpenChest all use it, and the
 * mixin calls canOpenChest in place of the vanilla lock check.
 */
package com.zalrovia.lock_and_key;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.LockCode;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class LockEvents 
{
	@SubscribeEvent
	public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event)
	{
		BlockState block = event.getWorld().func_180495_p(event.getPos());
		World world = event.getWorld();

		if (!world.field_72995_K && block.hasTileEntity())
		{
			if (world.func_175625_s(event.getPos()) instanceof LockableTileEntity)
			{
				if (event.getPlayer().func_184614_ca().func_77973_b() == LockAndKeyMod.Registry.KEY)
				{
					LockableTileEntity lockedTile = (LockableTileEntity)world.func_175625_s(event.getPos());
					// the tile's private lock code field
					LockCode lockCode = ObfuscationReflectionHelper.getPrivateValue(LockableTileEntity.class, lockedTile, "field_174901_a");
					
					// Locking path: the tile must hold the unlocked sentinel and func_225608_bj_
					// must be false for the player. The unlock branch below needs the opposite on
					// both counts, so one click never does both.
					if (lockCode == LockCode.field_180162_a && !event.getPlayer().func_225608_bj_())
					{
						if (event.getPlayer().func_184614_ca().func_77973_b() == LockAndKeyMod.Registry.KEY && !event.getPlayer().func_184614_ca().func_82837_s())
						{
							// A key that fails func_82837_s has no string to lock with, so the
							// player gets the no_name message and the tile stays unlocked.
							event.getPlayer().func_146105_b(new TranslationTextComponent("gui.lock_and_key.no_name"), true);
							world.func_184133_a(null, event.getPos(), SoundEvents.field_219601_N, SoundCategory.BLOCKS, 1.0F, 1.5F);
						}
						else
						{
							// The lock code becomes the held key's string, for example "vault".
							// From then on, only a key carrying exactly that string passes
							// canUnlockTile.
							ObfuscationReflectionHelper.setPrivateValue(LockableTileEntity.class, lockedTile, new LockCode(event.getPlayer().func_184614_ca().func_200301_q().getString()), "field_174901_a");
							event.getPlayer().func_146105_b(new TranslationTextComponent("gui.lock_and_key.locked", lockedTile.func_145748_c_()), true);
							world.func_184133_a(null, event.getPos(), SoundEvents.field_187654_U, SoundCategory.BLOCKS, 1.0F, 0.5F);
						}
						
						// The event is cancelled whether or not locking succeeded, so the normal
						// block interaction does not also run for this click.
						event.setCanceled(true);
					}
					else if (lockCode != LockCode.field_180162_a && event.getPlayer().func_225608_bj_())
					{
						// A tile whose stored code string is empty also passes here, because
						// canUnlockTile returns true for an empty code whatever is held.
						if (canUnlockTile(lockCode, event.getPlayer().func_184614_ca()))
						{
							event.getPlayer().func_226292_a_(Hand.MAIN_HAND, true);
							// Writing the sentinel back is what lets the locking branch above fire
							// again on a later click.
							ObfuscationReflectionHelper.setPrivateValue(LockableTileEntity.class, lockedTile, LockCode.field_180162_a, "field_174901_a");
							event.getPlayer().func_146105_b(new TranslationTextComponent("gui.lock_and_key.unlocked", lockedTile.func_145748_c_()), true);
							world.func_184133_a(null, event.getPos(), SoundEvents.field_187654_U, SoundCategory.BLOCKS, 1.0F, 1.5F);
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event)
	{
		World world = event.getPlayer().field_70170_p;
		BlockState block = event.getState();

		if (!world.field_72995_K && block.hasTileEntity())
		{
			if (world.func_175625_s(event.getPos()) instanceof LockableTileEntity)
			{
				// Players for whom func_184812_l_ is true skip the check and can always break the
				// block.
				if (!event.getPlayer().func_184812_l_())
				{
					LockableTileEntity lockedTile = (LockableTileEntity)world.func_175625_s(event.getPos());
					LockCode lockCode = ObfuscationReflectionHelper.getPrivateValue(LockableTileEntity.class, lockedTile, "field_174901_a");

					// locked containers can only be broken while holding the matching key
					if (!canUnlockTile(lockCode, event.getPlayer().func_184614_ca()))
						event.setCanceled(true);
				}
			}
		}
	}
	
	/**
	 * Returns true if canUnlockTile passes or func_175149_v is true for the player. Otherwise it
	 * plays a sound and shows a message: wrong_key when the held item is the key, and the generic
	 * container.isLocked text for anything else.
	 */
	public static boolean canOpenChest(PlayerEntity playerIn, LockCode lockCodeIn, ITextComponent nameIn)
	{
		boolean canUnlock = canUnlockTile(lockCodeIn, playerIn.func_184614_ca());
		
		if (!playerIn.func_175149_v() && !canUnlock && playerIn.func_184614_ca().func_77973_b() == LockAndKeyMod.Registry.KEY)
		{
			playerIn.func_146105_b(new TranslationTextComponent("gui.lock_and_key.wrong_key", nameIn), true);
			playerIn.func_213823_a(SoundEvents.field_187654_U, SoundCategory.BLOCKS, 1.0F, 1.0F);
			return false;
		}
		else if (!playerIn.func_175149_v() && !canUnlock)
		{
			playerIn.func_146105_b(new TranslationTextComponent("container.isLocked", nameIn), true);
			playerIn.func_213823_a(SoundEvents.field_187654_U, SoundCategory.BLOCKS, 1.0F, 1.0F);
			return false;
		}
		else
			return true;
	}
	
	public static boolean canUnlockTile(LockCode lockCode, ItemStack stack)
	{
		// Because && binds tighter than ||, an empty stored code opens for any stack. Otherwise
		// the stack must be non-empty, pass func_82837_s, be the KEY item and carry a string equal
		// to the code. With code "vault", a key reading "vault" passes, while one reading "Vault",
		// or another item with "vault", fails.
		return getLockCode(lockCode).isEmpty() || !stack.func_190926_b() && stack.func_82837_s() && getLockCode(lockCode).equals(stack.func_200301_q().getString()) && stack.func_77973_b() == LockAndKeyMod.Registry.KEY;
	}
	
	public static String getLockCode(LockCode lockCode)
	{
		// LockCode keeps its string private, so it is read by reflection on every call.
		return ObfuscationReflectionHelper.getPrivateValue(LockCode.class, lockCode, "field_180161_b");
	}

}
