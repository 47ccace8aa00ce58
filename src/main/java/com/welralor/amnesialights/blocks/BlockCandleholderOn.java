/*
 * Lit candleholder block. A plain click without sneaking turns it back into the unlit block with
 * its metadata, and sneaking with an empty hand picks it up as a lit item. Client display ticks
 * show a flame above it. Placement, support and drop rules match the unlit block: metadata 1 to 4
 * comes from the placer's yaw, only a solid-topped block below counts as support, and a
 * CandleholderOn item drops when that support is lost.
 */
package com.welralor.amnesialights.blocks;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.tileentity.TileEntityCandleholder;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class BlockCandleholderOn extends BlockContainer {

    public BlockCandleholderOn(Material material) {
        super(material);
        this.func_149711_c(0.2F); //Hardness
        this.func_149672_a(Block.field_149777_j); //SoundType
        this.func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.3F, 0.7F);
        this.func_149658_d("amnesialights:CandleholderOn"); //iconName
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

        int metadata = world.func_72805_g(x, y, z);

        // Putting the candle out needs nothing in hand; the metadata is restored after the swap,
        // and the fizz plays at pitch 2.0.
        if (!player.func_70093_af()) {
            world.func_147449_b(x, y, z, AmnesiaLights.CandleholderOffBlock);
            world.func_72921_c(x, y, z, metadata, 2);
            world.func_72908_a(x, y, z, "random.fizz", 0.4F, 2.0F);
        }

        else if (player.func_71045_bC() == null && player.func_70093_af()) //If sneaking with an empty hand, pick up the candleholder
        {
            // Sneaking with an item in hand matches neither branch, yet the method still returns
            // true.
            world.func_147449_b(x, y, z, Blocks.field_150350_a);
            world.func_72956_a(player, "amnesialights:GeneralPickup", 1F, 1.1F);
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(AmnesiaLights.CandleholderOn));
        }
        return true;
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
        // Sets up the block in the correct rotation
        int rotation = MathHelper.func_76128_c((entity.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        // Uses the same rotation + 1 mapping as the unlit block, so switching between the two
        // keeps the facing: yaw 180 gives 2 and is stored as 3.
        if (rotation == 0) {
            world.func_72921_c(x, y, z, rotation + 1, 2);
        }

        if (rotation == 1) {
            world.func_72921_c(x, y, z, rotation + 1, 2);
        }

        if (rotation == 2) {
            world.func_72921_c(x, y, z, rotation + 1, 2);
        }

        if (rotation == 3) {
            world.func_72921_c(x, y, z, rotation + 1, 2);
        }
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    @Override
    public void func_149734_b(World world, int x, int y, int z, Random random) { //randomDisplayTick
        // One flame particle per display tick at the block centre, 0.48 up and so just above the
        // 0.3-high bounds, with zero velocity.
        world.func_72869_a("flame", x + 0.5F, y + 0.48F, z + 0.5F, 0.0D, 0.0D, 0.0D);
    }

    @Override
    public boolean func_149718_j(World world, int x, int y, int z) { //canBlockStay
        return func_149742_c(world, x, y, z);
    }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z) { //canPlaceBlockAt
        // Support is a solid top on the block below only.
        return World.func_147466_a(world, x, y - 1, z);
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        super.func_149695_a(world, x, y, z, block); //onNeighborBlockChange

        if (!func_149718_j(world, x, y, z)) //If can't survive
        {
            // If we can't survive, drop as an item.
            func_149642_a(world, x, y, z, new ItemStack(AmnesiaLights.CandleholderOn));
            // The lit item is spawned before the block is cleared, because getItemDropped returns
            // null.
            world.func_147468_f(x, y, z);
        }
    }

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
        return new ItemStack(AmnesiaLights.CandleholderOn);
    }

    /**
     * Breaking yields no item; the pickup and neighbour-change paths hand out the lit item
     * instead.
     */
    @Override //getItemDropped
    public Item func_149650_a(int meta, Random random, int fortune) {
        return null;
    }

    /**
     * Uses the same tile entity type as the unlit block.
     */
    @Override //createNewTileEntity
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityCandleholder();
    }
}
