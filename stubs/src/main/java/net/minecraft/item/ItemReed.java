/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemReed extends Item {
    private final Block field_150935_a;

    public ItemReed(Block block) {
        this.field_150935_a = block;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Placement here passes the stack damage on as metadata, though the game's reed item
        // passes zero.
        return ItemBlock.place(this, field_150935_a, stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }
}
