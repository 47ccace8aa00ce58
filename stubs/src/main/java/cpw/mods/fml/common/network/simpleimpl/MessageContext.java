/* Stand-in for Forge/FML 10.13 (see README): only the members this mod calls. */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    public final Side side;
    private final NetHandlerPlayServer serverHandler;

    public MessageContext(Side side, EntityPlayerMP player) {
        this.side = side;
        // A new handler each message; FML reuses the connection's handler.
        this.serverHandler = new NetHandlerPlayServer(player);
    }

    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}
