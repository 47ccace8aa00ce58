/*
 * Exercises the placeable decor lights and supplies through console commands. It covers placing on
 * a floor or under a ceiling, lighting with a tinderbox and putting out, taking blocks back into
 * the inventory, and dropping them when their support goes. Each test starts a fresh world and
 * asserts on the printed block, tile, sound, particle, chat, drop and inventory lines. A use
 * command names the clicked block and a side number: use 2 64 0 1 clicks the top of 2 64 0 and
 * places at 2 65 0, while side 0 clicks the underside.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.tileentity.TileEntityTinderbox;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import standin.Host;

/** The tinderbox block, candleholder, chandelier, roof lamp, oil and bottled fat on the ground. */
public class DecorBlockTest {

	@Test
	public void tinderboxBlockTakesOneMoreAndIsPickedUpWithItsCount() throws Exception {
		Game.newWorld();
		// The second use clicks the placed tinderbox block itself, which raises its count to 2
		// instead of placing a new block. Five given minus two leaves three.
		String out = Game.play("give AmnesiaLights:Tinderbox 5", "use 2 64 0 1", "show 2 65 0", "use 2 65 0 1", "show 2 65 0", "inv");
		assertTrue(out.contains("server: AmnesiaLights:Tinderbox 0 tile {AmnesiaLights.TinderboxCount:1}"));
		assertTrue(out.contains("sound: minecraft:dig.stone 2 65 0"));
		assertTrue(out.contains("tile {AmnesiaLights.TinderboxCount:2}"));
		assertTrue(out.contains("slot 0: AmnesiaLights:Tinderbox x3"));
		// Reading the count from the client world checks that the second tinderbox reached the
		// client copy of the tile as well.
		assertEquals(2, ((TileEntityTinderbox) Host.clientWorld.func_147438_o(2, 65, 0)).count);
		// Slot 1 is empty, so using the block with a bare hand removes it and returns both
		// tinderboxes, bringing slot 0 back to 5.
		out = Game.play("slot 1", "use 2 65 0 1", "inv");
		assertTrue(out.contains("block: 2 65 0 minecraft:air 0"));
		assertTrue(out.contains("slot 0: AmnesiaLights:Tinderbox x5"));
	}

	@Test
	public void tinderboxBlockHoldsTwoAtMostNeedsAFloorAndDropsItsCount() throws Exception {
		Game.newWorld();
		// The third use finds the block already at two and takes nothing, so three stay in slot 0.
		String out = Game.play("give AmnesiaLights:Tinderbox 5", "use 2 64 0 1", "use 2 65 0 1", "use 2 65 0 1", "inv");
		assertTrue(out.contains("slot 0: AmnesiaLights:Tinderbox x3"));
		// Side 5 of the stone at 5 66 0 would place at 6 66 0, which has no floor, so nothing
		// appears there. Removing 2 64 0 then drops the whole count of 2.
		out = Game.play("set 5 66 0 minecraft:stone", "use 5 66 0 5", "set 2 64 0 minecraft:air", "inv");
		assertFalse(out.contains("block: 6 66 0"));
		assertTrue(out.contains("drop: AmnesiaLights:Tinderbox x2\n"));
		assertTrue(out.contains("block: 2 65 0 minecraft:air 0"));
		assertTrue(out.contains("slot 0: AmnesiaLights:Tinderbox x3"));
	}

	@Test
	public void candleholderLightsWithATinderboxPutsOutAndIsPickedUp() throws Exception {
		Game.newWorld();
		// Looking 90 before placing gives the candleholder block metadata 2. The first light
		// attempt has no tinderbox in the inventory and is refused with a chat line.
		String out = Game.play("give AmnesiaLights:CandleHolderOff 2", "look 90 0", "use 2 64 0 1", "use 2 65 0 1");
		assertTrue(out.contains("block: 2 65 0 AmnesiaLights:CandleHolderOffBlock 2"));
		assertTrue(out.contains("chat: You don't have any tinderbox!"));
		assertFalse(out.contains("CandleHolderOnBlock"));
		out = Game.play("give AmnesiaLights:Tinderbox 2", "use 2 65 0 1", "show 2 65 0", "inv", "display 2 65 0");
		assertTrue(out.contains("sound: amnesialights:LitUp 2 65 0"));
		assertTrue(out.contains("client: AmnesiaLights:CandleHolderOnBlock 2 light 10"));
		assertTrue(out.contains("slot 1: AmnesiaLights:Tinderbox x1"));
		// The flame sits half a block in on x and z and 0.48 above the block's base.
		assertTrue(out.contains("particle: flame 2.5 65.48 0.5"));
		// The first use puts the lit candle out with a fizz. Then, from empty slot 2, a sneaking
		// use takes it back as an unlit candleholder item.
		out = Game.play("use 2 65 0 1", "slot 2", "sneak on", "use 2 65 0 1", "inv");
		assertTrue(out.contains("sound: random.fizz 2 65 0"));
		assertTrue(out.contains("block: 2 65 0 AmnesiaLights:CandleHolderOffBlock 2"));
		assertTrue(out.contains("block: 2 65 0 minecraft:air 0"));
		assertTrue(out.contains("slot 2: AmnesiaLights:CandleHolderOff x1"));
	}

