/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.world;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.common.util.ForgeDirection;
import standin.Host;

/** Blocks, metadata, tile entities and (client) light of one side, kept in maps by position. */
public class World {
    public final boolean field_72995_K;
    public final Random rand = new Random();
    public final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    public final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    public final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();
    public final Map<List<Integer>, Integer> light = new HashMap<List<Integer>, Integer>();
    private final File saveDir;

    public World(boolean remote, File saveDir) {
        this.field_72995_K = remote;
        this.saveDir = saveDir;
    }

    public static List<Integer> pos(int x, int y, int z) {
        return Arrays.asList(x, y, z);
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(pos(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(pos(x, y, z));
        return meta == null ? 0 : meta;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(pos(x, y, z));
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147449_b(x, y, z, Blocks.field_150350_a);
    }

    /** Sets a block; a new block gets a new tile entity from its provider; flag bit 1 tells the six neighbours. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        List<Integer> p = pos(x, y, z);
        Block old = func_147439_a(x, y, z);
        if (block == Blocks.field_150350_a) {
            blocks.remove(p);
        } else {
            blocks.put(p, block);
        }
        metadata.put(p, meta & 15);
        // No break hook for the old block or added hook for the new one runs here; the game runs
        // both on the server when the block changes.
        if (old != block) {
            tiles.remove(p);
            if (block instanceof ITileEntityProvider) {
                TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, meta);
                tile.field_145850_b = this;
                tile.field_145851_c = x;
                tile.field_145848_d = y;
                tile.field_145849_e = z;
                tiles.put(p, tile);
            }
        }
        if ((flags & 1) != 0) {
            notifyNeighbours(x, y, z, block);
        }
        return true;
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(pos(x, y, z), meta & 15);
        if ((flags & 1) != 0) {
            notifyNeighbours(x, y, z, func_147439_a(x, y, z));
        }
        return true;
    }

    private void notifyNeighbours(int x, int y, int z, Block changed) {
        // Neighbours are told in the order +x, -x, +y, -y, +z, -z here; the game goes -x, +x, -y,
        // +y, -z, +z.
        int[][] sides = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
        for (int[] s : sides) {
            func_147439_a(x + s[0], y + s[1], z + s[2]).func_149695_a(this, x + s[0], y + s[1], z + s[2], changed);
        }
    }

    /**
     * Does nothing here, while the game resends the block to clients and marks it for
     * re-rendering.
     */
    public void func_147471_g(int x, int y, int z) {
    }

    public boolean isSideSolid(int x, int y, int z, ForgeDirection side) {
        return func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
    }

    public static boolean func_147466_a(World world, int x, int y, int z) {
        return world.isSideSolid(x, y, z, ForgeDirection.UP);
    }

    public ISaveHandler func_72860_G() {
        return new ISaveHandler() {
            public File func_75765_b() {
                return saveDir;
            }
        };
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
        if (!field_72995_K) {
            Host.print("sound: " + sound + " " + Host.num(x) + " " + Host.num(y) + " " + Host.num(z));
        }
    }

    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
        func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, volume, pitch);
    }

    public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
        Host.print("particle: " + particle + " " + Host.num(x) + " " + Host.num(y) + " " + Host.num(z));
    }

    public boolean func_72838_d(Entity entity) {
        if (!field_72995_K && entity instanceof EntityItem) {
            Host.print("drop: " + ((EntityItem) entity).stack);
        }
        return true;
    }

    public void func_72915_b(EnumSkyBlock type, int x, int y, int z, int value) {
        light.put(pos(x, y, z), value);
    }

    public boolean func_147463_c(EnumSkyBlock type, int x, int y, int z) {
        // Clears the stored value so that getLight falls back to the block's own light; the game
        // recomputes the light spread instead.
        light.remove(pos(x, y, z));
        return true;
    }

    public int getLight(int x, int y, int z) {
        Integer value = light.get(pos(x, y, z));
        return value == null ? func_147439_a(x, y, z).func_149750_m() : value;
    }

    /** Steps along the ray and gives the first block that is not air, or null. */
    public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end) {
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 100) + 1;
        for (int i = 0; i <= steps; i++) {
            double f = (double) i / steps;
            int x = MathHelper.func_76128_c(start.field_72450_a + dx * f);
            int y = MathHelper.func_76128_c(start.field_72448_b + dy * f);
            int z = MathHelper.func_76128_c(start.field_72449_c + dz * f);
            // Any non-air block counts as a hit here, with no side or hit point set; the game
            // tests each block's bounds and collidability and reports both.
            if (func_147439_a(x, y, z) != Blocks.field_150350_a) {
                return new MovingObjectPosition(x, y, z);
            }
        }
        return null;
    }
}
