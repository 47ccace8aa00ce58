/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    public CreativeTabs func_77640_w() {
        return field_150939_a.tab;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return place(this, field_150939_a, stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
        world.func_147465_d(x, y, z, field_150939_a, metadata, 3);
        // After this, the game's version also calls the block's post-placement hook with the
        // metadata; this one does not.
        field_150939_a.func_149689_a(world, x, y, z, player, stack);
        return true;
    }

    /** Places the block on the clicked side, as ItemBlock and ItemReed do, then posts the place event. */
    static boolean place(Item item, Block block, ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (!world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)) {
            int[][] steps = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
            x += steps[side][0];
            y += steps[side][1];
            z += steps[side][2];
        }
        if (stack.field_77994_a == 0 || !player.func_82247_a(x, y, z, side, stack) || !world.func_147439_a(x, y, z).isReplaceable(world, x, y, z) || !block.func_149742_c(world, x, y, z)) {
            return false;
        }
        // Metadata starts from the stack's damage here, while the game's block item starts from
        // its own metadata mapping, zero unless a subclass overrides it, and the reed item from
        // zero.
        int meta = block.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, stack.func_77960_j());
        if (item instanceof ItemBlock) {
            ((ItemBlock) item).placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta);
        } else {
            world.func_147465_d(x, y, z, block, meta, 3);
            block.func_149689_a(world, x, y, z, player, stack);
        }
        stack.field_77994_a--;
        MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, x, y, z, block, player));
        return true;
    }
}
