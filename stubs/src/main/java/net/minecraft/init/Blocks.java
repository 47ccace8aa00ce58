/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = see("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e));
    public static final Block field_150478_aa = reg("torch", new BlockTorch() {
    }.func_149715_a(0.9375F));
    /**
     * Slabs, glass pane, redstone torch, snow layer, lever, vine, tall grass and dead bush are
     * plain blocks here that are only made non-opaque, while the game gives each its own block
     * class with its own shape, placement and behaviour.
     */
    public static final Block field_150376_bx = see("wooden_slab", new Block(Material.field_151572_C));
    public static final Block field_150333_U = see("stone_slab", new Block(Material.field_151576_e));
    public static final Block field_150422_aJ = reg("fence", new BlockFence(Material.field_151572_C));
    public static final Block field_150476_ad = reg("oak_stairs", new BlockStairs(Material.field_151572_C));
    public static final Block field_150344_f = reg("planks", new Block(Material.field_151572_C));
    public static final Block field_150410_aZ = see("glass_pane", new Block(Material.field_151592_s));
    public static final Block field_150429_aA = see("redstone_torch", new Block(Material.field_151594_q));
    public static final Block field_150433_aE = see("snow_layer", new Block(Material.field_151597_y));
    public static final Block field_150442_at = see("lever", new Block(Material.field_151594_q));
    public static final Block field_150451_bX = reg("redstone_block", new Block(Material.field_151573_f));
    public static final Block field_150325_L = reg("wool", new Block(Material.field_151572_C));
    public static final Block field_150395_bd = see("vine", new Block(Material.field_151597_y));
    public static final Block field_150329_H = see("tallgrass", new Block(Material.field_151597_y));
    public static final Block field_150330_I = see("deadbush", new Block(Material.field_151597_y));

    private static Block reg(String name, Block block) {
        GameRegistry.registerBlock(block, "minecraft:" + name);
        return block;
    }

    private static Block see(String name, Block block) {
        block.opaque = false;
        return reg(name, block);
    }
}
