package com.zalrovia.lock_and_key;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.neoforged.fml.StandInHost;

import org.junit.jupiter.api.*;

// Each job as the start plays it, with the keys "Vault" and "vault".
class LockAndKeyTest
{
	static String printed;

	@BeforeAll
	static void start() throws ReflectiveOperationException
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		StandInHost.main(new String[] {LockAndKeyMod.class.getName(), "Vault", "vault"});
		System.setOut(console);
		printed = out.toString();
	}

	void printed(String lines)
	{
		assertTrue(printed.contains(lines), printed);
	}

	@Test
	void loads()
	{
		assertSame(LockAndKeyMod.ModRegistry.KEY.get(), StandInHost.key);
		printed("minecraft:combat lists the key: false\nminecraft:tools_and_utilities lists the key: true\nit stacks to 1");
	}

	@Test
	void locks()
	{
		printed("gui.lock_and_key.locked[Chest]\n  sound block.chest.locked 0.5\nlock with Vault: opened false, Chest LockCode[key=Vault]");
	}

	@Test
	void unlocks()
	{
		printed("swing MAIN_HAND\n  message gui.lock_and_key.unlocked[Chest]\n  sound block.chest.locked 1.5\nsneak-unlock with Vault: opened false, Chest LockCode[key=]");
	}

	@Test
	void opens()
	{
		printed("gui.lock_and_key.wrong_key[Chest]\n  sound block.chest.locked 1.0\nopen with vault: false\n");
		printed("container.isLocked[Chest]\n  sound block.chest.locked 1.0\nopen with an empty hand: false\nopen with Vault: true");
	}

	@Test
	void breaks()
	{
		printed("break with vault: false");
	}

	@Test
	void hopperPulls()
	{
		printed("Vault: true\nhopper pulls: false");
		printed("LockCode[key=]\nhopper pulls: true");
	}
}
