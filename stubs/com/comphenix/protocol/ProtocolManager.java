// ProtocolLib stand-in.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketContainer;

public class ProtocolManager {
    public PacketContainer createPacket(PacketType type) { return new PacketContainer(type); }
    /**
     * Only records the packet on the player; unlike ProtocolLib, nothing is sent.
     */
    public void sendServerPacket(org.bukkit.entity.Player p, PacketContainer packet) { p.packets.add(packet); }
}