	@Test
	public void candleholderNeedsAFloorAndDropsAsItIs() throws Exception {
		Game.newWorld();
		// In creative the use at 3 65 0 lights the candleholder without a tinderbox, so removing
		// the two floors drops one unlit and one lit item.
		String out = Game.play("give AmnesiaLights:CandleHolderOff 2", "set 5 66 0 minecraft:stone", "use 5 66 0 5", "use 2 64 0 1", "use 3 64 0 1", "creative on", "use 3 65 0 1",
				"set 2 64 0 minecraft:air", "set 3 64 0 minecraft:air");
		assertFalse(out.contains("block: 6 66 0"));
		assertTrue(out.contains("drop: AmnesiaLights:CandleHolderOff x1"));
		assertTrue(out.contains("drop: AmnesiaLights:CandleHolderOn x1"));
	}

	@Test
	public void chandelierHangsLightsPutsOutAndDrops() throws Exception {
		Game.newWorld();
		// Side 0 of the stone at 2 68 0 hangs the chandelier at 2 67 0. The display command is
		// what prints its four flame particles.
		String out = Game.play("give AmnesiaLights:ChandelierUnlit 2", "set 2 68 0 minecraft:stone", "use 2 68 0 0", "use 2 67 0 0", "give AmnesiaLights:Tinderbox 2", "use 2 67 0 0", "show 2 67 0", "inv",
				"display 2 67 0");
		assertTrue(out.contains("chat: You don't have any tinderbox!"));
		assertTrue(out.contains("sound: amnesialights:LitUp 2 67 0"));
		assertTrue(out.contains("client: AmnesiaLights:ChandelierLit 0 light 15"));
		assertTrue(out.contains("slot 1: AmnesiaLights:Tinderbox x1"));
		assertEquals(4, out.split("particle: flame").length - 1);
		// The first use puts it out and the second lights it again, so removing the ceiling drops
		// the lit chandelier.
		out = Game.play("use 2 67 0 0", "use 2 67 0 0", "set 2 68 0 minecraft:air");
		assertTrue(out.contains("sound: random.fizz 2 67 0"));
		assertTrue(out.contains("block: 2 67 0 AmnesiaLights:ChandelierUnlit 0"));
		assertTrue(out.contains("drop: AmnesiaLights:ChandelierLit x1"));
		assertTrue(out.contains("block: 2 67 0 minecraft:air 0"));
	}

	@Test
	public void roofLampHangsLightsPutsOutAndDrops() throws Exception {
		Game.newWorld();
		// The sneaking use from empty slot 2 neither takes the lamp nor puts it out. Exactly one
		// fizz comes from the later plain use, and the lamp then drops unlit.
		String out = Game.play("give AmnesiaLights:RoofLampOff 2", "set 2 68 0 minecraft:stone", "use 2 68 0 0", "use 2 67 0 0", "give AmnesiaLights:Tinderbox 2", "use 2 67 0 0", "show 2 67 0", "inv",
				"slot 2", "sneak on", "use 2 67 0 0", "sneak off", "use 2 67 0 0", "set 2 68 0 minecraft:air");
		assertTrue(out.contains("chat: You don't have any tinderbox!"));
		assertTrue(out.contains("sound: amnesialights:LitUp 2 67 0"));
		assertTrue(out.contains("client: AmnesiaLights:RoofLampOn 0 light 15"));
		assertTrue(out.contains("slot 1: AmnesiaLights:Tinderbox x1"));
		assertEquals(1, out.split("sound: random.fizz 2 67 0").length - 1);
		assertTrue(out.contains("block: 2 67 0 AmnesiaLights:RoofLampOff 0"));
		assertTrue(out.contains("drop: AmnesiaLights:RoofLampOff x1"));
	}

