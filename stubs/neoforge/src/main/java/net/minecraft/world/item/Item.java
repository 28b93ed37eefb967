package net.minecraft.world.item;

// Stand-in for Minecraft's Item.
public record Item(Item.Properties properties)
{
	/**
	 * Unlike the game's, these properties need no item id; the game's Item throws when none is
	 * set.
	 */
	public static class Properties
	{
		public int maxStackSize = 64;

		public Properties stacksTo(int maxStackSize)
		{
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
