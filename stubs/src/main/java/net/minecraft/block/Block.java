/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
    public static class SoundType {
    }

    public static final SoundType field_149766_f = new SoundType();
    public static final SoundType field_149777_j = new SoundType();
    public static final SoundType field_149778_k = new SoundType();
    public final Material material;
    public CreativeTabs tab;
    public String name;
    public int lightValue;
    public boolean opaque = true;

    public Block(Material material) {
        this.material = material;
    }

    public Block func_149663_c(String name) {
        this.name = name;
        return this;
    }

    /**
     * Hardness is dropped; Minecraft stores it to time block breaking.
     */
    public Block func_149711_c(float hardness) {
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        return this;
    }

    public Block func_149715_a(float light) {
        this.lightValue = (int) (15.0F * light);
        return this;
    }

    public int func_149750_m() {
        return lightValue;
    }

    /**
     * Bounds are not kept; Minecraft stores them for collision and selection.
     */
    public void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
    }

    public Block func_149658_d(String texture) {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        return meta;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z).material.replaceable;
    }

    public boolean func_149718_j(World world, int x, int y, int z) {
        return true;
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
    }

    public void func_149734_b(World world, int x, int y, int z, Random random) {
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149662_c() {
        return opaque;
    }

    public boolean func_149686_d() {
        return true;
    }

    /**
     * Always null, so nothing collides; Minecraft's default returns the block's bounding box.
     */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    /**
     * Always reports a hit; Minecraft returns null when the ray misses the bounds.
     */
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {
        return new MovingObjectPosition(x, y, z);
    }

    public Item func_149650_a(int meta, Random random, int fortune) {
        return Item.func_150898_a(this);
    }

    public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        Item item = func_149650_a(meta, world.rand, fortune);
        if (item != null) {
            func_149642_a(world, x, y, z, new ItemStack(item));
        }
    }

    public void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
        // Spawns at the block's centre without the doTileDrops check or random offset that
        // Minecraft applies.
        if (!world.field_72995_K) {
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
    }

    public boolean isReplaceable(World world, int x, int y, int z) {
        return material.replaceable;
    }

    public boolean isSideSolid(World world, int x, int y, int z, ForgeDirection side) {
        return func_149662_c();
    }

    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        return world.func_147468_f(x, y, z);
    }

    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        return new ItemStack(this);
    }
}
