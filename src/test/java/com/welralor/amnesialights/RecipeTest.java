/*
 * Checks crafting, smelting and the fuel handler through Game commands. The craft helper starts a
 * new world and gives 64 of each PARTS entry to the slot of the same index. It then runs one
 * "craft" command per grid and joins the results into one comma-separated line. Each grid is nine
 * tokens, and each token is a slot index or "-".
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import standin.Host;

/** The fixed recipes of AmnesiaLights.Recipes, and smelting and the fuel handler. */
public class RecipeTest {

	/**
	 * An entry's index is both the slot it is given to and the number used for it in the grids,
	 * for example 5 for Fat and 17 for the lantern oil.
	 */
	private static final String[] PARTS = {"minecraft:iron_ingot", "minecraft:stick", "minecraft:glass_pane", "minecraft:string",
			"minecraft:stone", "AmnesiaLights:Fat", "minecraft:lever", "AmnesiaLights:Lightbulb", "minecraft:redstone",
			"minecraft:repeater", "minecraft:redstone_torch", "AmnesiaLights:TorchUnlit", "minecraft:planks",
			"AmnesiaLights:FlashlightOff", "AmnesiaLights:Torchcloth", "minecraft:glass_bottle", "minecraft:wool",
			"AmnesiaLights:Lanternoil", "minecraft:flint_and_steel", "minecraft:gunpowder"};

	/** Slots 0 to 19 hold PARTS (planks and wool of another colour); then each grid is crafted. */
	private static String craft(String... grids) throws Exception {
		Game.newWorld();
		for (int s = 0; s < PARTS.length; s++) {
			Game.play("give " + PARTS[s] + " 64 " + s);
		}
		// Replaces the stacks in slots 12 and 16 with damage 3 and damage 5 stacks. The Barrel
		// grid (slot 12) and the Torchcloth grid (slot 16) below only pass if their recipes accept
		// those damage values.
		Host.serverPlayer.field_71071_by.func_70299_a(12, new ItemStack(Blocks.field_150344_f, 64, 3));
		Host.serverPlayer.field_71071_by.func_70299_a(16, new ItemStack(Blocks.field_150325_L, 64, 5));
		StringBuilder crafted = new StringBuilder();
		for (String grid : grids) {
			crafted.append(Game.play("craft " + grid));
		}
		// For example, "craft: AmnesiaLights:Barrel x1" becomes "Barrel x1", and each result's
		// line break becomes a comma.
		return crafted.toString().replace("craft: ", "").replace("AmnesiaLights:", "").trim().replace('\n', ',');
	}

	@Test
	public void everyFixedRecipeGivesItsResult() throws Exception {
		// Results follow the grid order. The two TorchUnlit results come from the same
		// torchcloth-over-stick shape placed at two spots in the grid.
		assertEquals("LanternOff x1,BullseyeLanternOff x1,RoofLampOff x2,CandleHolderOff x1,FlashlightOff x1,Lightbulb x1,"
				+ "Battery x1,ChandelierUnlit x2,Barrel x1,MinerhelmetOff x1,TorchUnlit x1,TorchUnlit x1,Bottledfat x1,"
				+ "Torchcloth x8,Tinderbox x32",
				craft("0 1 0 2 3 2 0 0 0", "0 1 0 0 3 2 0 0 0", "- 4 - 2 3 2 4 4 4", "- - 1 0 5 0 - 0 -", "0 1 0 2 7 6 0 0 0",
						"- 2 - 2 8 2 - 0 -", "- 10 - 0 9 0 0 8 0", "- 4 - 11 1 11 11 1 11", "12 12 12 12 - 12 12 0 12",
						"0 13 0 0 - 0 - - -", "14 - - 1 - - - - -", "- - - - - 14 - - 1", "5 - 15 - 5 - - - -",
						"16 - - - - - - 17 -", "18 - 1 - 19 - - - -"));
	}

	@Test
	public void aWrongGridGivesNothing() throws Exception {
		// a part missing, a part swapped, the helmet's 3-row pattern moved down, an extra part
		// in a shapeless recipe, a shapeless recipe short of a part
		assertEquals("nothing,nothing,nothing,nothing,nothing",
				craft("0 1 0 2 3 2 0 0 -", "0 1 0 2 1 2 0 0 0", "- - - 0 13 0 0 - 0", "5 5 15 5 - - - - -", "18 1 - - - - - - -"));
		// Refused crafts must leave the inventory as it was: slot 0 still holds all 64 iron
		// ingots.
		assertEquals("slot 0: minecraft:iron_ingot x64", Game.play("inv").split("\n")[0]);
	}

	@Test
	public void bottledFatSmeltsToOilAndOilBurns() throws Exception {
		Game.newWorld();
		String out = Game.play("give AmnesiaLights:Bottledfat 2 0", "give AmnesiaLights:Lanternoil 2 1", "give minecraft:stick 2 2",
				"smelt", "fuel", "slot 1", "smelt", "fuel", "slot 2", "smelt", "fuel");
		// The "give" lines are removed before comparing. Only the bottled fat smelts, giving one
		// oil and 2.0 experience. Only the oil reports a burn time, 6400, while the fat and the
		// stick report 0.
		assertEquals("smelt: AmnesiaLights:Lanternoil x1, xp 2.0\nfuel: 0\nsmelt: nothing\nfuel: 6400\nsmelt: nothing\nfuel: 0\n",
				out.replaceAll("give: .*\n", ""));
	}
}
