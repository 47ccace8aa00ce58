/*
 * Checks the lantern and bullseye lantern as placed blocks. It covers placing with facing, with
 * the item's oil copied to the tile entity, the need for support below or above, lighting and
 * putting out by use, refuelling from oil bottles, burning while lit, and picking up or dropping
 * with the oil kept. Most tests begin with placeLantern, which places at 2 65 0 and prints the
 * block state. They read or set oil through the tile entity from the lantern helper.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.items.ItemLanternOff;
import com.welralor.amnesialights.tileentity.TileEntityBullseyeLantern;
import com.welralor.amnesialights.tileentity.TileEntityLantern;

import org.junit.Test;

import standin.Host;

/** The lantern and the bullseye lantern as blocks. */
public class LanternBlockTest {

	/** An unlit lantern in slot 0 with the given oil, placed on the floor at 2 65 0. */
	private static String placeLantern(int oil) throws Exception {
		Game.play("give AmnesiaLights:LanternOff 1 0");
		ItemLanternOff.setOilLevel(Host.serverPlayer.func_71045_bC(), oil);
		// Clicking the top of 2 64 0 places at 2 65 0, and show then prints the block and tile
		// lines the tests match.
		return Game.play("use 2 64 0 1", "show 2 65 0");
	}

	private static TileEntityLantern lantern() {
		return (TileEntityLantern) Host.serverWorld.func_147438_o(2, 65, 0);
	}

	@Test
	public void placingPutsTheBlockWithFacingAndTheItemsOil() throws Exception {
		Game.newWorld();
		String out = placeLantern(300);
		// The default look gives facing 3, the tile takes the item's 300 oil, and afterwards
		// nothing is held.
		assertTrue(out, out.contains("block: 2 65 0 AmnesiaLights:LanternOffBlock 3"));
		assertTrue(out, out.contains("server: AmnesiaLights:LanternOffBlock 3 tile {AmnesiaLights.Oil:300}"));
		assertNull(Host.serverPlayer.func_71045_bC());
		out = Game.play("give AmnesiaLights:LanternOff 1 0", "look 90 0", "use 3 64 0 1");
		// Looking 90 before placing gives facing 4.
		assertTrue(out, out.contains("block: 3 65 0 AmnesiaLights:LanternOffBlock 4"));
	}

	@Test
	public void placingNeedsSupportBelowOrAbove() throws Exception {
		Game.newWorld();
		String out = Game.play("give AmnesiaLights:LanternOff 1 0", "set 4 70 0 minecraft:stone",
				"set 5 70 0 minecraft:stone_slab 8", "set 6 70 0 minecraft:oak_stairs 4", "set 7 70 0 minecraft:fence",
				"use 4 70 0 5", "use 5 70 0 0", "use 6 70 0 0");
		// Side 5 of stone, the underside of a top slab (metadata 8) and the underside of
		// upside-down stairs (metadata 4) all refuse the lantern.
		assertFalse(out, out.contains("LanternOffBlock"));
		// The undersides of a fence and of stone accept it, hanging the lantern one block below.
		out = Game.play("use 7 70 0 0", "give AmnesiaLights:LanternOff 1 0", "use 4 70 0 0");
		assertTrue(out, out.contains("block: 7 69 0 AmnesiaLights:LanternOffBlock"));
		assertTrue(out, out.contains("block: 4 69 0 AmnesiaLights:LanternOffBlock"));
	}

	@Test
	public void usingLightsWithOilKeepingFacingAndPutsOut() throws Exception {
		Game.newWorld();
		placeLantern(300);
		// From empty slot 1 a use lights the lantern with its oil and facing unchanged, and the
		// client sees light level 14.
		String out = Game.play("slot 1", "use 2 65 0 1", "show 2 65 0");
		assertTrue(out, out.contains("sound: amnesialights:Lanternon 2 65 0"));
		assertTrue(out, out.contains("server: AmnesiaLights:LanternOnBlock 3 tile {AmnesiaLights.Oil:300}"));
		assertTrue(out, out.contains("client: AmnesiaLights:LanternOnBlock 3 light 14"));
		out = Game.play("use 2 65 0 1", "show 2 65 0");
		assertTrue(out, out.contains("server: AmnesiaLights:LanternOffBlock 3 tile {AmnesiaLights.Oil:300}"));
		// With the oil forced to 0 a use refuses and the lantern stays unlit.
		lantern().lanternOilLevel = 0;
		out = Game.play("use 2 65 0 1");
		assertTrue(out, out.contains("chat: Out of fuel!"));
		assertFalse(out, out.contains("LanternOnBlock"));
	}

