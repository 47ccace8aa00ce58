/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockTorch extends Block {
    private static final int[] META_FOR_SIDE = {0, 5, 4, 3, 2, 1};

    protected BlockTorch() {
        super(Material.field_151594_q);
        this.opaque = false;
    }

    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        // Fixed side-to-meta lookup; Minecraft checks each support before choosing and otherwise
        // keeps meta.
        return META_FOR_SIDE[side];
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return World.func_147466_a(world, x, y - 1, z) || world.func_147439_a(x - 1, y, z).func_149662_c() || world.func_147439_a(x + 1, y, z).func_149662_c()
                || world.func_147439_a(x, y, z - 1).func_149662_c() || world.func_147439_a(x, y, z + 1).func_149662_c();
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }
}
