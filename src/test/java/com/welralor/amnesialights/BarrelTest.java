/*
 * Plays commands through Game in a fresh world and checks the printed chat, inventory and drops,
 * together with the barrel tile's oil level. barrel() reads that level, and the tests also set it
 * directly to reach edge cases. A barrel used on the top of 2 64 0 lands at 2 65 0.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.items.ItemBlockBarrel;
import com.welralor.amnesialights.items.ItemLanternOff;
import com.welralor.amnesialights.tileentity.TileEntityBarrel;

import org.junit.Test;

import standin.Host;

/** The oil barrel. */
public class BarrelTest {

	private static TileEntityBarrel barrel() {
		return (TileEntityBarrel) Host.serverWorld.func_147438_o(2, 65, 0);
	}

	@Test
	public void bottlesFillTheBarrelAndLanternsDrawFromIt() throws Exception {
		Game.newWorld();
		String out = Game.play("give AmnesiaLights:Barrel 1 0", "give AmnesiaLights:Lanternoil 2 1",
				"give AmnesiaLights:LanternOff 1 2", "use 2 64 0 1", "slot 1", "use 2 65 0 1", "slot 3", "use 2 65 0 1", "inv");
		assertTrue(out, out.contains("block: 2 65 0 AmnesiaLights:Barrel"));
		// One bottle adds 240, which out of the 3840 the barrel holds shows as 7%.
		assertTrue(out, out.contains("chat: Oil level: 7%\n"));
		assertTrue(out, out.contains("slot 0: minecraft:glass_bottle x1"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:Lanternoil x1"));
		// Using the barrel with the empty slot 3 only reports the level, so 7% is printed twice
		// and splitting gives three pieces.
		assertTrue(out, out.split("Oil level: 7%").length == 3);
		out = Game.play("slot 2", "use 2 65 0 1", "use 2 65 0 1", "inv");
		assertTrue(out, out.contains("chat: Lantern is partially filled!"));
		assertTrue(out, out.contains("chat: Barrel is empty!"));
		// With 240 in the barrel the lantern takes all of it, and the second use finds the barrel
		// empty.
		assertTrue(out, out.contains("slot 2: AmnesiaLights:LanternOff x1 {AmnesiaLights.Oil:240}"));
		barrel().barrelOilLevel = 1000;
		out = Game.play("use 2 65 0 1", "use 2 65 0 1", "inv");
		assertTrue(out, out.contains("chat: Lantern is fully refueled!"));
		assertTrue(out, out.contains("chat: Lantern is full!"));
		assertTrue(out, out.contains("slot 2: AmnesiaLights:LanternOff x1 {AmnesiaLights.Oil:960}"));
		// The lantern holds 960, so from 240 it takes 720 and leaves 1000 - 720 = 280 in the
		// barrel.
		assertTrue(barrel().barrelOilLevel == 280);
		barrel().barrelOilLevel = 3840;
		out = Game.play("slot 1", "use 2 65 0 1", "inv");
		// At 3840 the barrel is full, so the bottle is kept.
		assertTrue(out, out.contains("chat: Barrel is full!"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:Lanternoil x1"));
		// The bottle that fills the barrel is used up too.
		barrel().barrelOilLevel = 3700;
		out = Game.play("use 2 65 0 1", "inv");
		assertTrue(out, out.contains("slot 0: minecraft:glass_bottle x2"));
		assertFalse(out, out.contains("slot 1:"));
	}

	@Test
	public void lanternOilPoursBackOnlyFromAnUnlitLantern() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:Barrel 1 0", "use 2 64 0 1", "give AmnesiaLights:LanternOff 1 1", "give AmnesiaLights:LanternOn 1 2");
		ItemLanternOff.setOilLevel(Host.serverPlayer.field_71071_by.func_70301_a(1), 500);
		barrel().barrelOilLevel = 3600;
		// Sneaking pours oil from the lantern back; 3600 leaves room for 240, so the lantern's 500
		// drops to 260.
		String out = Game.play("sneak on", "slot 1", "use 2 65 0 1", "inv");
		assertTrue(out, out.contains("chat: You poured some of your oil back!"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:LanternOff x1 {AmnesiaLights.Oil:260}"));
		barrel().barrelOilLevel = 0;
		out = Game.play("use 2 65 0 1", "slot 2", "use 2 65 0 1", "inv");
		assertTrue(out, out.contains("chat: You poured all of your oil back!"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:LanternOff x1 {AmnesiaLights.Oil:0}"));
		assertTrue(out, out.contains("chat: You can't pour oil back from a lit lantern!"));
		// From an empty barrel all 260 go back, and the lit lantern in slot 2 pours nothing.
		assertTrue(barrel().barrelOilLevel == 260);
	}

	@Test
	public void theBrokenBarrelsItemKeepsItsOil() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:Barrel 1 0", "use 2 64 0 1");
		barrel().barrelOilLevel = 1920;
		String out = Game.play("break 2 65 0");
		assertTrue(out, out.contains("drop: AmnesiaLights:Barrel x1 {AmnesiaLights.Barrel:1920}"));
		Game.play("give AmnesiaLights:Barrel 1 0");
		ItemBlockBarrel.setFuelLevel(Host.serverPlayer.func_71045_bC(), 1920);
		out = Game.play("inv", "use 3 64 0 1", "show 3 65 0");
		// 1920 of 3840 shows as 50%, and placing the item passes the tag on to the new tile.
		assertTrue(out, out.contains("slot 0: AmnesiaLights:Barrel x1 {AmnesiaLights.Barrel:1920} tooltip [50%]"));
		assertTrue(out, out.contains("tile {AmnesiaLights.Barrel:1920}"));
	}
}
