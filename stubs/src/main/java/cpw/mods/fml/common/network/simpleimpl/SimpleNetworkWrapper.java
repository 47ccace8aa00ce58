/* Stand-in for Forge/FML 10.13 (see README): only the members this mod calls. */
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import standin.Host;

/** Each message goes through a real ByteBuf: discriminator byte, toBytes, then a new message and a new handler on the receiving side. */
public class SimpleNetworkWrapper {
    private final Map<Integer, Class<?>[]> byDiscriminator = new HashMap<Integer, Class<?>[]>();
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Side> sides = new HashMap<Integer, Side>();

    /**
     * Ignores the name; FML opens a channel under it.
     */
    public SimpleNetworkWrapper(String name) {
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        byDiscriminator.put(discriminator, new Class<?>[]{handler, message});
        discriminators.put(message, discriminator);
        sides.put(discriminator, side);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Ignores the player; FML sends only to that player's connection.
        deliver(message, Side.CLIENT);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(IMessage message, Side to) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        int discriminator = buf.readByte();
        if (sides.get(discriminator) != to) {
            throw new IllegalStateException("message " + discriminator + " is registered for " + sides.get(discriminator) + ", sent to " + to);
        }
        try {
            Class<?>[] classes = byDiscriminator.get(discriminator);
            IMessage received = (IMessage) classes[1].getConstructor().newInstance();
            received.fromBytes(buf);
            IMessageHandler handler = (IMessageHandler) classes[0].getConstructor().newInstance();
            // Runs the handler on this thread and drops its reply; FML sends a returned reply
            // back.
            handler.onMessage(received, new MessageContext(to, Host.serverPlayer));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
