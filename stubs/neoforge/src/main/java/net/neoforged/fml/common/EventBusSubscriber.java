package net.neoforged.fml.common;

import java.lang.annotation.*;

// Stand-in for FML's @EventBusSubscriber.
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber
{
	String modid();
}
