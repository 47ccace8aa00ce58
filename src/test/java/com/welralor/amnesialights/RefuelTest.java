/*
 * Checks the refuel and recharge recipes by crafting small grids from lights and fuel with set
 * levels. put writes a stack with a given oil or charge straight into a server inventory slot, and
 * picks the setter by item. craft pads each grid to nine cells and joins the results. Within one
 * test each craft sees the previous one's result, for example 480 and then 960.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.armor.MinerHelmetOff;
import com.welralor.amnesialights.items.Battery;
import com.welralor.amnesialights.items.ItemBullseyeLanternOff;
import com.welralor.amnesialights.items.ItemFlashlightOff;
import com.welralor.amnesialights.items.ItemLanternOff;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import standin.Host;

/** The refuel and recharge recipes (RefuelLanternHandler and its kin), with their limits and refusals. */
public class RefuelTest {

	/** A stack of the item in the slot, with that oil or charge. */
	private static void put(int slot, Item item, int level) {
		// An item other than the five handled below is stored as a plain stack with no level set.
		ItemStack stack = new ItemStack(item);
		if (item == AmnesiaLights.LanternOff) {
			ItemLanternOff.setOilLevel(stack, level);
		} else if (item == AmnesiaLights.BullseyeLanternOff) {
			ItemBullseyeLanternOff.setOilLevel(stack, level);
		} else if (item == AmnesiaLights.Battery) {
			Battery.setChargeLevel(stack, level);
		} else if (item == AmnesiaLights.FlashlightOff) {
			ItemFlashlightOff.setChargeLevel(stack, level);
		} else if (item == AmnesiaLights.MinerhelmetOff) {
			MinerHelmetOff.setChargeLevel(stack, level);
		}
		Host.serverPlayer.field_71071_by.func_70299_a(slot, stack);
	}

	/** Each grid is filled from the left; the results, comma-separated. */
	private static String craft(String... grids) throws Exception {
		StringBuilder out = new StringBuilder();
		for (String grid : grids) {
			// Nine "-" are appended and the string is cut to 17 characters, so "0 1 1" becomes "0
			// 1 1 - - - - - -". This relies on every slot index being one digit, since 17
			// characters are nine one-character cells and eight spaces.
			out.append(Game.play("craft " + (grid + " - - - - - - - - -").substring(0, 17)).replace("craft: ", ""));
		}
		return out.toString().replace("AmnesiaLights:", "").trim().replace('\n', ',');
	}

	@Test
	public void oilBottlesRefuelALantern() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:LanternOff 1 0", "give AmnesiaLights:Lanternoil 8 1");
		// Each bottle adds 240, so two bottles take the lantern from 0 to 480 and two more to 960,
		// leaving 4 of the 8 bottles.
		assertEquals("LanternOff x1 {AmnesiaLights.Oil:480},LanternOff x1 {AmnesiaLights.Oil:960}", craft("0 1 1", "0 1 1"));
		assertTrue(Game.play("inv").contains("slot 1: AmnesiaLights:Lanternoil x4\n"));
	}

	@Test
	public void oilBottlesRefuelABullseyeLantern() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:BullseyeLanternOff 1 0", "give AmnesiaLights:Lanternoil 8 1");
		assertEquals("BullseyeLanternOff x1 {AmnesiaLights.Oil:960}", craft("0 1 1 1 1"));
	}

	@Test
	public void redstoneBlocksRechargeABattery() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:Battery 1 0", "give minecraft:redstone_block 8 1");
		// One block adds 320: the first craft gives 320, and the second gives 320 + 640 = 960.
		assertEquals("Battery x1 {AmnesiaLights.Charge:320},Battery x1 {AmnesiaLights.Charge:960}", craft("0 1", "0 1 1"));
	}

	@Test
	public void aBatteryGoesIntoAFlashlight() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:FlashlightOff 1 0");
		put(1, AmnesiaLights.Battery, 700);
		// The battery's 700 moves into the flashlight, and the bar 0.27083334 is the drained share
		// 260/960.
		assertEquals("FlashlightOff x1 {AmnesiaLights.Charge:700}", craft("0 1"));
		assertEquals("slot 0: AmnesiaLights:FlashlightOff x1 {AmnesiaLights.Charge:700} bar 0.27083334\n", Game.play("inv"));
	}

	@Test
	public void aBatteryGoesIntoTheMinerHelmet() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:MinerhelmetOff 1 0");
		put(1, AmnesiaLights.Battery, 700);
		// The helmet recipe also accepts the battery placed before the helmet.
		assertEquals("MinerhelmetOff x1 {AmnesiaLights.Charge:700}", craft("1 0"));
		assertEquals("slot 0: AmnesiaLights:MinerhelmetOff x1 {AmnesiaLights.Charge:700} bar 0.27083334\n", Game.play("inv"));
	}

	@Test
	public void lanternsTakeBottlesWhileOnlyTheLastOvershoots() throws Exception {
		Game.newWorld();
		// From 500 at 240 per bottle, three bottles are refused because two already give 980,
		// which is past 960. Two bottles pass because one gives only 740, and the total of 980 is
		// cut to 960.
		put(0, AmnesiaLights.LanternOff, 500);
		Game.play("give AmnesiaLights:Lanternoil 16 1", "give minecraft:stick 1 2", "give AmnesiaLights:LanternOff 1 3");
		put(4, AmnesiaLights.BullseyeLanternOff, 500);
		// too many bottles, a foreign item, two lanterns, two kinds, no bottle; then 500 + 480 is cut to 960, and full takes none
		assertEquals("nothing,nothing,nothing,nothing,nothing,LanternOff x1 {AmnesiaLights.Oil:960},nothing",
				craft("0 1 1 1", "0 1 2", "0 1 3", "0 1 4", "0", "0 1 1", "0 1"));
		assertEquals("nothing,nothing,BullseyeLanternOff x1 {AmnesiaLights.Oil:960},nothing", craft("4 1 1 1", "4 1 2", "4 1 1", "4 1"));
	}

	@Test
	public void batteriesTakeBlocksWhileOnlyTheLastOvershoots() throws Exception {
		Game.newWorld();
		put(0, AmnesiaLights.Battery, 500);
		Game.play("give minecraft:redstone_block 16 1", "give minecraft:stick 1 2", "give AmnesiaLights:Battery 1 3");
		// From 500 at 320 per block, three blocks are refused because two give 1140. Two blocks
		// pass because one gives 820, and the 1140 is cut to 960.
		assertEquals("nothing,nothing,nothing,Battery x1 {AmnesiaLights.Charge:960},nothing", craft("0 1 1 1", "0 1 2", "0 1 3", "0 1 1", "0 1"));
	}

	@Test
	public void onlyAnEmptyLightTakesOneChargedBattery() throws Exception {
		Game.newWorld();
		put(0, AmnesiaLights.FlashlightOff, 100);
		put(1, AmnesiaLights.FlashlightOff, 0);
		put(2, AmnesiaLights.Battery, 960);
		put(3, AmnesiaLights.Battery, 0);
		Game.play("give minecraft:stick 1 4");
		put(5, AmnesiaLights.MinerhelmetOff, 100);
		put(6, AmnesiaLights.MinerhelmetOff, 0);
		put(7, AmnesiaLights.Battery, 960);
		// charged light, dead battery, a foreign item, two batteries, a flashlight and a helmet
		assertEquals("nothing,nothing,nothing,nothing,nothing", craft("0 2", "1 3", "1 2 4", "1 2 7", "1 6 2"));
		assertEquals("nothing,nothing,nothing,nothing", craft("5 2", "6 3", "6 2 4", "6 2 7"));
	}
}
