/*
 * Checks the flashlight and the miner helmet worn in slot 39. It covers switching on with the
 * light key, draining one charge per 20 ticks, and switching off with the battery handed back once
 * the charge is spent. Tests drive the game with console commands, read stacks through the slot
 * helper, and set the charge directly when they need a specific amount.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.items.ItemFlashlightOff;

import net.minecraft.item.ItemStack;

import org.junit.Test;

import standin.Host;

/** The flashlight, and the miner helmet worn in slot 39. */
public class FlashlightTest {

	private static ItemStack slot(int n) {
		return Host.serverPlayer.field_71071_by.func_70301_a(n);
	}

	@Test
	public void flashlightSwitchesOnWithChargeDrainsWhileHeldAndGivesTheBatteryBackAtZero() throws Exception {
		Game.newWorld();
		String out = Game.play("give AmnesiaLights:FlashlightOff", "key", "inv");
		// With no charge the key plays the off sound at the player's position and refuses with a
		// chat line.
		assertTrue(out, out.contains("sound: amnesialights:Flashlightoff 0.5 65 0.5\nchat: No battery placed in!"));
		assertTrue(out, out.contains("slot 0: AmnesiaLights:FlashlightOff"));

		ItemFlashlightOff.setChargeLevel(slot(0), 2);
		// Twenty held ticks drain 2 to 1. After switching to slot 1 the next twenty ticks drain
		// nothing, because only the held flashlight burns.
		out = Game.play("key", "tick 20", "slot 1", "tick 20", "inv");
		assertTrue(out, out.contains("sound: amnesialights:Flashlighton"));
		assertTrue(out, out.contains("slot 0: AmnesiaLights:FlashlightOn x1 {AmnesiaLights.Charge:1}"));

		// One more to 0, the next switches it off and hands back an empty battery.
		out = Game.play("slot 0", "tick 40", "inv");
		assertTrue(out, out.contains("sound: amnesialights:Flashlightoff"));
		assertTrue(out, out.contains("slot 0: AmnesiaLights:FlashlightOff"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:Battery x1 {AmnesiaLights.Charge:0} tooltip [Dead]"));
	}

	@Test
	public void minerHelmetWornSwitchesOnDrainsAndGoesOffAtZero() throws Exception {
		Game.newWorld();
		// A battery charged by a redstone block, a helmet crafted from a flashlight, the battery put in, the helmet worn.
		String out = Game.play("give AmnesiaLights:Battery 1 0", "give minecraft:redstone_block 1 1", "craft 0 1 - - - - - - -",
				"give minecraft:iron_ingot 4 1", "give AmnesiaLights:FlashlightOff 1 2", "craft 1 2 1 1 - 1 - - -",
				"move 1 39", "key", "move 39 1", "craft 0 1 - - - - - - -", "move 0 39", "key", "tick 40", "inv");
		// The first press comes before the battery is crafted in, so it gives the no-battery
		// message.
		assertTrue(out, out.contains("chat: No battery placed in!"));
		assertTrue(out, out.contains("sound: amnesialights:Flashlighton"));
		// 0.66875 is 1 - 318/960.
		assertTrue(out, out.endsWith("slot 39: AmnesiaLights:MinerhelmetOn x1 {AmnesiaLights.Charge:318} bar 0.66875\n"));

		// 6380 ticks at one charge per 20 ticks is 319 steps: 318 to reach zero and one more that
		// switches the helmet off and returns a dead battery.
		out = Game.play("tick 6380", "inv");
		assertTrue(out, out.contains("slot 39: AmnesiaLights:MinerhelmetOff"));
		assertTrue(out, out.contains("slot 0: AmnesiaLights:Battery x1 {AmnesiaLights.Charge:0} tooltip [Dead]"));
	}

	@Test
	public void creativeDrainsNothingAndSwitchingOffKeepsTheCharge() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:Battery", "rf 100", "give AmnesiaLights:MinerhelmetOff", "craft 0 1 - - - - - - -", "move 0 39",
				"give AmnesiaLights:FlashlightOff");
		ItemFlashlightOff.setChargeLevel(slot(0), 5);
		// The worn helmet goes first: one press for it, then it is off again and the held flashlight
		// still waits.
		String out = Game.play("creative on", "key", "tick 40", "inv", "creative off", "key", "inv");
		// Creative leaves the helmet's 10 untouched over 40 ticks, and the second press turns it
		// off still holding 10. The flashlight's 5 is never reached.
		assertTrue(out, out.contains("slot 39: AmnesiaLights:MinerhelmetOn x1 {AmnesiaLights.Charge:10}"));
		assertTrue(out, out.contains("slot 39: AmnesiaLights:MinerhelmetOff x1 {AmnesiaLights.Charge:10}"));
		assertFalse(out, out.contains("FlashlightOn"));

		Host.serverPlayer.field_71071_by.func_70299_a(39, null);
		out = Game.play("creative on", "key", "tick 40", "creative off", "key", "inv");
		// With the helmet gone the key reaches the held flashlight, and creative again drains
		// nothing across the on and off presses.
		assertTrue(out, out.contains("slot 0: AmnesiaLights:FlashlightOff x1 {AmnesiaLights.Charge:5}"));
	}
}
