/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Forge also gives blockMetadata, and PlaceEvent itemInHand and placedAgainst; this stub omits
 * them.
 */
public class BlockEvent extends Event {
    public final int x;
    public final int y;
    public final int z;
    public final World world;
    public final Block block;

    public BlockEvent(World world, int x, int y, int z, Block block) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.block = block;
    }

    public static class PlaceEvent extends BlockEvent {
        public final EntityPlayer player;

        public PlaceEvent(World world, int x, int y, int z, Block block, EntityPlayer player) {
            super(world, x, y, z, block);
            this.player = player;
        }
    }
}
