package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

// Stand-in for NeoForge's DeferredItem.
public class DeferredItem<T extends Item> implements Supplier<T>
{
	T value;

	public T get()
	{
		return Objects.requireNonNull(value);
	}
}