	@Test
	public void hangingLightsNeedASolidUndersideBottomSlabUprightStairsOrFence() throws Exception {
		for (String light : new String[]{"ChandelierUnlit", "RoofLampOff"}) {
			Game.newWorld();
			// The top of a floor, the underside of a top slab (metadata 8) and the underside of
			// upside-down stairs (metadata 4) refuse a hanging light, as the missing block lines
			// at x 1, 3 and 5 show. A bottom slab, upright stairs and a fence hold it.
			String out = Game.play("give AmnesiaLights:" + light + " 9", "use 1 64 0 1", "set 2 68 0 minecraft:stone_slab", "use 2 68 0 0", "set 3 68 0 minecraft:stone_slab 8", "use 3 68 0 0",
					"set 4 68 0 minecraft:oak_stairs", "use 4 68 0 0", "set 5 68 0 minecraft:oak_stairs 4", "use 5 68 0 0", "set 6 68 0 minecraft:fence", "use 6 68 0 0");
			assertFalse(out.contains("block: 1 65 0"));
			assertTrue(out.contains("block: 2 67 0 AmnesiaLights:" + light));
			assertFalse(out.contains("block: 3 67 0"));
			assertTrue(out.contains("block: 4 67 0 AmnesiaLights:" + light));
			assertFalse(out.contains("block: 5 67 0"));
			assertTrue(out.contains("block: 6 67 0 AmnesiaLights:" + light));
			// Turning the stairs above 4 67 0 upside down takes away the support and drops the
			// light.
			out = Game.play("set 4 68 0 minecraft:oak_stairs 4");
			assertTrue(out.contains("drop: AmnesiaLights:" + light + " x1"));
		}
	}

	@Test
	public void oilAndBottledFatStandOnTheFloorAndAreTakenBack() throws Exception {
		Game.newWorld();
		// Using the placed oil while holding bottled fat from slot 1 still takes the oil back,
		// with a pickup sound.
		String out = Game.play("give AmnesiaLights:Lanternoil 3", "give AmnesiaLights:Bottledfat 3", "use 2 64 0 1", "slot 1", "use 3 64 0 1", "inv", "use 2 65 0 1", "use 3 65 0 1", "inv");
		assertTrue(out.contains("block: 2 65 0 AmnesiaLights:LanternOilBlock 0"));
		assertTrue(out.contains("block: 3 65 0 AmnesiaLights:BottledFatBlock 0"));
		assertTrue(out.contains("slot 1: AmnesiaLights:Bottledfat x2"));
		assertTrue(out.contains("block: 2 65 0 minecraft:air 0"));
		assertTrue(out.contains("sound: amnesialights:GeneralPickup"));
		// Both blocks taken back return the counts to 3 each.
		assertTrue(out.endsWith("slot 0: AmnesiaLights:Lanternoil x3\nslot 1: AmnesiaLights:Bottledfat x3\n"));
	}

	@Test
	public void aFullInventoryGetsTheTakenBackBlockDroppedInsteadOfLost() throws Exception {
		Game.newWorld();
		// The trailing number in each give picks the slot. Each item is placed from its own slot
		// before the inventory is filled.
		Game.play("give AmnesiaLights:Lanternoil 1 0", "give AmnesiaLights:Bottledfat 1 1", "give AmnesiaLights:Tinderbox 1 2",
				"use 2 64 0 1", "slot 1", "use 3 64 0 1", "slot 2", "use 4 64 0 1");
		// All 36 slots, the held one included, get full stacks of 64, so nothing taken back can
		// fit and each must be dropped.
		for (int slot = 0; slot < 36; slot++) {
			Host.serverPlayer.field_71071_by.func_70299_a(slot, new ItemStack(Blocks.field_150348_b, 64));
		}
		String out = Game.play("use 2 65 0 1", "use 3 65 0 1", "use 4 65 0 1");
		assertTrue(out, out.contains("drop: AmnesiaLights:Lanternoil x1\n"));
		assertTrue(out, out.contains("drop: AmnesiaLights:Bottledfat x1\n"));
		assertTrue(out, out.contains("drop: AmnesiaLights:Tinderbox x1\n"));
	}

	@Test
	public void oilAndBottledFatNeedAFloorAndDropWithoutIt() throws Exception {
		Game.newWorld();
		// Each item is first tried against side 5 of the stone at 5 66 0, which would put it at 6
		// 66 0 with no floor, and is refused.
		String out = Game.play("give AmnesiaLights:Lanternoil 3", "give AmnesiaLights:Bottledfat 3", "set 5 66 0 minecraft:stone", "use 5 66 0 5", "use 2 64 0 1", "slot 1", "use 5 66 0 5",
				"use 3 64 0 1", "set 2 64 0 minecraft:air", "set 3 64 0 minecraft:air");
		assertFalse(out.contains("block: 6 66 0"));
		assertTrue(out.contains("drop: AmnesiaLights:Lanternoil x1"));
		assertTrue(out.contains("drop: AmnesiaLights:Bottledfat x1"));
		assertTrue(out.contains("block: 3 65 0 minecraft:air 0"));
	}
}
