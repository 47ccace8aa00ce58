/*
 * Checks torch behaviour in worlds whose settings file the world helper writes with a single entry
 * in the "main settings" block, so every other setting keeps its default. Placed vanilla torches
 * must turn into burnable NewTorch blocks that keep their facing metadata and burn away. With
 * burning off, torches must stay vanilla, or change back to vanilla. An unlit torch must light
 * with a tinderbox and go out when used while sneaking.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Placed vanilla torches burn down, and unlit and lit torches. */
public class TorchTest {

	/** A new world whose settings file holds this one main setting. */
	private static void world(String setting) throws Exception {
		File dir = Files.createTempDirectory("world").toFile();
		new File(dir, "AmnesiaConfigs").mkdirs();
		// The file exists before the world starts, and an existing file is read rather than
		// written again.
		Files.write(new File(dir, "AmnesiaConfigs/AmnesiaLights.cfg").toPath(), ("main settings {\n" + setting + "\n}\n").getBytes("UTF-8"));
		Game.newWorld(dir);
	}

	@Test
	public void placedTorchBecomesBurnableKeepsItsFacingAndBurnsAway() throws Exception {
		world("I:\"How many minutes a burnable torch last\"=1");
		String out = Game.play("give minecraft:torch 3", "use 2 64 0 1", "set 3 65 1 minecraft:stone", "use 3 65 1 4", "show 2 65 1", "tick 1170");
		// The floor torch keeps metadata 5 and the wall torch keeps 2, so the swap to NewTorch
		// preserves facing.
		assertTrue(out.contains("block: 2 65 0 AmnesiaLights:NewTorch 5"));
		assertTrue(out.contains("server: AmnesiaLights:NewTorch 2 tile {AmnesiaLights.TorchBurnout:60}"));
		assertTrue(out.contains("client: AmnesiaLights:NewTorch 2 light 14"));
		assertFalse(out.contains("minecraft:air"));
		// Breaking the wall torch drops a vanilla torch. The floor torch's 60 runs out at 1170 +
		// 30 = 1200 ticks, that is 60 × 20, and it becomes air.
		out = Game.play("break 2 65 1", "tick 30");
		assertTrue(out.contains("drop: minecraft:torch x1"));
		assertTrue(out.contains("block: 2 65 0 minecraft:air 0"));
	}

	@Test
	public void withoutBurningTorchesStayVanillaAndBurnableOnesTurnBack() throws Exception {
		world("B:\"Can vanilla torch burn down\"=false");
		// With burning off, a placed vanilla torch stays vanilla. A NewTorch set directly turns
		// into a vanilla torch with the same metadata after one tick.
		String out = Game.play("give minecraft:torch 3", "use 2 64 0 1", "set 2 65 1 AmnesiaLights:NewTorch 2", "tick");
		assertTrue(out.contains("block: 2 65 0 minecraft:torch 5"));
		assertTrue(out.contains("block: 2 65 1 minecraft:torch 2"));
		assertFalse(out.contains("block: 2 65 0 AmnesiaLights:NewTorch"));
	}

	@Test
	public void unlitTorchLightsWithATinderboxAndIsPutOut() throws Exception {
		Game.newWorld();
		String out = Game.play("give AmnesiaLights:TorchUnlit 3", "set 3 65 1 minecraft:stone", "use 3 65 1 4", "use 2 65 1 1", "give AmnesiaLights:Tinderbox 2", "use 2 65 1 1", "show 2 65 1",
				"inv");
		assertTrue(out.contains("block: 2 65 1 AmnesiaLights:TorchUnlit 2"));
		// Using the torch before any tinderbox is given only posts this chat line. The second use
		// lights it and uses one of the two tinderboxes.
		assertTrue(out.contains("chat: You don't have any tinderbox!"));
		assertTrue(out.contains("sound: amnesialights:LitUp 2 65 1"));
		assertTrue(out.contains("client: AmnesiaLights:TorchLit 2 light 14"));
		assertTrue(out.contains("slot 1: AmnesiaLights:Tinderbox x1"));
		// Slot 2 is empty. Using the torch while sneaking puts it out with a fizz, and the plain
		// use afterwards leaves it unlit.
		out = Game.play("slot 2", "sneak on", "use 2 65 1 1", "sneak off", "use 2 65 1 1", "show 2 65 1");
		assertTrue(out.startsWith("sound: random.fizz 2 65 1\nblock: 2 65 1 AmnesiaLights:TorchUnlit 2\n"));
		assertTrue(out.contains("client: AmnesiaLights:TorchUnlit 2 light 0"));
	}
}
