/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler {
    File func_75765_b();
}
