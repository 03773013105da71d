/*
 * A Bukkit plugin that sets up a shared scoreboard with two prefixed teams when enabled, then
 * registers itself as the listener for every handler here. When a player joins, they are put on
 * the "regular" team, the scoreboard is pushed to everyone online, and a ProtocolLib packet sets
 * their tab-list header and footer. Right-clicking an entity while holding blaze powder or a blaze
 * rod costs 5 health and casts a fireball or a lightning area hit. Other handlers fix player
 * fireball damage, reformat chat by world, block commands from non-op players, replace tab
 * completions and rebroadcast console "say".
 */
package net.norbevo.msdungeon;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class MSDungeon extends JavaPlugin implements Listener {
    /**
     * Built in onEnable. setPrefix and the join handler read it, so they depend on onEnable having
     * run first.
     */
    Scoreboard sb;
    private ProtocolManager protocolManager;

    public void onEnable() {
        this.protocolManager = ProtocolLibrary.getProtocolManager();
        this.sb = this.getServer().getScoreboardManager().getNewScoreboard();
        // Later lookups use getTeam with these exact names. A fresh scoreboard is made on each
        // enable, so registering the names again does not collide.
        this.sb.registerNewTeam("regular");
        this.sb.registerNewTeam("sponsor");
        this.sb.getTeam("regular").setPrefix("\u3010" + ChatColor.WHITE + "\u4e00\u822c" + ChatColor.WHITE + "\u3011");
        this.sb.getTeam("sponsor").setPrefix("\u3010" + ChatColor.GOLD + "\u8d0a\u52a9" + ChatColor.WHITE + "\u3011");
        // Registered last, so no handler runs before sb and protocolManager are set.
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().log(Level.INFO, "MCDungeon \u5df2\u555f\u7528!");
    }

    public void onDisable() {
        getLogger().log(Level.INFO, "MCDungeon \u5df2\u505c\u7528!");
    }

    /**
     * True adds the player to "regular" and false removes them. Either way every online player is
     * then given this scoreboard so the team prefixes show.
     */
    public void setPrefix(Player p, boolean join) {
        if (join) {
            this.sb.getTeam("regular").addPlayer(p);
        } else {
            this.sb.getTeam("regular").removePlayer(p);
        }
        for (Player player : this.getServer().getOnlinePlayers()) {
            player.setScoreboard(this.sb);
        }

    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) throws InvocationTargetException {
        // Chat component index 0 is the tab-list header and index 1 is the footer.
        PacketContainer pc = protocolManager.createPacket(PacketType.Play.Server.PLAYER_LIST_HEADER_FOOTER);
        pc.getChatComponents()
                .write(0, WrappedChatComponent.fromText("自己的插件自己寫 :3"))
                .write(1, WrappedChatComponent.fromText("~~~~~~~~~~~~~~~~~~"));
        setPrefix(event.getPlayer(), true);
        this.protocolManager.sendServerPacket(event.getPlayer(), pc);
    }

    /**
     * Every command routed to this plugin gets the same reply and returns true, so Bukkit never
     * prints a usage message.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        sender.sendMessage(ChatColor.GOLD + "[MCDungeon] 這邊懶得寫~");

        return true;
    }

    //技能
    @EventHandler
    public void onPlayerUse(PlayerInteractEntityEvent event) {
        // The entity-interact event fires once per hand. Handling only HAND keeps a skill from
        // casting twice per click.
        if (event.getHand().equals(EquipmentSlot.HAND)) {
            Player p = event.getPlayer();
            Material hand = p.getInventory().getItemInMainHand().getType();
            int Cost = 5;
            if (hand.equals(Material.BLAZE_POWDER)) {
                // The check is strict, so the player needs more than 5 health. At 20 the player
                // drops to 15, while at exactly 5 nothing happens.
                if (!(event.getPlayer().getHealth() > Cost)) {
                    return;
                } else {
                    event.getPlayer().setHealth(event.getPlayer().getHealth() - Cost);
                }

                // getLocation returns a copy, so adding 10 to y moves only the spawn point, not
                // the player.
                Fireball fireball = p.getWorld()
                        .spawn(
                                p.getLocation().add(new Vector(0, 10, 0)),
                                Fireball.class
                        );

                // Aims from the spawn point to the target. With the target 2 blocks east at the
                // same height as the player, the vector is (2, -10, 0), a steep dive.
                Vector vector = event.getRightClicked().getLocation().toVector().subtract(
                        p.getLocation().add(0, 10, 0).toVector()
                );
                fireball.setDirection(vector);
                fireball.setFireTicks(0);
                fireball.setIsIncendiary(false);
                // Setting the shooter to a Player is what lets the FireBall handler apply its
                // fixed damage.
                fireball.setShooter(p);
                fireball.setYield(1);
                // Sent as the player's own chat, so it passes through onPlayerChat formatting.
                p.chat("發動技能 " + ChatColor.RED + "火流星!" + ChatColor.RESET + "");


            } else if (p.getInventory().getItemInMainHand().getType() == Material.BLAZE_ROD) {
                if (!(event.getPlayer().getHealth() > Cost)) {
                    return;
                } else {
                    event.getPlayer().setHealth(event.getPlayer().getHealth() - Cost);
                }

                // Health is already spent here, even if the clicked entity turns out not to be
                // living.
                Entity e = event.getRightClicked();
                if (e instanceof LivingEntity) {
                    p.getWorld().strikeLightningEffect(e.getLocation());
                    p.chat("發動技能 " + ChatColor.BLUE + "電閃雷鳴!" + ChatColor.RESET + "");
                    // Scans every living entity in the target's world, the target and the caster
                    // included. One 1.5 blocks away takes 10 damage, credited to p, while one
                    // exactly 2 blocks away does not.
                    for (LivingEntity le : e.getWorld().getLivingEntities()) {
                        if (le.getLocation().distance(e.getLocation()) < 2) {
                            le.damage(10, p);
                        }
                    }
                }

            }
        } else if (event.getHand().equals(EquipmentSlot.OFF_HAND)) {

        }


    }

    //技能傷害
    @EventHandler
    public void FireBall(EntityDamageByEntityEvent event) {
        // Sets damage to 10 for any fireball a player shot, not just the ones this plugin spawned.
        if (event.getDamager() instanceof Fireball) {
            Fireball fb = (Fireball) event.getDamager();
            if (fb.getShooter() instanceof Player) {
                event.setDamage(10.0);
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
        // Runs at HIGHEST priority, so any command from a non-op player ends up cancelled.
        if (!event.getPlayer().isOp()) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerChatTab(PlayerChatTabCompleteEvent event) {
        // Every tab completion is replaced by a single fixed entry.
        event.getTabCompletions().clear();
        event.getTabCompletions().add("owo");
    }

    @EventHandler(priority = EventPriority.LOW)
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        String eventMessage = event.getMessage();
        Player eventPlayer = event.getPlayer();
        String world = eventPlayer.getWorld().getName();

        // Maps the three default world names to labels. Any other world gets the default label.
        switch (world) {
            case "world":
                world = "\u5730\u7403";
                break;
            case "world_the_end":
                world = "\u7D42\u754C";
                break;
            case "world_nether":
                world = "\u5730\u7344";
                break;
            default:
                world = "\u627E\u4E0D\u5230";
                break;

        }

        // Built with readable placeholders, which are then swapped for %1$s and %2$s. setFormat
        // fills these with the player's display name and the message.
        String format =
                "[" + world + "] " +
                        ChatColor.WHITE + "" + ChatColor.UNDERLINE + "<player>" + ChatColor.WHITE +
                        " \u4E91 " +
                        "\uFF1A" + " \u300C<message>" +
                        ChatColor.WHITE + "\u3002\u300D";
        format = format.replace("<player>", "%1$s");
        format = format.replace("<message>", "%2$s");
        event.setFormat(format);
        event.setMessage(eventMessage);
    }

    @EventHandler
    public void onServerCommand(ServerCommandEvent event) {
        // Matches only commands beginning with "say ". Given "say hi there", the text after the
        // first space, "hi there", is broadcast. The event is cancelled so the built-in say does
        // not also run.
        if (event.getCommand().indexOf("say ") == 0) {
            this.getServer().broadcastMessage(ChatColor.GOLD
                    + ""  + ChatColor.BOLD + ChatColor.UNDERLINE + "伺服器"
                    + ChatColor.RESET + ChatColor.GOLD + " 說" +
                    " \uff1A \u300E"
                    + event.getCommand().substring(event.getCommand().indexOf(' ') + 1)
                    + "\u3002" + "\u300F");
            event.setCancelled(true);
        }
    }
}
