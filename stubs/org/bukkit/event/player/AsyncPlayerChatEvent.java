// Bukkit stand-in.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent extends PlayerEvent {
    private String message;
    private String format = "<%1$s> %2$s";

    /**
     * No recipient set or async flag here.
     */
    public AsyncPlayerChatEvent(org.bukkit.entity.Player p, String m) { super(p); message = m; }
    public String getMessage() { return message; }
    public void setMessage(String m) { message = m; }
    public String getFormat() { return format; }
    public void setFormat(String f) { format = f; }
}
