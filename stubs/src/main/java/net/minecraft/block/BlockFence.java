/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block {
    public BlockFence(Material material) {
        super(material);
        this.opaque = false;
    }
}
