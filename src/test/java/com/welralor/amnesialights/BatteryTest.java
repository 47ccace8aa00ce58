/*
 * Checks the battery item: RF offers raising its charge, its four-tier tooltip, its durability
 * bar, and the 960 limit on stored charge. Tests call the item directly on stacks built by the
 * battery helper, which sets a given charge, or go through console commands.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.items.Battery;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.junit.Test;

/** The battery's tooltip, durability bar and RF. */
public class BatteryTest {

	@Test
	public void rfChargesTheBatteryAndInvShowsIt() throws Exception {
		Game.newWorld();
		String out = Game.play("give AmnesiaLights:Battery", "inv", "rf 100", "rf 100", "inv");
		assertTrue(out, out.contains("slot 0: AmnesiaLights:Battery x1 {AmnesiaLights.Charge:0} tooltip [Dead] bar 1\n"));
		// Each offer of 100 reports 17 taken, while the charge rises by 10 per offer. Two offers
		// give 20, and the bar shows 1 - 20/960 = 0.9791667.
		assertTrue(out, out.contains("rf: took 17\nrf: took 17\n"));
		assertTrue(out, out.contains("{AmnesiaLights.Charge:20} tooltip [Low charge] bar 0.9791667"));
	}

	@Test
	public void tooltipTiersBarAndFullBattery() throws Exception {
		Game.newWorld();
		// Each tier is tested at both edges: 1 to 239 is low, 240 to 479 medium and 480 to 800
		// high, and only above 800 is full.
		String[] tiers = {"0 Dead", "1 Low charge", "239 Low charge", "240 Medium charge", "479 Medium charge",
				"480 High charge", "800 High charge", "801 Full"};
		for (String tier : tiers) {
			ItemStack stack = battery(Integer.parseInt(tier.split(" ")[0]));
			List<String> tooltip = new ArrayList<String>();
			AmnesiaLights.Battery.func_77624_a(stack, null, tooltip, false);
			assertEquals(tier, tier.substring(tier.indexOf(' ') + 1), tooltip.get(0));
		}
		assertEquals(0.75D, AmnesiaLights.Battery.getDurabilityForDisplay(battery(240)), 1e-9);

		// Full: nothing taken; just below full: the last offer is clamped to the limit.
		ItemStack stack = battery(960);
		assertEquals(0, ((Battery) AmnesiaLights.Battery).receiveEnergy(stack, 100, false));
		// A simulated offer stores nothing.
		stack = battery(500);
		((Battery) AmnesiaLights.Battery).receiveEnergy(stack, 100, true);
		assertEquals(500, Battery.getChargeLevel(stack));
		stack = battery(955);
		// 955 plus an offer stops at 960, and the reported amount is still 17.
		assertEquals(17, ((Battery) AmnesiaLights.Battery).receiveEnergy(stack, 100, false));
		assertEquals(960, Battery.getChargeLevel(stack));
	}

	private static ItemStack battery(int charge) {
		ItemStack stack = new ItemStack(AmnesiaLights.Battery);
		Battery.setChargeLevel(stack, charge);
		return stack;
	}
}
