/*
 * Checks that using a charged flashlight, or sneak-using a held miner helmet, moves its charge
 * into a new battery item and leaves the light at zero. Each test starts a fresh world and puts a
 * prepared stack in slot 0. It then plays console commands through Game.play and compares the
 * printed inventory or drop lines. A second use prints the no-battery message and adds nothing.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;

import com.welralor.amnesialights.armor.MinerHelmetOff;
import com.welralor.amnesialights.items.ItemFlashlightOff;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import standin.Host;

/** The battery taken out of a flashlight (use) or a held miner helmet (sneak and use). */
public class BatteryOutTest {

	@Test
	public void aFlashlightGivesItsBatteryBack() throws Exception {
		Game.newWorld();
		ItemStack flashlight = new ItemStack(AmnesiaLights.FlashlightOff);
		ItemFlashlightOff.setChargeLevel(flashlight, 700);
		Host.serverPlayer.field_71071_by.func_70299_a(0, flashlight);
		// The bar is 1 minus charge over 960, so 700 gives 260/960 = 0.27083334. The emptied light
		// shows 1.
		assertEquals("slot 0: AmnesiaLights:FlashlightOff x1 {AmnesiaLights.Charge:0} bar 1\n"
				+ "slot 1: AmnesiaLights:Battery x1 {AmnesiaLights.Charge:700} tooltip [High charge] bar 0.27083334\n",
				Game.play("useitem", "inv"));
		assertEquals("chat: No battery placed in!\n", Game.play("useitem"));
		// Two inventory lines mean the refused second use created no further battery.
		assertEquals(2, Game.play("inv").split("\n").length);
	}

	@Test
	public void theMinerHelmetGivesItsBatteryOnlyWhileSneaking() throws Exception {
		Game.newWorld();
		ItemStack helmet = new ItemStack(AmnesiaLights.MinerhelmetOff);
		MinerHelmetOff.setChargeLevel(helmet, 700);
		Host.serverPlayer.field_71071_by.func_70299_a(0, helmet);
		// Without sneaking, a use leaves the helmet's 700 charge in place and adds no battery.
		assertEquals("slot 0: AmnesiaLights:MinerhelmetOff x1 {AmnesiaLights.Charge:700} bar 0.27083334\n", Game.play("useitem", "inv"));
		assertEquals("slot 0: AmnesiaLights:MinerhelmetOff x1 {AmnesiaLights.Charge:0} bar 1\n"
				+ "slot 1: AmnesiaLights:Battery x1 {AmnesiaLights.Charge:700} tooltip [High charge] bar 0.27083334\n",
				Game.play("sneak on", "useitem", "inv"));
		assertEquals("chat: No battery placed in!\n", Game.play("useitem"));
		assertEquals(2, Game.play("inv").split("\n").length);
	}

	@Test
	public void aFullInventoryGetsTheBatteryDroppedInsteadOfLost() throws Exception {
		Game.newWorld();
		// Slots 1 to 35 get full stacks of 64 and only slot 0 holds the light, so the battery has
		// no room and must appear as a drop.
		for (int slot = 1; slot < 36; slot++) {
			Host.serverPlayer.field_71071_by.func_70299_a(slot, new ItemStack(Blocks.field_150348_b, 64));
		}
		ItemStack flashlight = new ItemStack(AmnesiaLights.FlashlightOff);
		ItemFlashlightOff.setChargeLevel(flashlight, 700);
		Host.serverPlayer.field_71071_by.func_70299_a(0, flashlight);
		assertEquals("drop: AmnesiaLights:Battery x1 {AmnesiaLights.Charge:700}\n", Game.play("useitem"));
		ItemStack helmet = new ItemStack(AmnesiaLights.MinerhelmetOff);
		MinerHelmetOff.setChargeLevel(helmet, 500);
		Host.serverPlayer.field_71071_by.func_70299_a(0, helmet);
		assertEquals("drop: AmnesiaLights:Battery x1 {AmnesiaLights.Charge:500}\n", Game.play("sneak on", "useitem"));
	}
}
