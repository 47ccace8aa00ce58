/*
 * Checks that a lit lantern burns one unit of oil per 20 ticks only while held and outside
 * creative, and that at zero it turns into an unlit lantern with its off sound.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.items.ItemBullseyeLanternOn;
import com.welralor.amnesialights.items.ItemLanternOn;

import org.junit.Test;

import standin.Host;

/** A held lit lantern burns its oil. */
public class HeldLanternTest {

	@Test
	public void heldLitLanternBurnsThenAnUnlitOneTakesTheSlot() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:LanternOn 1 0");
		ItemLanternOn.setOilLevel(Host.serverPlayer.func_71045_bC(), 2);
		String out = Game.play("tick 40", "inv");
		// Oil 2 lasts 40 ticks down to 0 while the lantern stays lit, and the next 20 ticks switch
		// it off.
		assertTrue(out, out.contains("slot 0: AmnesiaLights:LanternOn x1 {AmnesiaLights.Oil:0}"));
		out = Game.play("tick 20", "inv");
		assertTrue(out, out.contains("sound: amnesialights:Lanternoff"));
		assertTrue(out, out.contains("slot 0: AmnesiaLights:LanternOff x1"));
	}

	@Test
	public void onlyTheHeldOneBurnsAndNotInCreative() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:BullseyeLanternOn 1 0", "give AmnesiaLights:LanternOn 1 8");
		ItemBullseyeLanternOn.setOilLevel(Host.serverPlayer.field_71071_by.func_70301_a(0), 100);
		ItemLanternOn.setOilLevel(Host.serverPlayer.field_71071_by.func_70301_a(8), 100);
		String out = Game.play("tick 40", "creative on", "tick 40", "inv");
		// Over 40 survival ticks the held bullseye lantern falls from 100 to 98. The creative
		// ticks and the unheld lantern in slot 8 burn nothing.
		assertTrue(out, out.contains("slot 0: AmnesiaLights:BullseyeLanternOn x1 {AmnesiaLights.Oil:98}"));
		assertTrue(out, out.contains("slot 8: AmnesiaLights:LanternOn x1 {AmnesiaLights.Oil:100}"));
		ItemBullseyeLanternOn.setOilLevel(Host.serverPlayer.field_71071_by.func_70301_a(0), 0);
		// A held lantern at zero goes out within the next 20 ticks once creative is off.
		out = Game.play("creative off", "tick 20", "inv");
		assertTrue(out, out.contains("slot 0: AmnesiaLights:BullseyeLanternOff x1"));
	}
}
