package net.neoforged.fml.util;

import java.lang.reflect.Field;

// Stand-in for FML's ObfuscationReflectionHelper: a private field by name.
public class ObfuscationReflectionHelper
{
	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String fieldName)
	{
		try
		{
			return (T)findField(classToAccess, fieldName).get(instance);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName)
	{
		try
		{
			findField(classToAccess, fieldName).set(instance, value);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static Field findField(Class<?> clazz, String fieldName) throws NoSuchFieldException
	{
		Field field = clazz.getDeclaredField(fieldName);
		field.setAccessible(true);
		return field;
	}
}
