package com.welralor.amnesialights;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.armor.MinerHelmetOff;
import com.welralor.amnesialights.items.ItemFlashlightOff;

import net.minecraft.item.ItemStack;

import org.junit.Test;

import standin.Host;

/** Job 26: the flashlight, and job 27: the miner helmet worn in slot 39. */
public class FlashlightTest {

	private static ItemStack slot(int n) {
		return Host.serverPlayer.field_71071_by.func_70301_a(n);
	}

	@Test
	public void flashlightSwitchesOnWithChargeDrainsWhileHeldAndGivesTheBatteryBackAtZero() throws Exception {
		Game.newWorld();
		String out = Game.play("give AmnesiaLights:FlashlightOff", "key", "inv");
		assertTrue(out, out.contains("sound: amnesialights:Flashlightoff 0.5 65 0.5\nchat: No battery placed in!"));
		assertTrue(out, out.contains("slot 0: AmnesiaLights:FlashlightOff"));

		ItemFlashlightOff.setChargeLevel(slot(0), 2);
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
		String out = Game.play("give AmnesiaLights:MinerhelmetOff 1 39", "key");
		assertTrue(out, out.contains("chat: No battery placed in!"));

		MinerHelmetOff.setChargeLevel(slot(39), 2);
		out = Game.play("key", "tick 20", "inv");
		assertTrue(out, out.contains("sound: amnesialights:Flashlighton"));
		assertTrue(out, out.contains("slot 39: AmnesiaLights:MinerhelmetOn x1 {AmnesiaLights.Charge:1}"));

		out = Game.play("tick 40", "inv");
		assertTrue(out, out.contains("slot 39: AmnesiaLights:MinerhelmetOff"));
		assertTrue(out, out.contains("slot 0: AmnesiaLights:Battery x1 {AmnesiaLights.Charge:0} tooltip [Dead]"));
	}

	@Test
	public void creativeDrainsNothingAndSwitchingOffKeepsTheCharge() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:FlashlightOff", "give AmnesiaLights:MinerhelmetOff 1 39");
		ItemFlashlightOff.setChargeLevel(slot(0), 5);
		MinerHelmetOff.setChargeLevel(slot(39), 5);
		// The worn helmet goes first: one press for it, then it is off again and the held flashlight
		// still waits.
		String out = Game.play("creative on", "key", "tick 40", "inv", "creative off", "key", "inv");
		assertTrue(out, out.contains("slot 39: AmnesiaLights:MinerhelmetOn x1 {AmnesiaLights.Charge:5}"));
		assertTrue(out, out.contains("slot 39: AmnesiaLights:MinerhelmetOff x1 {AmnesiaLights.Charge:5}"));
		assertFalse(out, out.contains("FlashlightOn"));

		Host.serverPlayer.field_71071_by.func_70299_a(39, null);
		out = Game.play("creative on", "key", "tick 40", "creative off", "key", "inv");
		assertTrue(out, out.contains("slot 0: AmnesiaLights:FlashlightOff x1 {AmnesiaLights.Charge:5}"));
	}
}
