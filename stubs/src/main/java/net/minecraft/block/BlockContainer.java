/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
    public BlockContainer(Material material) {
        super(material);
    }
}