	@Test
	public void oilRefuelsByABottleUpToFull() throws Exception {
		Game.newWorld();
		placeLantern(700);
		// One bottle adds 240, so 700 becomes 940. The glass bottle goes into the empty slot 0,
		// and two oil bottles remain.
		String out = Game.play("give AmnesiaLights:Lanternoil 3 1", "slot 1", "use 2 65 0 1", "show 2 65 0", "inv");
		assertTrue(out, out.contains("tile {AmnesiaLights.Oil:940}"));
		assertTrue(out, out.contains("slot 0: minecraft:glass_bottle x1"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:Lanternoil x2"));
		out = Game.play("use 2 65 0 1", "show 2 65 0", "use 2 65 0 1", "inv");
		// The next bottle stops at the 960 limit. Once the lantern is full a use refuses and keeps
		// the last bottle.
		assertTrue(out, out.contains("tile {AmnesiaLights.Oil:960}"));
		assertTrue(out, out.contains("chat: Lantern is full!"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:Lanternoil x1"));
		lantern().lanternOilLevel = 0;
		// In creative the oil bottle is not used up, yet 240 is still added and another glass
		// bottle is given.
		out = Game.play("creative on", "use 2 65 0 1", "show 2 65 0", "inv");
		assertTrue(out, out.contains("tile {AmnesiaLights.Oil:240}"));
		assertTrue(out, out.contains("slot 0: minecraft:glass_bottle x2"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:Lanternoil x1"));
	}

	@Test
	public void litLanternBurnsOnePerSecondThenGoesOut() throws Exception {
		Game.newWorld();
		placeLantern(300);
		String out = Game.play("slot 1", "use 2 65 0 1", "tick 40", "show 2 65 0");
		// Forty lit ticks burn 300 down to 298, one per 20 ticks.
		assertTrue(out, out.contains("server: AmnesiaLights:LanternOnBlock 3 tile {AmnesiaLights.Oil:298}"));
		lantern().lanternOilLevel = 1;
		out = Game.play("tick 20", "show 2 65 0");
		// At 1 oil, 20 ticks empty it and the block turns back into the unlit block with its
		// facing.
		assertTrue(out, out.contains("block: 2 65 0 AmnesiaLights:LanternOffBlock 3"));
		// After going out at 0 it cannot be relit, and the tile keeps 0.
		out = Game.play("tick 40", "use 2 65 0 1", "show 2 65 0");
		assertTrue(out, out.contains("chat: Out of fuel!"));
		assertTrue(out, out.contains("server: AmnesiaLights:LanternOffBlock 3 tile {AmnesiaLights.Oil:0}"));
	}

	@Test
	public void sneakingPicksUpAndLosingSupportDrops() throws Exception {
		Game.newWorld();
		placeLantern(300);
		// A sneaking use with an empty hand takes the unlit lantern into slot 1 with its oil.
		String out = Game.play("slot 1", "sneak on", "use 2 65 0 1", "inv");
		assertTrue(out, out.contains("block: 2 65 0 minecraft:air 0"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:LanternOff x1 {AmnesiaLights.Oil:300}"));
		// Picking up a lit lantern gives the lit item, which keeps its oil.
		out = Game.play("sneak off", "use 2 64 0 1", "slot 2", "use 2 65 0 1", "sneak on", "use 2 65 0 1", "inv");
		assertTrue(out, out.contains("slot 2: AmnesiaLights:LanternOn x1 {AmnesiaLights.Oil:300}"));
		out = Game.play("sneak off", "use 3 64 0 1", "set 3 64 0 minecraft:air");
		// Placed from the lit item at 3 65 0 and left without its floor, it drops as an unlit
		// lantern that keeps 300 oil.
		assertTrue(out, out.contains("drop: AmnesiaLights:LanternOff x1 {AmnesiaLights.Oil:300}"));
		assertTrue(out, out.contains("block: 3 65 0 minecraft:air 0"));
	}

	@Test
	public void bullseyeLanternFollowsTheSameRules() throws Exception {
		Game.newWorld();
		String out = Game.play("give AmnesiaLights:BullseyeLanternOff 1 0", "give AmnesiaLights:Lanternoil 1 1",
				"set 4 70 0 minecraft:stone", "use 4 70 0 5", "use 2 64 0 1", "use 2 65 0 1");
		assertTrue(out, out.contains("block: 2 65 0 AmnesiaLights:BullseyeLanternOffBlock 3"));
		assertFalse(out, out.contains("5 70 0"));
		assertTrue(out, out.contains("chat: Out of fuel!"));
		// The bottle from slot 1 fills 0 to 240, the next use lights it, and 40 ticks burn it to
		// 238.
		out = Game.play("slot 1", "use 2 65 0 1", "use 2 65 0 1", "tick 40", "show 2 65 0");
		assertTrue(out, out.contains("server: AmnesiaLights:BullseyeLanternOnBlock 3 tile {AmnesiaLights.Oil:238}"));
		((TileEntityBullseyeLantern) Host.serverWorld.func_147438_o(2, 65, 0)).lanternOilLevel = 1;
		// At 1 oil, 20 ticks put it out. A sneaking use then takes it back with 0 oil, and that 0
		// is kept in the drop.
		out = Game.play("tick 20", "sneak on", "use 2 65 0 1", "inv");
		assertTrue(out, out.contains("block: 2 65 0 AmnesiaLights:BullseyeLanternOffBlock 3"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:BullseyeLanternOff x1 {AmnesiaLights.Oil:0}"));
		out = Game.play("sneak off", "use 3 64 0 1", "set 3 64 0 minecraft:air");
		assertTrue(out, out.contains("drop: AmnesiaLights:BullseyeLanternOff x1 {AmnesiaLights.Oil:0}"));
	}
}
