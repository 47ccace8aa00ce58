/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient() {
        super(true, null);
    }
}
