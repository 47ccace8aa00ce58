/*
 * Lit bullseye lantern block. It either stands on a block with a solid top or hangs beneath a
 * solid face, a slab, stairs, a fence or the named chain block, and it keeps its oil level in a
 * TileEntityBullseyeLantern. A right-click without sneaking swaps it for the unlit block and
 * carries the metadata and oil level across. Sneaking with an empty hand turns it into a held item
 * that carries the oil level. Placement stores a facing in metadata, and a neighbour change
 * re-runs the placement test and drops an unlit lantern item when that test fails.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.items.ItemBullseyeLanternOff;
import com.welralor.amnesialights.items.ItemLanternOn;
import com.welralor.amnesialights.tileentity.TileEntityBullseyeLantern;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockBullseyeLanternOn extends BlockContainer {

    public BlockBullseyeLanternOn(Material material) {
        super(material);
        this.func_149711_c(0.5F); //Hardness
        this.func_149672_a(Block.field_149777_j); //SoundType
        this.func_149658_d("amnesialights:BullseyeLanternOn"); //iconName
    }


    /**
     * Sets the block bounds from the current support before delegating the ray trace, so the hit
     * box follows the lantern's position. With a solid top below, the box spans y 0 to 0.6;
     * otherwise it hangs from y 0.42 to 1. The bounds belong to the one block instance, so every
     * trace rewrites them first.
     */
    @Override
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {

        float minY = 0.42F;
        float maxY = 1F;

        if (World.func_147466_a(world, x, y - 1, z)) {
            minY = 0F;
            maxY = 0.6F;
        }

        this.func_149676_a(0.3F, minY, 0.3F, 0.7F, maxY, 0.7F);
        return super.func_149731_a(world, x, y, z, start, end);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

        // Metadata is read up front because func_147449_b replaces the block; the value is written
        // back with flag 2 once the Off block is in place.
        int metadata = world.func_72805_g(x, y, z);

        TileEntityBullseyeLantern tileEntity = (TileEntityBullseyeLantern) world.func_147438_o(x, y, z);

        if (!player.func_70093_af()) { //If not sneaking, turn the lantern off
            // The oil level is saved before the swap because the Off block gets its own tile
            // entity, which is looked up again afterwards and given the saved value.
            int oillevel = tileEntity.lanternOilLevel;
            world.func_147449_b(x, y, z, AmnesiaLights.BullseyeLanternOffBlock);
            world.func_72921_c(x, y, z, metadata, 2);
            ((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel = oillevel;
            world.func_72908_a(x, y, z, "amnesialights:Lanternoff", 0.6F, 1.0F);
        }
        else if (player.func_71045_bC() == null && player.func_70093_af()) { //If sneaking with an empty hand, pick up the lantern
            world.func_72956_a(player, "amnesialights:GeneralPickup", 0.6F, 1.0F);
            // The stack goes into the selected hotbar slot first so that func_71045_bC returns it
            // and setOilLevel can tag it. The block is cleared only after that, once the tile
            // entity's oil level has been read.
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(AmnesiaLights.BullseyeLanternOn, 1));
            ItemLanternOn.setOilLevel(player.func_71045_bC(), tileEntity.lanternOilLevel);
            world.func_147449_b(x, y, z, Blocks.field_150350_a);
        }
        // Returns true in every case, including sneaking with an item in hand where nothing
        // changes, so the click always counts as handled.
        return true;
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
        // Sets up the block in the correct rotation
        int rotation = MathHelper.func_76128_c((entity.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        // Quarter-turn index from yaw: yaw 180 gives floor(180*4/360+0.5) = floor(2.5) = 2, which
        // is stored as 4. Yaw -90 gives floor(-0.5) = -1, which & 3 wraps to 3 and stores as 5.
        if (rotation == 0) {
            world.func_72921_c(x, y, z, rotation - 2, 2);
        }

        if (rotation == 1) {
            world.func_72921_c(x, y, z, rotation - 2, 2);
        }

        if (rotation == 2) {
            world.func_72921_c(x, y, z, rotation + 2, 2);
        }

        if (rotation == 3) {
            world.func_72921_c(x, y, z, rotation + 2, 2);
        }
    }

    /**
     * No collision box, so entities pass through the lantern, while the ray-trace bounds above
     * still let it be clicked.
     */
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    @Override
    public boolean func_149718_j(World world, int x, int y, int z) { //canBlockStay
        return func_149742_c(world, x, y, z);
    }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z) { //canPlaceBlockAt
        // Standing needs a solid top on the block below. Hanging needs a solid downward face on
        // the block above, or one of the block kinds checked below.
        if (World.func_147466_a(world, x, y - 1, z) || world.isSideSolid(x, y + 1, z, ForgeDirection.DOWN)) {
            return true;
        }

        Block block = world.func_147439_a(x, y + 1, z);

        if (block.equals(Blocks.field_150376_bx) || block.equals(Blocks.field_150333_U)) //Slabs
        {
            // Slabs above count only when metadata bit 8 is clear: a slab with meta 1 gives 0 and
            // is accepted, while meta 9 gives 8 and is refused.
            return (world.func_72805_g(x, y + 1, z) & 8) == 0;
        }
        else if (block instanceof BlockStairs) //Stairs
        {
            // Stairs above need bit 4 clear, so meta 2 passes and meta 6 fails.
            return (world.func_72805_g(x, y + 1, z) & 4) == 0;
        }
        else if (block instanceof BlockFence) //Fence
        {
            return true;
        }
        else if (block == GameRegistry.findBlock("AmnesiaDecorations", "Chain")) //Chain
        {
            return true;
        }
        else {
            return block instanceof BlockStairs;
        }
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        super.func_149695_a(world, x, y, z, block); //onNeighborBlockChange

        if (!func_149718_j(world, x, y, z)) //If can't survive
        {
            // If we can't survive, drop as an item.
            ItemStack is = new ItemStack(AmnesiaLights.BullseyeLanternOff);
            // The drop is always the Off item, tagged with the tile entity's oil level. That level
            // must be read before func_147468_f removes the block and its tile entity.
            ItemBullseyeLanternOff.setOilLevel(is, ((TileEntityBullseyeLantern) world.func_147438_o(x, y, z)).lanternOilLevel);
            world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, is));
            world.func_147468_f(x, y, z);
        }
    }

    /**
     * Render type -2, together with the two false flags below, keeps the block from being drawn or
     * treated as a full opaque cube, so neighbouring faces still render.
     */
    @Override //getRenderType
    public int func_149645_b() {
        return -2;
    }

    @Override
    public boolean func_149662_c() {
        return false; //isOpaqueCube
    }

    @Override
    public boolean func_149686_d() {
        return false; //renderAsNormalBlock
    }

    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        return new ItemStack(AmnesiaLights.BullseyeLanternOn);
    }

    /**
     * Breaking drops nothing; the lantern comes back through the sneak pickup or the
     * neighbour-change drop instead.
     */
    @Override //getItemDropped
    public Item func_149650_a(int meta, Random random, int fortune) {
        return null;
    }

    /**
     * Each placed lantern gets a fresh tile entity, which holds the lanternOilLevel read and
     * written by the handlers above.
     */
    @Override//createNewTileEntity
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityBullseyeLantern();
    }
}
