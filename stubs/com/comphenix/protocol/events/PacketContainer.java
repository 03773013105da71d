// ProtocolLib stand-in.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import java.util.TreeMap;

/**
 * Components go into this map, not into real packet fields.
 */
public class PacketContainer extends TreeMap<Integer, WrappedChatComponent> {
    public final PacketType type;

    public PacketContainer(PacketType t) { type = t; }
    public PacketContainer getChatComponents() { return this; }
    public PacketContainer write(int i, WrappedChatComponent c) { put(i, c); return this; }
}
