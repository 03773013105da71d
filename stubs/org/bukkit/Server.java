// Bukkit stand-in: a server and its plugin and scoreboard managers; main runs the example.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Server extends ArrayList<Player> {
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties(); // reads "main: ..."
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        Server server = new Server();
        plugin.init(server);
        plugin.onEnable();
        Player steve = server.join("Steve", new Location(new World("world"), 0, 64, 0));
        System.out.println(steve.packets.get(0).values() + " " + steve.scoreboard.getTeam("regular").getPrefix());
        steve.chat(args.length > 0 ? args[0] : "Hello!");
        server.callEvent(new org.bukkit.event.server.ServerCommandEvent("say Welcome"));
        plugin.onDisable();
    }

    /**
     * Not a Bukkit method: adds the player, then fires the join event, so handlers already see
     * them online.
     */
    public Player join(String name, Location l) {
        Player p = new Player(this, name, l);
        add(p);
        callEvent(new org.bukkit.event.player.PlayerJoinEvent(p));
        return p;
    }

    public List<Player> getOnlinePlayers() { return this; }
    public Server getPluginManager() { return this; }
    public Server getScoreboardManager() { return this; }
    public Scoreboard getNewScoreboard() { return new Scoreboard(); }
    public void registerEvents(Listener l, JavaPlugin plugin) { listeners.add(l); }

    /**
     * Calls matching handlers in registration and reflection order, ignoring the priorities that
     * Bukkit sorts handlers by.
     */
    public void callEvent(Event event) {
        for (Listener l : listeners) {
            for (java.lang.reflect.Method m : l.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(l, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    public int broadcastMessage(String m) {
        System.out.println(m);
        forEach(p -> p.sendMessage(m));
        return size();
    }
}
